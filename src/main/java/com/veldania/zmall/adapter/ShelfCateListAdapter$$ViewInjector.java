/*
 * Binds the category name view of a ShelfCateListAdapter row by id, and nulls it on reset.
 */
package com.veldania.zmall.adapter;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class ShelfCateListAdapter$$ViewInjector<T extends ShelfCateListAdapter> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mCateName = finder.castView(finder.findRequiredView(source, R.id.cate_name, "field 'mCateName'"), R.id.cate_name, "field 'mCateName'");
    }

    @Override public void reset(T target) {
        target.mCateName = null;
    }
}
