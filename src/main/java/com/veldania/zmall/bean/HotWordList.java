/*
 * Response whose body is a plain list of hot search words.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 热门搜索词列表
 */
public class HotWordList extends StatusMessage {
    private List<String> body;

    public List<String> getBody() {
        return body;
    }
}
