/*
 * Toasts the server message for the shipping submission. It finishes TianXieBackGoodsInfoActivity
 * only on status 1, so after a failure the user stays on the form with the input intact.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 提交退货物流信息的回调：成功后关闭界面
 */
class SubmitShippingListener implements Response.Listener<StatusMessage> {
    final TianXieBackGoodsInfoActivity activity;

    SubmitShippingListener(TianXieBackGoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage response) {
        ToastUtil.show(response.getMessage());
        if (response.getStatus() == 1) {
            activity.finish();
        }
    }
}
