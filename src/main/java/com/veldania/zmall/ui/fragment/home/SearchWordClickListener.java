/*
 * Handles a click on a word in a grid. The item at the clicked position is cast to String and
 * searched, so the grid's adapter must return String items or the cast throws.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击搜索词：搜索该词
 */
class SearchWordClickListener implements AdapterView.OnItemClickListener {
    final LylHotAndRecentSearchFragment fragment;

    SearchWordClickListener(LylHotAndRecentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.startSearch((String) parent.getItemAtPosition(position));
    }
}
