/*
 * A plain holder for a page of XiaoxiBean entries. Each entry has four string fields with getters
 * and setters and no parsing, so timestamps and type codes reach callers as raw text.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import java.util.List;

/**
 * A page of messages or notices, both under the key xiaoxi.
 */
public class MessageBean {

    /**
     * Null until setXiaoxi is called. An answer without the key leaves it null, not an empty list.
     */
    private List<XiaoxiBean> xiaoxi;

    public List<XiaoxiBean> getXiaoxi() {
        return xiaoxi;
    }

    public void setXiaoxi(List<XiaoxiBean> xiaoxi) {
        this.xiaoxi = xiaoxi;
    }

    /**
     * type "1" recharge, "2" withdrawal, "3"/"5" publishing, "4" order taken.
     */
    public static class XiaoxiBean {
        private String addtime;
        private String title;
        private String msg;
        /**
         * Held as text, so the codes in the class comment must be matched with string equality.
         * Any other value passes through unchanged.
         */
        private String type;

        public String getAddtime() {
            return addtime;
        }

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public String getType() {
            return type;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
