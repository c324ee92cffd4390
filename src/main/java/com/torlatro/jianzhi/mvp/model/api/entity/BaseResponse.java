/*
 * Holds one decoded answer, with the payload typed as T. Callers read code, msg and data through
 * the getters. isSuccess is the check that compares code against the success constant in Api.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import com.torlatro.jianzhi.mvp.model.api.Api;

import java.io.Serializable;

/**
 * The wrapper of every server answer: {"code":"0","msg":"...","data":...}. code is a String;
 * "0" means success and codes starting with "900" mean the login has expired.
 */
public class BaseResponse<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The constant is the receiver of equals, so a null code gives false instead of throwing.
     */
    public boolean isSuccess() {
        return Api.RequestSuccess.equals(code);
    }
}
