/*
 * Holds a single pic string; the field is package-private, so code in the same package can read or
 * write it without the accessors.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

public class PicBean {
    String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
