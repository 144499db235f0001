/*
 * On status 1, stores the user in AppControler, sets result code 2000 and finishes the login
 * screen. On any other status it toasts the server message and keeps the screen open.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Response;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.ToastUtil;

/**
 * 登录的回调：成功后保存用户，返回 2000；失败提示服务器的消息
 */
class LoginResponseListener implements Response.Listener<UserInfo> {
    final BaseLoginActivity activity;

    LoginResponseListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UserInfo userInfo) {
        if (userInfo.getStatus() == 1) {
            AppControler.getInstance().setUserInfo(userInfo);
            // The result is set before finish so the caller receives 2000 in onActivityResult;
            // WebViewActivity reloads its page on that code.
            activity.setResult(2000);
            activity.finish();
        } else {
            ToastUtil.show(userInfo.getMessage());
        }
    }
}
