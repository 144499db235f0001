/*
 * Formats millisecond times with a pattern in the Chinese locale, and starts a resend countdown
 * that disables a button until ResendCountDown re-enables it.
 */
package com.veldania.zmall.util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与倒计时（时间为毫秒）
 */
public class DateUtils {

    private DateUtils() {
    }

    public static String format(long time, String pattern) {
        // Builds a new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /** 重发验证码按钮：60 秒倒计时，结束后恢复原文字 */
    public static void startCountdown(TextView button) {
        button.setEnabled(false);
        // Reads the current text before the countdown overwrites it, so it can be restored at the
        // end.
        new ResendCountDown(button, button.getText()).start();
    }
}
