/*
 * Binds the image, name, two price views, the stock badge and the discount text of a limited-time
 * sale row to LimitTimeBuyingAdapter. inject resolves each required id through the finder and
 * casts it to the field's type. reset sets the same six fields to null, so the adapter must inject
 * again before it uses them.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class LimitTimeBuyingAdapter$$ViewInjector<T extends com.veldania.zmall.adapter.LimitTimeBuyingAdapter> implements ButterKnife.Injector<T> {
    /**
     * Lookups run in field order. A missing id or a wrong widget type stops here with an error
     * that names the field, and the later fields stay unassigned.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_commodity, "field 'mIvCommodity'");
        target.mIvCommodity = finder.castView(view, R.id.iv_commodity, "field 'mIvCommodity'");
        view = finder.findRequiredView(source, R.id.tv_commodity_name, "field 'mTvCommodityName'");
        target.mTvCommodityName = finder.castView(view, R.id.tv_commodity_name, "field 'mTvCommodityName'");
        view = finder.findRequiredView(source, R.id.tv_commodity_price, "field 'mTvCommodityPrice'");
        target.mTvCommodityPrice = finder.castView(view, R.id.tv_commodity_price, "field 'mTvCommodityPrice'");
        // This panic-price view shows the struck-through regular price, not the sale price.
        view = finder.findRequiredView(source, R.id.tv_panic_price, "field 'mTvPanicPrice'");
        target.mTvPanicPrice = finder.castView(view, R.id.tv_panic_price, "field 'mTvPanicPrice'");
        view = finder.findRequiredView(source, R.id.tv_oversell, "field 'mTvOversell'");
        target.mTvOversell = finder.castView(view, R.id.tv_oversell, "field 'mTvOversell'");
        view = finder.findRequiredView(source, R.id.tv_allowance, "field 'mTvAllowance'");
        target.mTvAllowance = finder.castView(view, R.id.tv_allowance, "field 'mTvAllowance'");
    }

    /**
     * After this call, the adapter's shared fields hold no views until the next inject.
     */
    @Override public void reset(T target) {
        target.mIvCommodity = null;
        target.mTvCommodityName = null;
        target.mTvCommodityPrice = null;
        target.mTvPanicPrice = null;
        target.mTvOversell = null;
        target.mTvAllowance = null;
    }
}
