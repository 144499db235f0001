/*
 * Response listener for favoriting a store. A status of 1 marks the activity's share button as
 * selected, and the server's message is toasted whatever the status.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 收藏店铺的回调
 */
class AddFavoriteListener implements Response.Listener<StatusMessage> {
    final StoreActivity activity;

    AddFavoriteListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(StatusMessage response) {
        if (response.getStatus() == 1) {
            activity.shareButton.setSelected(true);
        }
        ToastUtil.show(response.getMessage());
    }
}
