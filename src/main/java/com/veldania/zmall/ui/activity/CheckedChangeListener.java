/*
 * Copies the "in stock only" check box state into SearchListActivity.inStockOnly. The flag is only
 * stored; no search is started from here.
 */
package com.veldania.zmall.ui.activity;

import android.widget.CompoundButton;

/**
 * 筛选里的“仅看有货”
 */
class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SearchListActivity activity;

    CheckedChangeListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.inStockOnly = isChecked;
    }
}
