/*
 * Drives the find-password flow with Robolectric. A phone number entered on FindPasswordActivity
 * requests a code and hands over to FindPasswordCommitActivity, where the code and a new password
 * reset the account. The happy path proves the reset by logging in with the new password. The
 * error path checks each toast and that no user is stored. Requests go to the `server` fixture
 * from MallTest, whose codeFor gives the code issued for a phone, and each step waits on a
 * finishing activity or a toast because replies arrive asynchronously.
 */
package com.veldania.zmall.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.application.AppControler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FindPasswordActivityTest extends MallTest {
    private static final String PHONE = "13800000002";

    /**
     * Both tests use this path: the send screen finishes once the code request succeeds, and its
     * next started intent is checked to target the commit screen and then replayed into a fresh
     * activity, so whatever the intent carries reaches that screen.
     */
    private FindPasswordCommitActivity openCommitScreen() {
        FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        activity.mEtPhone.setText(PHONE);
        activity.mBtnSend.performClick();
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FindPasswordCommitActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FindPasswordCommitActivity.class, next).setup().get();
    }

    /** Phone → code → code + new password → reset; the new password then logs in. */
    @Test
    public void resetPassword() {
        FindPasswordCommitActivity activity = openCommitScreen();
        activity.mEtCode.setText(server.codeFor(PHONE));
        // The password holds a space, '&' and '+', which change meaning in form or query encoding
        // if sent raw, so the later login with it shows it arrived intact.
        activity.mEtNewPassword.setText("new pw&1+");
        activity.mBtnComplete.performClick();
        waitUntil(activity::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mEtUserName.setText("lisi");
        login.mEtPwd.setText("new pw&1+");
        login.mBtnLogin.performClick();
        waitUntil(login::isFinishing);
        assertEquals(2000, shadowOf(login).getResultCode());
    }

    /** Empty or unregistered phone, wrong code: a message, the password stays (also without the phone-state permission). */
    @Test
    public void resetPasswordErrors() {
        FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        activity.mBtnSend.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        activity.mEtPhone.setText("13900000009");
        activity.mBtnSend.performClick();
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // The permission is denied before openCommitScreen, so both the send step and the commit
        // screen run without phone-state access.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        FindPasswordCommitActivity commit = openCommitScreen();
        // Picks a code certain to be wrong: if the server issued 000000 the test types 111111,
        // otherwise it types 000000.
        commit.mEtCode.setText("000000".equals(server.codeFor(PHONE)) ? "111111" : "000000");
        commit.mEtNewPassword.setText("newpw1");
        commit.mBtnComplete.performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(commit.isFinishing());
        assertEquals(null, AppControler.getInstance().getUserInfo());
    }
}
