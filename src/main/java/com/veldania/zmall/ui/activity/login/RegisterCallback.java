/*
 * On status 1, opens RegisterCommitActivity with the trimmed phone number from mEtPhone and
 * finishes this screen so Back does not return to it. On any other status it toasts the server
 * message.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 发送注册验证码的回调：发送成功后进入填写验证码和昵称的界面
 */
class RegisterCallback implements Response.Listener<StatusMessage> {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage response) {
        if (response.getStatus() == 1) {
            RegisterCommitActivity.launch(activity, activity.mEtPhone.getText().toString().trim());
            activity.finish();
        } else {
            ToastUtil.show(response.getMessage());
        }
    }
}
