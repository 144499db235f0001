/*
 * Handles the reply to a comment submission. The server message is always shown; on status 1 the
 * hosting activity is finished, which closes the comment page.
 */
package com.veldania.zmall.ui.fragment.comment;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 评论提交结果：成功后关闭评论页
 */
class CommentSubmitResponseListener implements Response.Listener<StatusMessage> {
    final MyCommentFragment fragment;

    CommentSubmitResponseListener(MyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(StatusMessage response) {
        ToastUtil.show(response.getMessage());
        // When the fragment is no longer attached, finishing is skipped.
        if (response.getStatus() == 1 && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
