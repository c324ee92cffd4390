/*
 * Mutable holder pairing name and detail text with two ints, resIcon and type. It has only getters
 * and setters, and the ints read as 0 until they are set.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

public class HomeGameBean {

    private String name;
    private String detail;
    private int resIcon;
    private int type;

    public String getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getType() {
        return type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setType(int type) {
        this.type = type;
    }

}
