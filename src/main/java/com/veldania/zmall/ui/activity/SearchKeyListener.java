/*
 * When Enter is released in the search box, scrolls the commodity fragment to the top and
 * refreshes it, then hides the soft keyboard.
 */
package com.veldania.zmall.ui.activity;

import android.view.KeyEvent;
import android.view.View;

import com.veldania.zmall.util.DensityUtils;

/**
 * 搜索框按回车：按新的关键字重新搜索
 */
class SearchKeyListener implements View.OnKeyListener {
    final SearchListActivity activity;

    SearchKeyListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking ACTION_UP makes one key press start one search instead of two. Enter is
        // consumed, and other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            activity.commodityFragment.scrollToTopAndRefresh();
            DensityUtils.hideSoftInput(activity);
            return true;
        }
        return false;
    }
}
