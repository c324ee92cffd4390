/*
 * A plain holder for one category's id and name. Both are strings, read and written through
 * getters and setters with no checks.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

/**
 * One category: name is the tab title, id is sent back as the category of the list requests.
 */
public class ClassBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
