/*
 * Callbacks a view holder implements to react when its drag starts and ends.
 */
package com.torlatro.jianzhi.app.widget.channel.helper;

public interface OnDragVHListener {

    /**
     * 拖拽或滑动开始时调用
     */
    void onItemSelected();

    /**
     * 拖拽或滑动手势结束时调用
     */
    void onItemFinish();
}
