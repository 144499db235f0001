/*
 * Counts a resend button down from 60 seconds in one-second ticks, showing the seconds left, then
 * puts back the saved text and enables the button again.
 */
package com.veldania.zmall.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 重发按钮的倒计时
 */
class ResendCountDown extends CountDownTimer {
    final TextView button;
    final CharSequence text;

    ResendCountDown(TextView button, CharSequence text) {
        super(60000, 1000);
        this.button = button;
        this.text = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division: 59,400 ms shows as 59秒.
        button.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        button.setText(text);
        button.setEnabled(true);
    }
}
