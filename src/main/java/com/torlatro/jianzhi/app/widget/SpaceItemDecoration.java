/*
 * getItemOffsets works out, for each cell, how many columns its row has and which of them it sits
 * in. It then splits the space so that every cell's left plus right offset is the same and the
 * gaps come out equal. Full-span staggered items and grid items with a larger span size are
 * treated as a row of fewer, wider columns, and any other layout manager counts as one column.
 */
package com.torlatro.jianzhi.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing between the cells of a grid. type names the list's layout manager: TYPE_GRID (1)
 * for a GridLayoutManager, TYPE_STAGGERED (2) for a StaggeredGridLayoutManager. With includeEdge
 * the outer edges get the same space as the gaps; without it only the gaps between cells do.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public static final int TYPE_GRID = 1;
    public static final int TYPE_STAGGERED = 2;

    private final int space;
    private final boolean includeEdge;
    private final int type;

    public SpaceItemDecoration(int space, int type) {
        this(space, false, type);
    }

    public SpaceItemDecoration(int space, boolean includeEdge, int type) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.type = type;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount;
        int column;
        if (type == TYPE_STAGGERED && manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = lp.isFullSpan() ? 1 : ((StaggeredGridLayoutManager) manager).getSpanCount();
            column = lp.isFullSpan() ? 0 : lp.getSpanIndex();
        } else if (manager instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int span = lp.getSpanSize();
            // Assumes the cells of a row share one span size: with 4 spans and span size 2,
            // spanCount is 2, and span index 2 gives column 1.
            spanCount = ((GridLayoutManager) manager).getSpanCount() / Math.max(span, 1);
            column = lp.getSpanIndex() / Math.max(span, 1);
        } else {
            spanCount = 1;
            column = 0;
        }
        int position = parent.getChildAdapterPosition(view);
        if (includeEdge) {
            // Example: space 12 and spanCount 3 give left/right of 12/4, 8/8 and 4/12, so every
            // cell loses 16 and every gap and outer edge is 12.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Positions below spanCount are taken as the first row and get the top edge;
            // NO_POSITION (-1) gets none.
            if (position >= 0 && position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Example: space 12 and spanCount 3 give 0/8, 4/4 and 8/0, so the outer edges get
            // nothing and each inner gap is 12.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Every row but the first gets the vertical gap as top space, and bottoms stay 0.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
