/*
 * Holds three boolean flags, bjubao, jubao and chat, each false until set; their getters use the
 * is prefix, as is usual for booleans.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

public class MsgFlagBean {

    private boolean bjubao;
    private boolean jubao;
    private boolean chat;

    public boolean isBjubao() {
        return bjubao;
    }

    public boolean isChat() {
        return chat;
    }

    public boolean isJubao() {
        return jubao;
    }

    public void setBjubao(boolean bjubao) {
        this.bjubao = bjubao;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public void setJubao(boolean jubao) {
        this.jubao = jubao;
    }
}
