/*
 * Mutable holder for a login result in which all eight fields are Strings, each with a plain
 * getter and setter, so numeric-looking values such as id or loginnum must be parsed before any
 * arithmetic.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

public class LoginBean {
    private String username;
    private String loginnum;
    private String headpic;
    private String telphone;
    private String ident;
    private String state;
    private String id;
    /**
     * Kept exactly as set, with no copying or masking, so every caller of getToken receives the
     * same string reference that was stored.
     */
    private String token;

    public String getHeadpic() {
        return headpic;
    }

    public String getId() {
        return id;
    }

    public String getIdent() {
        return ident;
    }

    public String getLoginnum() {
        return loginnum;
    }

    public String getState() {
        return state;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public void setLoginnum(String loginnum) {
        this.loginnum = loginnum;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
