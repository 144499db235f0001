/*
 * Copies the trimmed waybill number and shipping fee from the two inputs into the activity's
 * fields, then calls submitShipping. Blank input is passed on as an empty string.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

/**
 * 点击提交，读取物流单号和运费后提交退货信息
 */
class SubmitClickListener implements View.OnClickListener {
    final TianXieBackGoodsInfoActivity activity;

    SubmitClickListener(TianXieBackGoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.invoiceNo = activity.mEtWuLiuNum.getText().toString().trim();
        activity.shipFee = activity.mEtWuLiuPrice.getText().toString().trim();
        activity.submitShipping();
    }
}
