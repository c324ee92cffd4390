/*
 * Turns off vertical scrolling by always answering false from canScrollVertically, so vertical
 * drags go to the enclosing scroll view; everything else is GridLayoutManager's.
 */
package com.torlatro.jianzhi.app.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager for a grid that sits inside a scrolling page, so the grid itself does not
 * scroll vertically and shows all its rows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
