/*
 * Holds the user record returned by getUserInfo in ApiService. The outer bean carries one nested
 * UserBean, and all of the data sits in that nested object's fields, read and written through
 * plain getters and setters with no checks or conversion. Both classes implement Serializable, so
 * the whole object can go through Java serialization. Every field is a String or an int, which
 * keeps the object serializable.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class UserInfoBean implements Serializable {

    /**
     * id : 1
     * openid :
     * wxheadimg :
     * wxname :
     * username :
     * truename :
     * sex :
     * birthday :
     * money :
     * headpic :
     * province : 1
     * city : 2
     * area : 125
     * jieshao :
     * weixin :
     * ident : 0
     * level : 4
     * baozheng :
     * alipay :
     * hyendtime :
     * telphone :
     * unionid :
     * displayid : 1
     * is_baozheng : 2
     * txmoney :
     * xsmoney :
     */

    private UserBean user;

    /**
     * Returns null when no user has been set, since the field has no initializer, so callers must
     * check before reading fields from it.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested, so it can be created and serialized without an outer UserInfoBean instance.
     * It also lacks a serialVersionUID, so the same rule about field changes applies.
     */
    public static class UserBean implements Serializable{
        /**
         * Every field but is_baozheng is a String, including numeric-looking ones such as id,
         * province, city, area and level. They are null when not set, and any arithmetic or
         * comparison needs a parse first: for example, Integer.parseInt("125") for area gives 125,
         * while parsing null throws NumberFormatException.
         */
        private String id;
        private String openid;
        private String wxheadimg;
        private String wxname;
        private String username;
        private String truename;
        private String sex;
        private String birthday;
        /**
         * Kept as text. Converting it with new BigDecimal keeps the exact decimal digits, where
         * Double.parseDouble may round, since a value such as 0.1 has no exact double.
         */
        private String money;
        private String headpic;
        private String province;
        private String city;
        private String area;
        private String jieshao;
        private String weixin;
        private String ident;
        private String level;
        private String baozheng;
        private String alipay;
        private String hyendtime;
        private String telphone;
        private String unionid;
        private String displayid;
        /**
         * The only int field, so it reads 0 rather than null when never set. A stored 0 and a
         * missing value therefore look the same to callers, unlike the String fields, where null
         * marks absence.
         */
        private int is_baozheng;
        private String txmoney;
        private String xsmoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getWxheadimg() {
            return wxheadimg;
        }

        public void setWxheadimg(String wxheadimg) {
            this.wxheadimg = wxheadimg;
        }

        public String getWxname() {
            return wxname;
        }

        public void setWxname(String wxname) {
            this.wxname = wxname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getJieshao() {
            return jieshao;
        }

        public void setJieshao(String jieshao) {
            this.jieshao = jieshao;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getIdent() {
            return ident;
        }

        public void setIdent(String ident) {
            this.ident = ident;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getBaozheng() {
            return baozheng;
        }

        public void setBaozheng(String baozheng) {
            this.baozheng = baozheng;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getHyendtime() {
            return hyendtime;
        }

        public void setHyendtime(String hyendtime) {
            this.hyendtime = hyendtime;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getDisplayid() {
            return displayid;
        }

        public void setDisplayid(String displayid) {
            this.displayid = displayid;
        }

        /**
         * Returns the primitive directly, so there is no null case to guard against here.
         */
        public int getIs_baozheng() {
            return is_baozheng;
        }

        public void setIs_baozheng(int is_baozheng) {
            this.is_baozheng = is_baozheng;
        }

        public String getTxmoney() {
            return txmoney;
        }

        public void setTxmoney(String txmoney) {
            this.txmoney = txmoney;
        }

        public String getXsmoney() {
            return xsmoney;
        }

        public void setXsmoney(String xsmoney) {
            this.xsmoney = xsmoney;
        }
    }
}
