/*
 * Handles the server reply to cancelling a shop favorite on StoreActivity. On status 1 it
 * unselects shareButton, and in every case it toasts the server message.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 取消收藏店铺的回调
 */
class CancelFavoriteListener implements Response.Listener<StatusMessage> {
    final StoreActivity activity;

    CancelFavoriteListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage response) {
        if (response.getStatus() == 1) {
            activity.shareButton.setSelected(false);
        }
        ToastUtil.show(response.getMessage());
    }
}
