/*
 * Negative button of the logout dialog. It only closes the dialog, so the user stays logged in.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.DialogInterface;

/**
 * 取消退出登录
 */
class LogoutCancelListener implements DialogInterface.OnClickListener {
    final MyFragment fragment;

    LogoutCancelListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
