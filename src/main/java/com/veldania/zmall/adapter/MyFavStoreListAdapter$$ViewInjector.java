/*
 * Binds the four row widgets of a MyFavStoreListAdapter by id and clears them again. ButterKnife
 * calls inject with the row view as source, and calls reset to release the views.
 */
package com.veldania.zmall.adapter;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class MyFavStoreListAdapter$$ViewInjector<T extends MyFavStoreListAdapter> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required. If a row layout lacks one of these ids, ButterKnife fails with an
     * error that names the quoted field instead of leaving the field null.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mIvStore = finder.castView(finder.findRequiredView(source, R.id.iv_store, "field 'mIvStore'"), R.id.iv_store, "field 'mIvStore'");
        target.mTvStoreTitle = finder.castView(finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'"), R.id.tv_store_title, "field 'mTvStoreTitle'");
        target.mTvStoreDes = finder.castView(finder.findRequiredView(source, R.id.tv_store_des, "field 'mTvStoreDes'"), R.id.tv_store_des, "field 'mTvStoreDes'");
        target.mTvFavtime = finder.castView(finder.findRequiredView(source, R.id.tv_favtime, "field 'mTvFavtime'"), R.id.tv_favtime, "field 'mTvFavtime'");
    }

    /**
     * Nulls each bound field so the adapter stops holding views from the last row it bound.
     */
    @Override public void reset(T target) {
        target.mIvStore = null;
        target.mTvStoreTitle = null;
        target.mTvStoreDes = null;
        target.mTvFavtime = null;
    }
}
