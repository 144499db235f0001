/*
 * Click handler that opens one comment with all its replies. It launches MoreCommentsFragment
 * inside CommonActivity with the title "评论回复".
 */
package com.veldania.zmall.adapter;

import android.content.Intent;
import android.view.View;

import com.veldania.zmall.bean.Comments;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.fragment.comment.MoreCommentsFragment;

/**
 * 点击 回复(n)，查看这条评论和它的全部回复
 */
class ReplyClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final Comments comments;

    ReplyClickListener(CommentAdapter adapter, Comments comments) {
        this.adapter = adapter;
        this.comments = comments;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The replies URL is built here from comment_id. The Comments object goes along too, which
        // works because Comments is Serializable.
        intent.putExtra(MoreCommentsFragment.URL_EXTRA, String.format(ApiUrls.COMMENT_REPLIES_URL, comments.getComment_id()));
        intent.putExtra(MoreCommentsFragment.COMMENTS_EXTRA, comments);
        CommonActivity.start(adapter.context, "评论回复", MoreCommentsFragment.class, intent);
    }
}
