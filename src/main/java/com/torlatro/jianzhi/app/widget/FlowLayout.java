/*
 * setAdapter registers a data-change listener on the adapter that calls fillViews, and fillViews
 * drops every child and asks the adapter for a fresh view per item. onMeasure and onLayout then
 * run the same wrapping rule over the non-GONE children, with each child's width counted with its
 * margins, so the rows that are measured are the rows that are laid out. Every child must carry
 * MarginLayoutParams, which the generateLayoutParams overrides supply and checkLayoutParams
 * enforces.
 */
package com.torlatro.jianzhi.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.torlatro.jianzhi.mvp.ui.adapter.FlowLayoutAdapter;

/**
 * Lays its children left to right and starts a new row when the next child does not fit. The
 * children come from a FlowLayoutAdapter and are rebuilt each time its data changes.
 */
public class FlowLayout extends ViewGroup {
    private FlowLayoutAdapter<?> adapter;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter must not be null, since it is used at once. The first fillViews runs here, so
     * children appear without waiting for a data change.
     */
    public void setAdapter(FlowLayoutAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setDataChangeListener(new FlowLayoutAdapter.DataChangeListener() {
            @Override
            public void onDataSetChanged() {
                fillViews();
            }
        });
        fillViews();
    }

    /**
     * Rebuilds from scratch: every child is removed and each of the adapter's getItemCount items
     * gets a new view from createView, with this layout passed as parent. No view is reused.
     */
    private void fillViews() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.createView(this, i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, Integer.MAX_VALUE keeps every child on one row; otherwise the row
        // limit is the given width less the horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against this view's own specs with no width marked as used,
            // so a child is never narrowed to fit the space left on its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds something, so a child wider than maxWidth gets
            // a row of its own instead of an empty row before it. Example: maxWidth 300 and widths
            // 120, 120, 120 give rows of 240 and 120, so usedWidth is 240 and totalHeight is the
            // two row heights summed.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is never closed inside the loop, so its width and height are added here;
        // with no visible children both stay 0.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // resolveSize caps the wanted size at an AT_MOST limit and gives way to an EXACTLY one.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows wrap against the width actually given, in coordinates relative to this view. The
        // test mirrors onMeasure's, so the same children share a row when the two widths match.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The child sits inside its margins at its measured size; the margins only push the
            // next child along.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes ViewGroup convert them through
     * generateLayoutParams(LayoutParams), which keeps the MarginLayoutParams casts in onMeasure
     * and onLayout from failing.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
