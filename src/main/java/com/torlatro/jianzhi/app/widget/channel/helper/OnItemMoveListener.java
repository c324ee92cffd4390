/*
 * Callback an adapter implements to move an item between two adapter positions.
 */
package com.torlatro.jianzhi.app.widget.channel.helper;

public interface OnItemMoveListener {
    void onItemMove(int srcPosition, int targetPosition);
}
