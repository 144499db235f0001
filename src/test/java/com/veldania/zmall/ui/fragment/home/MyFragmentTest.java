/*
 * Tests the account tab of MainActivity for logged-in and logged-out users. open starts
 * MainActivity on tab index 4, builds it from the recorded intent and waits for the
 * customer-service phone text, which marks the mall info as loaded. next removes the next started
 * intent from the application and joins its class name and "fragment" extra, so one assertion can
 * check both. The second test changes the server data before logging in, so the badge request sees
 * more than 99 notices.
 */
package com.veldania.zmall.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldania.zmall.MallTest;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.SettingsActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.util.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyFragmentTest extends MallTest {

    private static MyFragment open() {
        MainActivity.start(RuntimeEnvironment.getApplication(), 4);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MyFragment);
        MyFragment my = (MyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // A non-empty phone text is taken as the sign that the mall info answered; the mall-name
        // check later relies on it.
        waitUntil(() -> my.mTvKFPhone.getText().length() > 0);
        return my;
    }

    private static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A row that opens CommonActivity yields "<class> <fragment>", so endsWith checks the
        // fragment; a screen started without the extra ends in " null".
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("fragment");
    }

    /** Name, balance, badges, mall info; rows open their screens; logout asks, then clears the session. */
    @Test
    public void loggedInShowsAccountAndLogsOut() {
        login("zhangsan", "123456");
        MyFragment my = open();
        // the badges and the balance answer on their own; the balance then counts up
        waitUntil(() -> my.mTvNoticeNum.getVisibility() == View.VISIBLE && my.mTvZsb.getText().length() > 0);
        // The balance counts up to its value over time, so two seconds of main-looper time run
        // before its final text is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, my.mLlogin.getVisibility());
        assertEquals("张三", my.mTvNickName.getText().toString());
        assertEquals("128.50", my.mTvZsb.getText().toString());
        // The four badges are joined with spaces and compared at once, in the order pay, receive,
        // comment, notice.
        assertEquals("2 2 3 4", my.mTvPayNum.getText() + " " + my.mTvReceiveNum.getText() + " "
                + my.mTvCommentNum.getText() + " " + my.mTvNoticeNum.getText());
        assertEquals("生态家商城", my.mall_name.getText().toString());
        assertEquals("400-800-1234", my.mTvKFPhone.getText().toString());

        my.mRlAllOrder.performClick();
        assertTrue(next().endsWith("AllOrdersFragment"));
        my.mRlHelp.performClick();
        assertTrue(next().endsWith("HelpCenterFragment"));
        my.mRlSCNews.performClick();
        assertTrue(next().endsWith("GoodsNewsFragment"));
        ((Toolbar) my.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_menu, 0);
        // Settings is checked with startsWith because its string ends in " null": it is started
        // without a fragment extra.
        assertTrue(next().startsWith(SettingsActivity.class.getName()));
        my.mRlSafety.performClick();
        // The security row carries its page address in the "url" extra, and only its prefix is
        // compared.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url")
                .startsWith("https://security.mall.example/SecurityCenter/index?source=android"));
        my.mRlPhone.performClick();
        assertEquals("tel:400-800-1234", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        my.mBtnLogin.performClick();
        // The negative button cancels the logout, so the user info must be unchanged.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("张三", AppControler.getInstance().getUserInfo().getNickName());

        my.mBtnLogin.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出悦商城", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets pending main-thread work finish before the session checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppControler.getInstance().getUserInfo());
        // The stored "userinfo" preference must be gone as well, not only the in-memory user.
        assertNull(PrefUtils.getString(RuntimeEnvironment.getApplication(), "userinfo", null));
        assertEquals(View.VISIBLE, my.mLlogout.getVisibility());
        // After logout the badges hide again; the pay badge stands for them.
        assertEquals(View.GONE, my.mTvPayNum.getVisibility());
    }

    /** Logged out: login entry shown, account rows open the login; badges cap at 99; a failing status shows the server's message. */
    @Test
    public void loggedOutOpensLoginAndBadgesCapAt99() {
        MyFragment my = open();
        assertEquals(View.VISIBLE, my.mLlogout.getVisibility());
        assertEquals(View.GONE, my.mLlogin.getVisibility());
        assertEquals(View.GONE, my.mTvNoticeNum.getVisibility());
        my.mRlCollection.performClick();
        assertTrue(next().startsWith(LoginActivity.class.getName()));

        // Adding 100 empty notices lifts the count past 99 whatever the server already held, so
        // the badge must show the capped text "99".
        for (int i = 0; i < 100; i++) {
            server.data().getAsJsonArray("notices").add(new JsonObject());
        }
        login("zhangsan", "123456");
        // onResume is called directly to run the account requests again, since this fragment was
        // opened while logged out.
        my.onResume();
        waitUntil(() -> my.mTvNoticeNum.getVisibility() == View.VISIBLE);
        assertEquals("99", my.mTvNoticeNum.getText().toString());

        // A user with a token the server does not know makes the request fail with a status, and
        // the server's message must appear as a toast.
        AppControler.getInstance().setUserInfo(new Gson().fromJson("{userName:'ghost',token:'x'}", UserInfo.class));
        my.onResume();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
