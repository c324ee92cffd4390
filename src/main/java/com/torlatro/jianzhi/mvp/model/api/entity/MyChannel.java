/*
 * Mutable channel description that turns itself into the widget's ChannelEntity through
 * createChannelEntity. classId is bound to the JSON key "class" because class is a reserved word
 * in Java. Each call to createChannelEntity builds a new, separate entity.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import com.torlatro.jianzhi.app.widget.channel.ChannelEntity;
import com.google.gson.annotations.SerializedName;

public class MyChannel implements ChannelEntity.ChannelEntityCreator {

    private int isFix;
    private int isSubscrible;
    private String name;
    @SerializedName("class")
    private String classId;

    public int getIsFix() {
        return isFix;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassId() {
        return classId;
    }

    public int getIsSubscrible() {
        return isSubscrible;
    }

    public String getName() {
        return name;
    }

    public void setIsFix(int isFix) {
        this.isFix = isFix;
    }

    public void setIsSubscrible(int isSubscrible) {
        this.isSubscrible = isSubscrible;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public ChannelEntity createChannelEntity() {
        ChannelEntity channelEntity = new ChannelEntity();
        channelEntity.setName(this.name);
        channelEntity.setClassId(classId);
        channelEntity.setFixed(this.isFix == 1);
        channelEntity.setIsSubscrible(this.isSubscrible);
        return channelEntity;
    }
}
