/*
 * Binds the logo, title and description views of a StoreListAdapter row, using ids specific to the
 * store-list layout rather than the favourite-store ids. Each lookup is required; reset clears all
 * three fields.
 */
package com.veldania.zmall.adapter;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class StoreListAdapter$$ViewInjector<T extends StoreListAdapter> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mIvStore = finder.castView(finder.findRequiredView(source, R.id.iv_store_list, "field 'mIvStore'"), R.id.iv_store_list, "field 'mIvStore'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_store_list_title, "field 'mTvTitle'"), R.id.tv_store_list_title, "field 'mTvTitle'");
        target.mTvDes = finder.castView(finder.findRequiredView(source, R.id.tv_store_list_des, "field 'mTvDes'"), R.id.tv_store_list_des, "field 'mTvDes'");
    }

    @Override public void reset(T target) {
        target.mIvStore = null;
        target.mTvTitle = null;
        target.mTvDes = null;
    }
}
