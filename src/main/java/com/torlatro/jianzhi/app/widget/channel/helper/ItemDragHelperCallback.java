/*
 * Drag-only ItemTouchHelper callback for reordering channels. Long-press drag and swipe are both
 * off, so a drag starts only when code calls startDrag. Grid layouts may drag in four directions
 * and other layouts only vertically. Fixed ChannelAdapter.MyViewHolder items can neither move nor
 * take a drop, and moves between view types are refused. Accepted moves go to an adapter that
 * implements OnItemMoveListener, and holders that implement OnDragVHListener are told when a drag
 * starts and ends.
 */
package com.torlatro.jianzhi.app.widget.channel.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torlatro.jianzhi.app.widget.channel.ChannelAdapter;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback{

    @Override
    public boolean isLongPressDragEnabled() {
        // False means a drag must be started explicitly through ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int drag;
        // Grid items can trade places sideways, so left and right are allowed only for grid
        // layouts.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager
                || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Zero swipe flags mean no swipe gesture is ever recognised.
        final int swipe = 0;
        int flags = makeMovementFlags(drag, swipe);
        // Zero flags make ItemTouchHelper refuse to drag a fixed item at all.
        if (viewHolder instanceof ChannelAdapter.MyViewHolder
                && ((ChannelAdapter.MyViewHolder) viewHolder).isFixed()) {
            flags = 0;
        }
        return flags;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // A holder is never swapped with one of a different view type.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // A fixed item cannot be displaced by dropping another item on it.
        if (target instanceof ChannelAdapter.MyViewHolder
                && ((ChannelAdapter.MyViewHolder) target).isFixed()) {
            return false;
        }
        // Passes adapter positions; returning true tells ItemTouchHelper the move happened, even
        // when the adapter is not a listener.
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter())
                    .onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // 不处理滑动事件
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Swipe is off, so a non-idle state means a drag is starting; the idle call is skipped.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof OnDragVHListener) {// 记住要检查，仅对实现了该接口的VH类做处理
                OnDragVHListener itemViewHolder = (OnDragVHListener) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the drag gesture and its animation end, pairing with onItemSelected above.
        if (viewHolder instanceof OnDragVHListener) {// 这时要记住要检查，仅对实现了该接口的VH类做处理
            OnDragVHListener itemViewHolder = (OnDragVHListener) viewHolder;
            itemViewHolder.onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
