/*
 * Handles the reply to a feedback submission: the server message is toasted every time, and status
 * 1 finishes the hosting activity.
 */
package com.veldania.zmall.ui.fragment.setting;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 反馈提交结果：成功后关闭反馈页
 */
class FeedBackResponseListener implements Response.Listener<StatusMessage> {
    final FeedBackFragment fragment;

    FeedBackResponseListener(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(StatusMessage response) {
        ToastUtil.show(response.getMessage());
        // getActivity() is null once the fragment is detached, so this check skips finish when the
        // reply arrives after the screen has gone.
        if (response.getStatus() == 1 && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
