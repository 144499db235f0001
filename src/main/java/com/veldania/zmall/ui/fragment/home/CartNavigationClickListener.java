/*
 * Navigation-icon handler that finishes the activity passed to it, closing the cart page. The
 * fragment is stored but not used for this.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.view.View;

/**
 * 购物车在 CommonActivity 中打开时，返回图标关闭页面
 */
class CartNavigationClickListener implements View.OnClickListener {
    final CartFragment fragment;
    final Activity activity;

    CartNavigationClickListener(CartFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
