/*
 * Opens the payment web page for one pending order when its pay-now control is tapped, using the
 * adapter's context to start the activity.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.google.gson.Gson;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击适配器里面立即支付按钮时的监听类
 */
class PayNowClickListener implements View.OnClickListener {
    final WaitPay pay;
    final WaitPayAdapter adapter;

    PayNowClickListener(WaitPayAdapter adapter, WaitPay w) {
        this.adapter = adapter;
        this.pay = w;
    }

    @Override
    public void onClick(View v) {
        //点击立即支付，获取到订单id
        long orderId = Long.parseLong(pay.getOrder_id());
        //为订单id拼接链接字符串
        List<Long> orderIds = new ArrayList<Long>();
        orderIds.add(orderId);
        // Gson turns the one-element list into a JSON array such as [42], which is formatted into
        // the payment URL; a non-numeric order id throws from parseLong before this point.
        String ids = new Gson().toJson(orderIds);
        //跳转到WebView
        WebViewActivity.start(adapter.context, String.format(ApiUrls.PAY_PGSTR_URL, ids),
                R.drawable.close_button_selector);
    }
}
