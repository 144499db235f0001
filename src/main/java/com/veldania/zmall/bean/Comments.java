/*
 * Serializable product review carrying its reply count. ReplyClickListener passes the whole object
 * to the replies screen.
 */
package com.veldania.zmall.bean;

import java.io.Serializable;

/**
 * 商品评论，可经 Intent 传递
 */
public class Comments implements Serializable {
    private String comment_id;
    private String username;
    private String content;
    private String sku_info;
    private String create_time;
    private String score;
    /**
     * Being a primitive int, reply_num reads as 0 when the key is missing from the JSON.
     */
    private int reply_num;

    public String getComment_id() {
        return comment_id;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getSku_info() {
        return sku_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getScore() {
        return score;
    }

    public int getReply_num() {
        return reply_num;
    }
}
