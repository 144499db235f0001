/*
 * Turns on cookie acceptance and, when a user is logged in, sets a token cookie for the given url
 * from the app's user info before the security center loads; with no user, only cookie acceptance
 * changes.
 */
package com.veldania.zmall.util;

import android.app.Activity;
import android.webkit.CookieManager;

import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;

/**
 * 打开安全中心前，把登录用户的 token 写进该地址的 cookie
 */
public class SecurityCenterHelper {

    private SecurityCenterHelper() {
    }

    public static void prepare(Activity activity, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        UserInfo userInfo = AppControler.getInstance().getUserInfo();
        if (userInfo != null) {
            cookieManager.setCookie(url, "token=" + userInfo.getToken());
        }
    }
}
