/*
 * Opens the recharge page in the app's web view activity, without adding any parameters to the
 * URL.
 */
package com.veldania.zmall.util;

import android.content.Context;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

/**
 * 充值：打开充值页面
 */
public class RechargeUtil {

    private RechargeUtil() {
    }

    public static void openRecharge(Context context) {
        WebViewActivity.start(context, ApiUrls.RECHARGE_URL);
    }
}
