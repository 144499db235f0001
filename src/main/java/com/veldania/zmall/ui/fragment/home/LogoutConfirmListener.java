/*
 * Positive button of the logout dialog. It leaves the whole logout to MyFragment.logout.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.DialogInterface;

/**
 * 确认退出登录
 */
class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final MyFragment fragment;

    LogoutConfirmListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.logout();
    }
}
