/*
 * Groups one NewsBean as content with a ranklist of further NewsBean items and a shareurl string;
 * it only stores and returns what it is given.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import java.util.List;

public class NewsDetailBean {
    private NewsBean content;
    private List<NewsBean> ranklist;
    private String shareurl;

    public NewsBean getContent() {
        return content;
    }

    public List<NewsBean> getRanklist() {
        return ranklist;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setContent(NewsBean content) {
        this.content = content;
    }

    public void setRanklist(List<NewsBean> ranklist) {
        this.ranklist = ranklist;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }
}
