/*
 * A plain data holder: a list of slides, each an ItemBean with four string fields. Every field has
 * a getter and a setter and no other logic, so whatever the answer contained is returned
 * unchanged.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import java.util.List;

/**
 * Home carousel: one ItemBean per slide, its picture path in pic.
 */
public class BannerBean {

    /**
     * Stays null until setBanner is called, so callers must check it before iterating.
     */
    private List<ItemBean> banner;

    public List<ItemBean> getBanner() {
        return banner;
    }

    public void setBanner(List<ItemBean> banner) {
        this.banner = banner;
    }

    /**
     * id is a String too, so ids compare as text, not as numbers.
     */
    public static class ItemBean {
        private String id;
        private String title;
        private String pic;
        private String href;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getHref() {
            return href;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }
}
