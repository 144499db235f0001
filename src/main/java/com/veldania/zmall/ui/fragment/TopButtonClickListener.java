/*
 * Back-to-top button handler that scrolls the fragment's list to the top using ListViewHelper.
 */
package com.veldania.zmall.ui.fragment;

import android.view.View;

import com.veldania.zmall.util.ListViewHelper;

/**
 * 回到顶部按钮
 */
class TopButtonClickListener implements View.OnClickListener {
    final BasePageListFragment fragment;

    TopButtonClickListener(BasePageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ListViewHelper.scrollToTop(fragment.listView);
    }
}
