/*
 * Holds the two lists of a home data payload, advert and renwu, and both use the nested RenwuBean
 * type, so one adapter type can show either list. RenwuBean implements the adapter library's
 * MultiItemEntity, and its getItemType reports channeltype, which starts at 0. A caller that wants
 * rows with different layouts must set channeltype on each item before passing the list to a
 * multi-type adapter, because nothing else in the class changes it. All other RenwuBean values
 * pass through plain getters and setters.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeBean {

    /**
     * Either list may be null when never set, and an empty list is a separate case that callers
     * have to handle on its own.
     */
    private List<RenwuBean> advert;
    private List<RenwuBean> renwu;

    public List<RenwuBean> getAdvert() {
        return advert;
    }

    public List<RenwuBean> getRenwu() {
        return renwu;
    }

    public void setAdvert(List<RenwuBean> advert) {
        this.advert = advert;
    }

    public void setRenwu(List<RenwuBean> renwu) {
        this.renwu = renwu;
    }

    /**
     * Every field except channeltype is a String, including numeric-looking ones such as id,
     * price, lastcount and getnum, so any sum, ordering or numeric comparison needs explicit
     * parsing first.
     */
    public static class RenwuBean implements MultiItemEntity {
        private String baozheng;
        private String classid;
        private String classname;
        private String discount;
        private String fee;
        private String fname;
        private String getnum;
        private String headpic;
        private String href;
        private String id;
        private String is_ding;
        private String lastcount;
        private String lastnum;
        private String level;
        private String price;
        private String shebei;
        private String title;
        private String tjtime;
        private String tuijian;
        private String uid;
        private String xiangmu;
        private String zdend;
        private String zhiding;
        /**
         * Row view type reported through getItemType. The initializer gives 0, so all items share
         * one layout until a caller assigns another value. When Gson builds the object through its
         * no-argument constructor, a missing key leaves this at 0.
         */
        private int channeltype = 0;

        public String getBaozheng() {
            return baozheng;
        }

        public int getChanneltype() {
            return channeltype;
        }

        public String getClassid() {
            return classid;
        }

        public String getClassname() {
            return classname;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFee() {
            return fee;
        }

        public String getFname() {
            return fname;
        }

        public String getGetnum() {
            return getnum;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getHref() {
            return href;
        }

        public String getId() {
            return id;
        }

        public String getIs_ding() {
            return is_ding;
        }

        /**
         * Returns the same value as getChanneltype. For example, after setChanneltype(2) the
         * adapter receives view type 2, so a layout must be registered for type 2.
         */
        @Override
        public int getItemType() {
            return channeltype;
        }

        public String getLastcount() {
            return lastcount;
        }

        public String getLastnum() {
            return lastnum;
        }

        public String getLevel() {
            return level;
        }

        public String getPrice() {
            return price;
        }

        public String getShebei() {
            return shebei;
        }

        public String getTitle() {
            return title;
        }

        public String getTjtime() {
            return tjtime;
        }

        public String getTuijian() {
            return tuijian;
        }

        public String getUid() {
            return uid;
        }

        public String getXiangmu() {
            return xiangmu;
        }

        public String getZdend() {
            return zdend;
        }

        public String getZhiding() {
            return zhiding;
        }

        public void setBaozheng(String baozheng) {
            this.baozheng = baozheng;
        }

        /**
         * This setter is the only way to change the view type, so it must be called before the
         * adapter asks the item for its type.
         */
        public void setChanneltype(int channeltype) {
            this.channeltype = channeltype;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setGetnum(String getnum) {
            this.getnum = getnum;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_ding(String is_ding) {
            this.is_ding = is_ding;
        }

        public void setLastcount(String lastcount) {
            this.lastcount = lastcount;
        }

        public void setLastnum(String lastnum) {
            this.lastnum = lastnum;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShebei(String shebei) {
            this.shebei = shebei;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTjtime(String tjtime) {
            this.tjtime = tjtime;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setXiangmu(String xiangmu) {
            this.xiangmu = xiangmu;
        }

        public void setZdend(String zdend) {
            this.zdend = zdend;
        }

        public void setZhiding(String zhiding) {
            this.zhiding = zhiding;
        }
    }

}
