/*
 * Handles the server reply to removing a favourited goods item. The server message is toasted
 * every time, and only status 1 removes the row, redraws the list and updates the loading state.
 */
package com.veldania.zmall.ui.fragment.setting;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 删除收藏的商品：成功后从列表中去掉这一项
 */
class DeleteFavGoodsListener implements Response.Listener<StatusMessage> {
    final MyFavGoodsFragment fragment;
    /**
     * Index into fragment.items, fixed when the delete request was sent.
     */
    final int position;

    DeleteFavGoodsListener(MyFavGoodsFragment fragment, int position) {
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
