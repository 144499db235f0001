/*
 * Exercises LoginActivity with user name and password against the `server` fixture. A good login
 * stores the user in AppControler and in the default shared preferences, then finishes with result
 * code 2000. Failures leave a toast and no user, and the forget button opens the find-password web
 * page. Successes and server-side failures are awaited through waitUntil because the request
 * completes asynchronously.
 */
package com.veldania.zmall.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends MallTest {

    /** The right password keeps the user (memory and "userinfo" preference) and answers 2000. */
    @Test
    public void passwordLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.mEtUserName.setText("zhangsan");
        activity.mEtPwd.setText("123456");
        activity.mBtnLogin.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(2000, shadowOf(activity).getResultCode());
        assertEquals("张三", AppControler.getInstance().getUserInfo().getNickName());
        // The check only needs the quoted user name somewhere in the stored string, which fits a
        // serialized user record without parsing it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("userinfo", "").contains("\"zhangsan\""));
    }

    /** Empty name or password: a toast and no request; a wrong password or name: the server's message. */
    @Test
    public void loginErrors() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.mEtUserName.setText("zhangsan");
        // The first attempt has a name but no password; the second has a name of one space, so a
        // blank name must count as empty too.
        activity.mBtnLogin.performClick();
        activity.mEtUserName.setText(" ");
        activity.mEtPwd.setText("123456");
        activity.mBtnLogin.performClick();
        // Sleeping and then draining the main looper gives any request that was wrongly sent time
        // to post its own toast, so a count of exactly two proves both attempts stopped before the
        // network.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("用户名,密码不能为空", ShadowToast.getTextOfLatestToast());

        activity.mEtUserName.setText("zhangsan");
        activity.mEtPwd.setText("654321");
        activity.mBtnLogin.performClick();
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Password 654321 stays in the field, so this attempt differs from the last one only in
        // the unknown name.
        activity.mEtUserName.setText("wangwu");
        activity.mBtnLogin.performClick();
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(null, AppControler.getInstance().getUserInfo());
    }

    /** "forget" opens the account site's find-password page in WebViewActivity. */
    @Test
    public void forgetOpensAccountPage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.mBtnForget.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // Only the prefix is compared, leaving any later query parameters free.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl()
                .startsWith("https://security.account.example/GeneralRegister/FindPwd?source=android"));
    }
}
