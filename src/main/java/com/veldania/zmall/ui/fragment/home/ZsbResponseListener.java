/*
 * Handles the balance reply. On status 1 the balance is given to mTvZsb's withNumber and the
 * rolling-number display is started; otherwise the server message is shown and the display stays
 * as it was.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.veldania.zmall.bean.Zsb;
import com.veldania.zmall.util.ToastUtil;

/**
 * 余额：数字滚动显示
 */
class ZsbResponseListener implements Response.Listener<Zsb> {
    final MyFragment fragment;

    ZsbResponseListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Zsb response) {
        if (response.getStatus() != 1) {
            ToastUtil.show(response.getMessage());
            return;
        }
        fragment.mTvZsb.withNumber(response.getBalance()).start();
    }
}
