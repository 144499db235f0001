/*
 * Handles the reply to the registration request. A status of 1 counts as success: the returned
 * user is stored on the app-wide controller as the logged-in user, and the register page closes
 * with result code 2000.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.ToastUtil;

/**
 * 注册的回调：注册成功即登录，保存用户信息后返回
 */
class UserInfoCallback implements Response.Listener<UserInfo> {
    final RegisterCommitActivity activity;

    UserInfoCallback(RegisterCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UserInfo userInfo) {
        if (userInfo.getStatus() == 1) {
            AppControler.getInstance().setUserInfo(userInfo);
            activity.setResult(2000);
            activity.finish();
        } else {
            // Any other status shows the server's message and leaves the page open, so the user
            // can retry.
            ToastUtil.show(userInfo.getMessage());
        }
    }
}
