/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which is not
 * served here. Written from the app's callers.
 */
package com.chad.library.adapter.base.entity;

/**
 * An item that tells a multi-type adapter which layout it needs.
 */
public interface MultiItemEntity {
    int getItemType();
}
