/*
 * The response and its entries share this type: the outer object carries status and body, and each
 * entry in body carries help_id and title.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 帮助中心条目；列表接口的 body 为条目列表
 */
public class HelpList extends StatusMessage {
    private String help_id;
    private String title;
    private List<HelpList> body;

    public String getHelp_id() {
        return help_id;
    }

    public String getTitle() {
        return title;
    }

    public List<HelpList> getBody() {
        return body;
    }
}
