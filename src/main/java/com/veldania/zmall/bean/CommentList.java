/*
 * Response whose body holds the items awaiting review, along with status and message.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 待评价列表
 */
public class CommentList extends StatusMessage {
    private List<Comment> body;

    public List<Comment> getBody() {
        return body;
    }
}
