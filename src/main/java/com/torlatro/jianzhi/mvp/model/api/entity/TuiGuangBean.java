/*
 * Mutable holder for one list of strings and nine string fields, all passed through unchanged by
 * plain getters and setters with no validation.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import java.util.List;

public class TuiGuangBean {
    /**
     * The list is kept by reference, so a caller that modifies the list returned by getTuiguang
     * also changes this bean's data.
     */
    private List<String> tuiguang;
    private String invite;
    /**
     * Amounts such as maxprofit, maxaward and money are strings, so comparing them directly is
     * lexical: "12.50".compareTo("9.00") is negative because '1' sorts before '9', so they must be
     * parsed before any numeric comparison.
     */
    private String maxprofit;
    private String zhuyi;
    private String maxaward;
    /**
     * sonnum is also text, so counting or summing needs parsing first, and that parsing must
     * handle null or non-numeric values.
     */
    private String sonnum;
    private String invitelevel;
    private String money;
    private String shuoming;
    private String href;

    public String getHref() {
        return href;
    }

    public String getInvite() {
        return invite;
    }

    public String getInvitelevel() {
        return invitelevel;
    }

    public String getMaxaward() {
        return maxaward;
    }

    public String getMaxprofit() {
        return maxprofit;
    }

    public String getMoney() {
        return money;
    }

    public String getShuoming() {
        return shuoming;
    }

    public String getSonnum() {
        return sonnum;
    }

    public List<String> getTuiguang() {
        return tuiguang;
    }

    public String getZhuyi() {
        return zhuyi;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public void setInvitelevel(String invitelevel) {
        this.invitelevel = invitelevel;
    }

    public void setMaxaward(String maxaward) {
        this.maxaward = maxaward;
    }

    public void setMaxprofit(String maxprofit) {
        this.maxprofit = maxprofit;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setShuoming(String shuoming) {
        this.shuoming = shuoming;
    }

    public void setSonnum(String sonnum) {
        this.sonnum = sonnum;
    }

    public void setTuiguang(List<String> tuiguang) {
        this.tuiguang = tuiguang;
    }

    public void setZhuyi(String zhuyi) {
        this.zhuyi = zhuyi;
    }
}
