/*
 * A flat holder for one show's details: six string fields, a list of picture URLs and a posting
 * time. It has only getters and setters, so no field is validated, parsed or defaulted, and
 * anything absent from the answer stays null.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import java.util.List;

/**
 * One buyer show in full: the card's fields plus its text, its pictures (absolute URLs) and
 * the time it was posted.
 */
public class ShowDetailBean {
    private String id;
    private String title;
    private String name;
    private String headimg;
    private String bannerurl;
    private String content;
    /**
     * Null, not empty, when never set. A caller that iterates it must check first.
     */
    private List<String> imgs;
    /**
     * Kept as the raw string. Nothing here parses or formats it.
     */
    private String addtime;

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

    public String getContent() {
        return content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getAddtime() {
        return addtime;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
