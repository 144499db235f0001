/*
 * Counts down for a limit-time sale, writing the fragment's action label and the remaining hours,
 * minutes and seconds into its time view each tick, and the ended text when the timer finishes.
 */
package com.veldania.zmall.ui.fragment.store;

import android.os.CountDownTimer;

/**
 * 限时抢购倒计时：显示“距结束/距开始 时分秒”
 */
class LimitTimeCountDown extends CountDownTimer {
    final LimitTimeBuyingFragment fragment;

    LimitTimeCountDown(LimitTimeBuyingFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 3,723,500 ms gives 3723 s, shown as 01时02分03秒; hours are not wrapped at 24.
        long seconds = millisUntilFinished / 1000;
        fragment.mTvCommentTime.setText(fragment.actionLabel + String.format("%02d时%02d分%02d秒",
                seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        fragment.mTvCommentTime.setText("已结束");
    }
}
