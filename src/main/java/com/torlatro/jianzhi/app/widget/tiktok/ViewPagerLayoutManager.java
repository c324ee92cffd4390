/*
 * Wires RecyclerView hooks to an OnViewPagerListener. Attaching to a window attaches the
 * PagerSnapHelper and a child-detach listener, and detaching undoes both, so snapping and release
 * events happen only while the list is on screen. onLayoutCompleted posts onInitComplete once per
 * non-empty run, onScrollStateChanged reports the snapped page when scrolling stops, and the
 * scroll overrides record the last delta so that a release can say which way the list moved. Every
 * callback checks the listener for null, so it may be set or cleared at any time.
 */
package com.torlatro.jianzhi.app.widget.tiktok;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose list snaps one page at a time (PagerSnapHelper) and reports the
 * first layout, each settled page and each page that leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /** Sign of the last scroll: >= 0 toward later pages. */
    private int drift;
    private boolean initDone;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (listener != null) {
                        // isNext comes from the last scroll delta: a positive delta moves toward
                        // later pages, so a page that leaves during such a scroll reports true.
                        listener.onPageRelease(drift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Tied to the window lifecycle; the snap helper throws if the list already has a different
        // fling listener.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        // Passing null removes the snap helper's listeners, so a later attach can set them up
        // again.
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // An emptied list starts over, so the next first page is reported again.
        if (getItemCount() == 0) {
            initDone = false;
        } else if (!initDone && getChildCount() > 0 && listener != null) {
            initDone = true;
            // Reported after this layout pass, when the pages can be reached through the list.
            if (recyclerView != null) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the listener may have been cleared before the
                        // posted run.
                        if (listener != null) {
                            listener.onInitComplete();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // Runs only once scrolling stops; findSnapView returns the child nearest the snap
            // point, which is the page that settled, or null when nothing is laid out.
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // isBottom compares with the last adapter index: with 10 items, position 9 is the
                // bottom.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is stored before super runs, so the detach callbacks fired while super
        // recycles pages already see the new direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The same for horizontal lists; RecyclerView calls only the method that matches the
        // orientation given to the constructor.
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
