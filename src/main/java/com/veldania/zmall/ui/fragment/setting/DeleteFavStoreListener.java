/*
 * Handles the server reply to unfavouriting a store. The message is toasted every time, and only
 * status 1 removes the row at the captured position, redraws and updates the loading state.
 */
package com.veldania.zmall.ui.fragment.setting;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 取消收藏的店铺：成功后从列表中去掉这一项
 */
class DeleteFavStoreListener implements Response.Listener<StatusMessage> {
    final MyFavStoreFragment fragment;
    /**
     * Index into fragment.items, fixed when the request was sent.
     */
    final int position;

    DeleteFavStoreListener(MyFavStoreFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(StatusMessage response) {
        ToastUtil.show(response.getMessage());
        if (response.getStatus() == 1) {
            fragment.items.remove(position);
            fragment.getAdapter().notifyDataSetChanged();
            fragment.refreshLoadingState();
        }
    }
}
