/*
 * Handles the mall-info reply. On status 1 it shows the mall name and the customer-service phone,
 * and keeps the phone in mPhoneNumber for the fragment's later use. Any other status shows the
 * server message and changes nothing.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.veldania.zmall.bean.MallInfoList;
import com.veldania.zmall.util.ToastUtil;

/**
 * 商城信息：商城名称和客服电话
 */
class MallInfoResponseListener implements Response.Listener<MallInfoList> {
    final MyFragment fragment;

    MallInfoResponseListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(MallInfoList response) {
        if (response.getStatus() != 1) {
            ToastUtil.show(response.getMessage());
            return;
        }
        fragment.mall_name.setText(response.getMall_name());
        fragment.mPhoneNumber = response.getService_phone();
        fragment.mTvKFPhone.setText(response.getService_phone());
    }
}
