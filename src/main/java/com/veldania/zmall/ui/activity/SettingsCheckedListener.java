/*
 * Saves settings toggles into preferences, keyed by view id: tog_wifi writes "isWifi" and
 * tog_receivenews writes "isRecNews", both through the activity's mContext. A change on any other
 * button bound to this listener writes nothing.
 */
package com.veldania.zmall.ui.activity;

import android.widget.CompoundButton;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.PrefUtils;

/**
 * 设置界面开关的监听：把开关状态保存到偏好设置
 */
class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    SettingsCheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tog_wifi:
                PrefUtils.putBoolean(activity.mContext, "isWifi", isChecked);
                break;
            case R.id.tog_receivenews:
                PrefUtils.putBoolean(activity.mContext, "isRecNews", isChecked);
                break;
        }
    }
}
