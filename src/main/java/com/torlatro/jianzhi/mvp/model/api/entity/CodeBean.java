package com.torlatro.jianzhi.mvp.model.api.entity;

/**
 * Data of the SMS-code and password-reset answers. The app reads no field of it.
 */
public class CodeBean {
}
