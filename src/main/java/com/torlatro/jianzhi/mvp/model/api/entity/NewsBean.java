/*
 * Mutable holder for one news item. It serves as a list entry, as the content and ranklist
 * elements of NewsDetailBean, and as the payload wrapped by NewsMultiItemEntity.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsBean {
    /**
     * Java reserves the word class, so Gson fills classX from the JSON key "class".
     */
    @SerializedName("class")
    private String classX;
    private String id;
    /**
     * Held as unparsed text, so any date handling has to parse it, and ordering the strings does
     * not follow time order unless the format happens to allow it.
     */
    private String releasetime;
    private String source;
    private String title;
    private String article;
    /**
     * Kept by reference; it is null when never set, and an empty list means no images.
     */
    private List<String> img;

    public String getArticle() {
        return article;
    }

    public String getClassX() {
        return classX;
    }

    public String getId() {
        return id;
    }

    public List<String> getImg() {
        return img;
    }

    public String getReleasetime() {
        return releasetime;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
