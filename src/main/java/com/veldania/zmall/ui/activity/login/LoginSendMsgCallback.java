/*
 * On status 1, opens LoginByMsgActivity with the trimmed phone number from mEtPhone and finishes
 * this screen so Back does not return to it. On any other status it toasts the server message.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 发送登录验证码的回调：发送成功后进入输入验证码的界面
 */
class LoginSendMsgCallback implements Response.Listener<StatusMessage> {
    final LoginSendMsgActivity activity;

    LoginSendMsgCallback(LoginSendMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage response) {
        if (response.getStatus() == 1) {
            // The number is read when the reply arrives, not when the request was sent.
            LoginByMsgActivity.start(activity, activity.mEtPhone.getText().toString().trim());
            activity.finish();
        } else {
            ToastUtil.show(response.getMessage());
        }
    }
}
