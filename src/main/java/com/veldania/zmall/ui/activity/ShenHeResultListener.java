/*
 * On status 1, stores the review result on ShenHeResultActivity and then calls fillViews. On any
 * other status it only toasts the server message.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.ShenHeResult;
import com.veldania.zmall.util.ToastUtil;

/**
 * 审核结果请求成功的回调
 */
class ShenHeResultListener implements Response.Listener<ShenHeResult> {
    final ShenHeResultActivity activity;

    ShenHeResultListener(ShenHeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ShenHeResult response) {
        if (response.getStatus() == 1) {
            // Assigned before fillViews is called. PhoneClickListener also reads this field when
            // the phone is tapped.
            activity.shenHeResult = response;
            activity.fillViews();
        } else {
            ToastUtil.show(response.getMessage());
        }
    }
}
