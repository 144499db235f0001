/*
 * Binds the single text view of a search-term row to HotSearchListAdapter.mCateName and clears it
 * in reset. The id is required in either row layout that adapter uses.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class HotSearchListAdapter$$ViewInjector<T extends com.veldania.zmall.adapter.HotSearchListAdapter> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cate_name, "field 'mCateName'");
        target.mCateName = finder.castView(view, R.id.cate_name, "field 'mCateName'");
    }

    @Override public void reset(T target) {
        target.mCateName = null;
    }
}
