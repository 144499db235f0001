/*
 * Binds the image and name views of a ShelfCateListDetailAdapter row by id. Both are required, so
 * a missing id fails with the quoted field name. reset clears them.
 */
package com.veldania.zmall.adapter;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class ShelfCateListDetailAdapter$$ViewInjector<T extends ShelfCateListDetailAdapter> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mCatImg = finder.castView(finder.findRequiredView(source, R.id.cat_img, "field 'mCatImg'"), R.id.cat_img, "field 'mCatImg'");
        target.mCateName = finder.castView(finder.findRequiredView(source, R.id.cate_name, "field 'mCateName'"), R.id.cate_name, "field 'mCateName'");
    }

    @Override public void reset(T target) {
        target.mCatImg = null;
        target.mCateName = null;
    }
}
