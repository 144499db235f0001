/*
 * Handles clicks on WaitPayFragment's pay-now button. It takes the order ids the adapter has
 * marked as selected and stores them on the fragment. If none are selected, it asks the user to
 * pick an order; otherwise it opens the checkout page with the ids as a JSON array in the URL.
 */
package com.veldania.zmall.ui.fragment.other;

import android.view.View;

import com.google.gson.Gson;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.WaitPayAdapter;
import com.veldania.zmall.util.ToastUtil;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;

class SelectedOrdersClickListener implements View.OnClickListener {
    final WaitPayFragment fragment;

    SelectedOrdersClickListener(WaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This assigns the adapter's static list itself, so afterwards fragment.selectedOrders and
        // WaitPayAdapter.selectedOrderIds are the same object.
        fragment.selectedOrders = WaitPayAdapter.selectedOrderIds;
        if (fragment.selectedOrders.size() == 0) {
            ToastUtil.show("请选择订单");
        } else {
            // For a list holding the numbers 12 and 15, Gson gives [12,15], which is then
            // formatted into CHECKOUT_URL.
            String ids = new Gson().toJson(fragment.selectedOrders);
            WebViewActivity.start(fragment.context, String.format(ApiUrls.CHECKOUT_URL, ids), R.drawable.close_button_selector);
        }
    }
}
