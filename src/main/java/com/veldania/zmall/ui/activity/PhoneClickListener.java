/*
 * Reads the telephone from the activity's shenHeResult at the moment of the tap, so it uses the
 * latest stored response. A null or empty number makes the tap do nothing.
 */
package com.veldania.zmall.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.veldania.zmall.util.DensityUtils;

/**
 * 点击商家电话，拨打电话（商家无联系方式时不拨打）
 */
class PhoneClickListener implements View.OnClickListener {
    final ShenHeResultActivity activity;

    PhoneClickListener(ShenHeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.shenHeResult.getTelephone();
        if (!TextUtils.isEmpty(phone)) {
            DensityUtils.callPhone(activity, phone);
        }
    }
}
