/*
 * Response whose body holds a page of product reviews, along with status and message.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 评论列表
 */
public class CommentsList extends StatusMessage {
    private List<Comments> body;

    public List<Comments> getBody() {
        return body;
    }
}
