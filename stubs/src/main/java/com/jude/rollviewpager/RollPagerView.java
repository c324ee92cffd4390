/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which is not served here. Written from the
 * app's callers.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * A ViewPager that advances by itself every play delay, with a hint view over its bottom edge.
 * Touching the pager holds the auto-play until the finger is lifted.
 */
public class RollPagerView extends FrameLayout {

    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PagerAdapter mAdapter;
    private HintView mHintView;
    private int delay;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mAdapter.getCount(), true);
            }
            startPlay();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs only reach FrameLayout: RollViewPager's own XML attributes (play delay, hint
     * gravity and colors) are not read here. No hint shows until setHintView is called, unlike
     * RollViewPager, which adds colored points by default.
     */
    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = realCount();
                if (real <= 0) {
                    return;
                }
                if (mHintView != null) {
                    mHintView.setCurrent(position % real);
                }
                if (mAdapter instanceof LoopPagerAdapter && real > 1
                        && (position < real || position >= mAdapter.getCount() - real)) {
                    final int middle = real * (LoopPagerAdapter.LOOPS / 2) + position % real;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem(middle, false);
                        }
                    });
                }
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        resetPages();
    }

    /** Milliseconds between two automatic page turns; 0 or less stops them. */
    public void setPlayDelay(int delay) {
        this.delay = delay;
        startPlay();
    }

    public void setHintView(HintView hintView) {
        if (mHintView instanceof View) {
            removeView((View) mHintView);
        }
        mHintView = hintView;
        if (hintView instanceof View) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            int margin = (int) (8 * getResources().getDisplayMetrics().density);
            lp.setMargins(0, 0, 0, margin);
            addView((View) hintView, lp);
        }
        resetHint();
    }

    /**
     * Called after the adapter's data changed: back to the first real page, in the middle of the
     * loop, with a fresh hint.
     */
    public void resetPages() {
        int real = realCount();
        if (mAdapter instanceof LoopPagerAdapter && real > 1) {
            mViewPager.setCurrentItem(real * (LoopPagerAdapter.LOOPS / 2), false);
        }
        resetHint();
        startPlay();
    }

    private void resetHint() {
        if (mHintView != null) {
            // The hint is always centered here; RollViewPager takes its gravity from the
            // hint-gravity attribute.
            mHintView.initView(realCount(), Gravity.CENTER);
            int real = realCount();
            mHintView.setCurrent(real > 0 ? mViewPager.getCurrentItem() % real : 0);
        }
    }

    private int realCount() {
        if (mAdapter == null) {
            return 0;
        }
        return mAdapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) mAdapter).getRealCount() : mAdapter.getCount();
    }

    private void startPlay() {
        mHandler.removeCallbacks(playTask);
        if (delay > 0 && isAttachedToWindow() && mAdapter != null && mAdapter.getCount() > 1) {
            mHandler.postDelayed(playTask, delay);
        }
    }

    private void stopPlay() {
        mHandler.removeCallbacks(playTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }
}
