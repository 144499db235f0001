/*
 * Covers sign-up. RegisterActivity needs the agreement box ticked and an unregistered phone before
 * it requests a code and opens RegisterCommitActivity. There, the code and a nickname create the
 * account, log it in and finish with result 2000. The happy path checks the nickname both in
 * AppControler and in the user record kept by the `server` fixture. The error path checks each
 * toast and that the user count does not grow.
 */
package com.veldania.zmall.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldania.zmall.MallTest;
import com.veldania.zmall.application.AppControler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends MallTest {
    private static final String PHONE = "13900000009";

    /**
     * The agreement box is ticked first because sending is refused without it; the started intent
     * is then replayed into the commit screen.
     */
    private RegisterCommitActivity openCommitScreen() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.mCbAgree.setChecked(true);
        activity.mEtPhone.setText(PHONE);
        activity.mBtSend.performClick();
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterCommitActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterCommitActivity.class, next).setup().get();
    }

    /** Phone → code → code + Chinese nickname with a space and an ampersand → account created and logged in. */
    @Test
    public void register() {
        RegisterCommitActivity activity = openCommitScreen();
        activity.mEtCode.setText(server.codeFor(PHONE));
        // A space, '&' and Chinese characters in the nickname must come back unchanged, both from
        // AppControler and from the server's stored user.
        activity.mEtNickName.setText("小 明&小红");
        activity.mBtnComplete.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(2000, shadowOf(activity).getResultCode());
        assertEquals("小 明&小红", AppControler.getInstance().getUserInfo().getNickName());
        JsonArray users = server.data().getAsJsonArray("users");
        // The new account is expected as the last entry of the users array.
        JsonObject user = users.get(users.size() - 1).getAsJsonObject();
        assertEquals(PHONE, user.get("phone").getAsString());
        assertEquals("小 明&小红", user.get("nickName").getAsString());
    }

    /** Privacy box unticked, empty or registered phone, empty or wrong code: a message, no account (also without the phone-state permission). */
    @Test
    public void registerErrors() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.mCbAgree.setChecked(false);
        activity.mEtPhone.setText(PHONE);
        activity.mBtSend.performClick();
        assertEquals("需要先同意协议才可以注册哦.", ShadowToast.getTextOfLatestToast());
        activity.mCbAgree.setChecked(true);
        // With the box ticked, an empty phone is the next local check; 13800000001 then passes it
        // but gets the server's already-registered refusal.
        activity.mEtPhone.setText("");
        activity.mBtSend.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        activity.mEtPhone.setText("13800000001");
        activity.mBtSend.performClick();
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // Counted before the failing attempts so the last assertion can show no account was added.
        int users = server.data().getAsJsonArray("users").size();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        RegisterCommitActivity commit = openCommitScreen();
        // The nickname is filled but the code left empty, so only the code check can fail.
        commit.mEtNickName.setText("小明");
        commit.mBtnComplete.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // If the issued code is 000000 the wrong one typed is 111111; otherwise it is 000000.
        commit.mEtCode.setText("000000".equals(server.codeFor(PHONE)) ? "111111" : "000000");
        commit.mBtnComplete.performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(commit.isFinishing());
        assertEquals(users, server.data().getAsJsonArray("users").size());
    }
}
