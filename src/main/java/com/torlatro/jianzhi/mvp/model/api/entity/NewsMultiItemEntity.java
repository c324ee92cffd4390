/*
 * Wraps one NewsBean with a view type for multi-item adapters. getItemType returns channeltype,
 * which is 0 until setChanneltype changes it, so wrappers that are never set all share layout type
 * 0.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsMultiItemEntity implements MultiItemEntity {

    private NewsBean data;
    private int channeltype = 0;

    public int getChanneltype() {
        return channeltype;
    }

    public NewsBean getData() {
        return data;
    }

    public void setChanneltype(int channeltype) {
        this.channeltype = channeltype;
    }

    public void setData(NewsBean data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return channeltype;
    }
}
