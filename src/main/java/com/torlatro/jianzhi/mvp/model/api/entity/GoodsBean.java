/*
 * Mutable data holder for one goods record, with a nested LikeBean type for the entries of its
 * guessyoulike list. It contains no logic: each getter returns the stored value and each setter
 * replaces it. Lists are kept by reference, so a caller that changes a returned list also changes
 * the bean. The SerializedName annotation on classX shows that the record is mapped to JSON by
 * Gson.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsBean {
    private String bannerurl;
    /**
     * A Java field cannot be named class, so Gson reads the JSON key "class" into classX; without
     * the annotation, Gson would look for a key "classX" and leave this field null.
     */
    @SerializedName("class")
    private String classX;
    private List<String> content;
    private String discounturl;
    private String fee;
    /**
     * The int fields default to 0 when a key is missing, so callers cannot tell an absent value
     * from a real zero.
     */
    private int getnum;
    /**
     * Stays null when never set, so callers should check before iterating; an empty list and null
     * are different cases.
     */
    private List<LikeBean> guessyoulike;
    private String href;
    private int id;
    private String imghref;
    private int lastcount;
    /**
     * price and fee are stored as text, so any arithmetic or numeric comparison first needs
     * explicit parsing, and that parsing must handle non-numeric content.
     */
    private String price;
    private int rank;
    private String reason;
    private String source;
    private String taobaokl;
    private String title;
    private int tuijian;
    private int type;

    public String getBannerurl() {
        return bannerurl;
    }

    public String getClassX() {
        return classX;
    }

    public List<String> getContent() {
        return content;
    }

    public String getDiscounturl() {
        return discounturl;
    }

    public String getFee() {
        return fee;
    }

    public int getGetnum() {
        return getnum;
    }

    public List<LikeBean> getGuessyoulike() {
        return guessyoulike;
    }

    public String getHref() {
        return href;
    }

    public int getId() {
        return id;
    }

    public String getImghref() {
        return imghref;
    }

    public int getLastcount() {
        return lastcount;
    }

    public String getPrice() {
        return price;
    }

    public int getRank() {
        return rank;
    }

    public String getReason() {
        return reason;
    }

    public String getSource() {
        return source;
    }

    public String getTaobaokl() {
        return taobaokl;
    }

    public String getTitle() {
        return title;
    }

    public int getTuijian() {
        return tuijian;
    }

    public int getType() {
        return type;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setDiscounturl(String discounturl) {
        this.discounturl = discounturl;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGetnum(int getnum) {
        this.getnum = getnum;
    }

    public void setGuessyoulike(List<LikeBean> guessyoulike) {
        this.guessyoulike = guessyoulike;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImghref(String imghref) {
        this.imghref = imghref;
    }

    public void setLastcount(int lastcount) {
        this.lastcount = lastcount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaobaokl(String taobaokl) {
        this.taobaokl = taobaokl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTuijian(int tuijian) {
        this.tuijian = tuijian;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Element type of guessyoulike. Unlike the outer class, every field here, including id and
     * getnum, is a String, so ids must be compared with equals rather than as numbers.
     */
    public static class LikeBean {
        private String fee;
        private String getnum;
        private String href;
        private String id;
        private String imghref;
        private String price;
        private String title;

        public String getFee() {
            return fee;
        }

        public String getGetnum() {
            return getnum;
        }

        public String getHref() {
            return href;
        }

        public String getId() {
            return id;
        }

        public String getImghref() {
            return imghref;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setGetnum(String getnum) {
            this.getnum = getnum;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImghref(String imghref) {
            this.imghref = imghref;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
