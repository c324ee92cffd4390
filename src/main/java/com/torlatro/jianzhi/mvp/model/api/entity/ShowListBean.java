/*
 * A holder for one card: five string fields read from the answer plus two int size fields. It has
 * only getters and setters, so the class enforces nothing about the sizes.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

/**
 * One buyer-show card. bannerurl and headimg are absolute URLs. imgWidth and imgHeight are not
 * sent by the server: the list adapter stores the size it picked for the card there.
 */
public class ShowListBean {
    private String id;
    private String title;
    private String name;
    private String headimg;
    private String bannerurl;
    /**
     * These int fields start at 0 and keep 0 until a setter runs. A 0 width or height therefore
     * means no size has been stored for this card yet.
     */
    private int imgWidth;
    private int imgHeight;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }
}
