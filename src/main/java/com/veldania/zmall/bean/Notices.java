/*
 * Both the notice-list response and each notice use this type. Each entry carries an id, title,
 * publication time and is_top value, while the outer object's body holds the list.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 商城快讯（公告）；列表接口的 body 为公告列表
 */
public class Notices extends StatusMessage {
    private String notice_id;
    private String notice_title;
    private long public_time;
    private int is_top;
    private List<Notices> body;

    public String getNotice_id() {
        return notice_id;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public long getPublic_time() {
        return public_time;
    }

    public int getIs_top() {
        return is_top;
    }

    public List<Notices> getBody() {
        return body;
    }
}
