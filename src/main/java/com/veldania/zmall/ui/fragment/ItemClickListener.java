/*
 * Passes item clicks on to the fragment's onListItemClick. The parent is cast to AbsListView, so
 * this listener must only be attached to an AbsListView such as a ListView or GridView, or the
 * cast throws.
 */
package com.veldania.zmall.ui.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

/**
 * 列表项点击，交给 onListItemClick
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final BasePageListFragment fragment;

    ItemClickListener(BasePageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onListItemClick((AbsListView) parent, view, position, id);
    }
}
