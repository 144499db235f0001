/*
 * Tests login by SMS code. LoginSendMsgActivity takes the phone, asks the `server` fixture for a
 * code and opens LoginByMsgActivity, where the typed code logs the user in with result 2000. The
 * resend button's countdown is driven on the paused main looper's clock, not real time. The error
 * test covers the toasts for an empty or unregistered phone and for an empty or wrong code.
 */
package com.veldania.zmall.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.application.AppControler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginByMsgActivityTest extends MallTest {
    private static final String PHONE = "13800000001";

    /**
     * Both tests reach the code screen this way: the intent started by the send screen is checked
     * and replayed, so the code screen sees what it carried.
     */
    private LoginByMsgActivity openCodeScreen() {
        LoginSendMsgActivity send = Robolectric.buildActivity(LoginSendMsgActivity.class).setup().get();
        send.mEtPhone.setText(PHONE);
        send.mBtnSend.performClick();
        waitUntil(send::isFinishing);
        Intent next = shadowOf(send).getNextStartedActivity();
        assertEquals(LoginByMsgActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginByMsgActivity.class, next).setup().get();
    }

    /** Phone → code sent → LoginByMsgActivity; resend counts down and sends again; the code logs in. */
    @Test
    public void smsLogin() {
        LoginByMsgActivity activity = openCodeScreen();
        // Right after opening, resend is disabled and its label is a countdown ending in 秒.
        assertFalse(activity.mBtnResend.isEnabled());
        assertTrue(activity.mBtnResend.getText().toString().endsWith("秒"));
        // Advancing the looper 61 seconds runs the countdown out without real waiting; the button
        // must then be enabled and read 重新发送.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(activity.mBtnResend.isEnabled());
        assertEquals("重新发送", activity.mBtnResend.getText().toString());

        String first = server.codeFor(PHONE);
        activity.mBtnResend.performClick();
        assertFalse(activity.mBtnResend.isEnabled());
        // A changed code on the server shows that the resend request arrived, and the fresh code
        // is the one that must log in next.
        waitUntil(() -> !first.equals(server.codeFor(PHONE)));

        activity.mEtLoginCode.setText(server.codeFor(PHONE));
        activity.mBtnComplete.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(2000, shadowOf(activity).getResultCode());
        assertEquals("zhangsan", AppControler.getInstance().getUserInfo().getUserName());
    }

    /** Empty or unregistered phone, empty or wrong code: a message, no login. */
    @Test
    public void smsLoginErrors() {
        LoginSendMsgActivity send = Robolectric.buildActivity(LoginSendMsgActivity.class).setup().get();
        send.mBtnSend.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        send.mEtPhone.setText("13900000009");
        send.mBtnSend.performClick();
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());

        LoginByMsgActivity activity = openCodeScreen();
        activity.mBtnComplete.performClick();
        assertEquals("验证码不能为空.", ShadowToast.getTextOfLatestToast());
        // Chooses a code different from the issued one: 111111 when the server's code is 000000,
        // else 000000.
        activity.mEtLoginCode.setText("000000".equals(server.codeFor(PHONE)) ? "111111" : "000000");
        activity.mBtnComplete.performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(null, AppControler.getInstance().getUserInfo());
    }
}
