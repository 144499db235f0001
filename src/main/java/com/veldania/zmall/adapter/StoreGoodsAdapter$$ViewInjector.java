/*
 * Binds the image, name and price views of a StoreGoodsAdapter row by id. Each is required, so a
 * layout lacking an id fails with the quoted field name. reset nulls all three.
 */
package com.veldania.zmall.adapter;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class StoreGoodsAdapter$$ViewInjector<T extends StoreGoodsAdapter> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mSivGoods = finder.castView(finder.findRequiredView(source, R.id.siv_goods, "field 'mSivGoods'"), R.id.siv_goods, "field 'mSivGoods'");
        target.mTvGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'"), R.id.tv_goods_name, "field 'mTvGoodsName'");
        target.mTvGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'"), R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    }

    @Override public void reset(T target) {
        target.mSivGoods = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
    }
}
