/*
 * Mutable holder for two int and two string channel settings, each passed through a plain getter
 * and setter with no checks; fields that are never set stay 0 or null.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

public class ChannelBean {
    private int indexquality;
    private String openwx;
    private int limitchannel;
    private String refer;

    public int getIndexquality() {
        return indexquality;
    }

    public int getLimitchannel() {
        return limitchannel;
    }

    public String getOpenwx() {
        return openwx;
    }

    public String getRefer() {
        return refer;
    }

    public void setIndexquality(int indexquality) {
        this.indexquality = indexquality;
    }

    public void setLimitchannel(int limitchannel) {
        this.limitchannel = limitchannel;
    }

    public void setOpenwx(String openwx) {
        this.openwx = openwx;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }
}
