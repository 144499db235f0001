/*
 * Forwards a StoreInfo reply with status 1 to StoreActivity.bindStoreInfo. Any other status only
 * shows the server message as a toast and leaves the store views as they are.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StoreInfo;
import com.veldania.zmall.util.ToastUtil;

/**
 * 商家信息请求成功的回调：显示店铺头部和商品
 */
class StoreInfoListener implements Response.Listener<StoreInfo> {
    final StoreActivity activity;

    StoreInfoListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StoreInfo storeInfo) {
        if (storeInfo.getStatus() == 1) {
            activity.bindStoreInfo(storeInfo);
        } else {
            ToastUtil.show(storeInfo.getMessage());
        }
    }
}
