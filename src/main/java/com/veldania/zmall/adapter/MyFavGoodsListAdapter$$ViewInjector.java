/*
 * Binds the image, title and saved-time views of a favourite-goods row to MyFavGoodsListAdapter,
 * and reset nulls all three. Every id is required.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class MyFavGoodsListAdapter$$ViewInjector<T extends com.veldania.zmall.adapter.MyFavGoodsListAdapter> implements ButterKnife.Injector<T> {
    /**
     * Runs the three lookups in field order. A missing id or a widget of the wrong type stops
     * inject at that field with an error naming it.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_store, "field 'mIvStore'");
        target.mIvStore = finder.castView(view, R.id.iv_store, "field 'mIvStore'");
        view = finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'");
        target.mTvStoreTitle = finder.castView(view, R.id.tv_store_title, "field 'mTvStoreTitle'");
        view = finder.findRequiredView(source, R.id.tv_favtime, "field 'mTvFavtime'");
        target.mTvFavtime = finder.castView(view, R.id.tv_favtime, "field 'mTvFavtime'");
    }

    /**
     * After this call, the adapter must inject again before it writes to any of these fields.
     */
    @Override public void reset(T target) {
        target.mIvStore = null;
        target.mTvStoreTitle = null;
        target.mTvFavtime = null;
    }
}
