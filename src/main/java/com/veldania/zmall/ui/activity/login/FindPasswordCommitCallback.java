/*
 * Handles the reply to a password reset. The server message is toasted in every case, and
 * FindPasswordCommitActivity finishes only on status 1, so the form stays open after a failure.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.ToastUtil;

/**
 * 重置密码的回调：成功后关闭界面，用新密码登录
 */
class FindPasswordCommitCallback implements Response.Listener<UserInfo> {
    final FindPasswordCommitActivity activity;

    FindPasswordCommitCallback(FindPasswordCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UserInfo response) {
        ToastUtil.show(response.getMessage());
        if (response.getStatus() == 1) {
            activity.finish();
        }
    }
}
