/*
 * Positive button of the comment dialog. The rating, text and anonymity flag captured when the
 * dialog was built are turned into request parameters by the fragment. The fragment's item id is
 * added as item_id, and the fragment posts everything to the submit-comment URL.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.content.DialogInterface;

import com.veldania.zmall.config.ApiUrls;

import java.util.Map;

/**
 * 确认提交评论：评分、内容、是否匿名和商品项 id 一起提交
 */
class CommentSubmitClickListener implements DialogInterface.OnClickListener {
    final MyCommentFragment fragment;
    final int progress;
    final String comment;
    final int anonymous;

    CommentSubmitClickListener(MyCommentFragment fragment, int progress, String comment, int anonymous) {
        this.fragment = fragment;
        this.progress = progress;
        this.comment = comment;
        this.anonymous = anonymous;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Map<String, String> params = fragment.buildParams(progress, comment, anonymous);
        // Added after buildParams, so it replaces any item_id that map already holds.
        params.put("item_id", fragment.getItemId());
        fragment.postComment(ApiUrls.SUBMIT_COMMENT_URL, params);
    }
}
