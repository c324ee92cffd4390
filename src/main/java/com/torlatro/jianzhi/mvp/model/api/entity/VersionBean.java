/*
 * Holds the result that getVersion in ApiService declares, as plain fields with getters and
 * setters and no logic between them.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

/**
 * Unlike the other entity beans here, it does not implement Serializable, so it cannot be written
 * with ObjectOutputStream or passed where a Serializable is required.
 */
public class VersionBean {

    /**
     * isupdate : 0
     * is_required : 1
     * app_version_code : 2
     * app_version_name : v1.1
     * detail : 更新说明
     * app_link : http://www.baidu.com/babababababab
     * app_size : 20.0MB
     */

    private String addtime;
    /**
     * isupdate, is_required, app_version_code and upgradelimit are ints and read 0 when never set,
     * so a zero cannot be told apart from an absent value. Because app_version_code is numeric, it
     * can be compared directly with another int code, for example 2 > 1.
     */
    private int isupdate;
    private String key;
    private int is_required;
    private int app_version_code;
    private String app_version_name;
    private String detail;
    private String app_link;
    private String app_size;
    /**
     * addtime, key and upgradelimit have no entry in the sample above.
     */
    private int upgradelimit;


    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getUpgradelimit() {
        return upgradelimit;
    }

    public void setUpgradelimit(int upgradelimit) {
        this.upgradelimit = upgradelimit;
    }

    public int getIsupdate() {
        return isupdate;
    }

    public void setIsupdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public int getIs_required() {
        return is_required;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public int getApp_version_code() {
        return app_version_code;
    }

    public void setApp_version_code(int app_version_code) {
        this.app_version_code = app_version_code;
    }

    public String getApp_version_name() {
        return app_version_name;
    }

    public void setApp_version_name(String app_version_name) {
        this.app_version_name = app_version_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getApp_link() {
        return app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public String getApp_size() {
        return app_size;
    }

    public void setApp_size(String app_size) {
        this.app_size = app_size;
    }
}
