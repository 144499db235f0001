/*
 * Handles the reply to resending the registration code. Success is silent, and any status other
 * than 1 toasts the server message.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 重新发送注册验证码的回调：发送失败时提示服务器的信息（倒计时已由界面开始）
 */
class ResendCodeCallback implements Response.Listener<StatusMessage> {
    final RegisterCommitActivity activity;

    ResendCodeCallback(RegisterCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage response) {
        if (response.getStatus() != 1) {
            ToastUtil.show(response.getMessage());
        }
    }
}
