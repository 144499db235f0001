/*
 * On status 1, opens FindPasswordCommitActivity with the trimmed phone number from mEtPhone and
 * finishes this screen so Back does not return to it. On any other status it toasts the server
 * message.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 发送找回密码验证码的回调：发送成功后进入填写验证码和新密码的界面
 */
class FindPasswordSendCallback implements Response.Listener<StatusMessage> {
    final FindPasswordActivity activity;

    FindPasswordSendCallback(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage response) {
        if (response.getStatus() == 1) {
            // The number is read when the reply arrives, so an edit made while the request was
            // pending is what gets passed on.
            FindPasswordCommitActivity.start(activity, activity.mEtPhone.getText().toString().trim());
            activity.finish();
        } else {
            ToastUtil.show(response.getMessage());
        }
    }
}
