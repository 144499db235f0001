/*
 * Shared login request for the password and SMS-code login screens. login POSTs username, password
 * and type to LOGIN_URL and parses the reply as UserInfo. On success LoginResponseListener stores
 * the user and closes the screen; request errors go to the base class error listener.
 */
package com.veldania.zmall.ui.activity.login;

import com.android.volley.Request;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面的基类：密码登录和短信验证码登录
 */
public abstract class BaseLoginActivity extends BaseActivity {

    /**
     * 登录，成功后保存用户，返回 2000 并关闭界面
     *
     * @param name      用户名或手机号
     * @param password  密码或短信验证码
     * @param type      0 密码登录，1 验证码登录
     */
    protected void login(String name, String password, int type) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", name);
        params.put("password", password);
        // The type is sent as its decimal string, "0" or "1".
        params.put("type", String.valueOf(type));
        executeRequestWithParams(Request.Method.POST, ApiUrls.LOGIN_URL, UserInfo.class, params,
                new LoginResponseListener(this), createErrorListener());
    }
}
