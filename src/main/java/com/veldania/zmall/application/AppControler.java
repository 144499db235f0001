/*
 * Application subclass that keeps a static reference to itself and holds the logged-in user. The
 * user lives in memory and is mirrored as Gson JSON in preferences under "userinfo". getUserInfo
 * lazily reloads it, setUserInfo and logout write through to preferences, and isLoggedIn and
 * checkLogin both rest on getUserInfo.
 */
package com.veldania.zmall.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.util.PrefUtils;

/**
 * 应用入口，保存登录用户（内存中，并以 JSON 存在偏好设置 "userinfo" 下）
 */
public class AppControler extends Application {
    private static final String KEY_USER_INFO = "userinfo";
    private static AppControler instance;
    private UserInfo userInfo;

    public static AppControler getInstance() {
        // Null until onCreate has run, so this must not be called before the application is
        // created.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public UserInfo getUserInfo() {
        // Preferences are read only while the cached field is null. If no JSON is stored, the
        // result stays null and the next call reads again.
        if (userInfo == null) {
            String json = PrefUtils.getString(this, KEY_USER_INFO, null);
            if (!TextUtils.isEmpty(json)) {
                userInfo = new Gson().fromJson(json, UserInfo.class);
            }
        }
        return userInfo;
    }

    /** 登录成功后保存用户 */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        PrefUtils.putString(this, KEY_USER_INFO, new Gson().toJson(userInfo));
    }

    public boolean isLoggedIn(Context context) {
        // The context parameter is not consulted; the answer depends only on whether getUserInfo
        // finds a user.
        return getUserInfo() != null;
    }

    /** 已登录返回 true，未登录则打开登录页 */
    public boolean checkLogin(Context context) {
        if (isLoggedIn(context)) {
            return true;
        }
        // Opening the login screen is a side effect here, so callers should stop their action when
        // this returns false.
        LoginActivity.start(context);
        return false;
    }

    public void logout() {
        // Clearing only the field would not log the user out, because getUserInfo reloads from
        // preferences whenever the field is null.
        userInfo = null;
        PrefUtils.putString(this, KEY_USER_INFO, null);
    }
}
