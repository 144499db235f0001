/*
 * Binds the sort bar views of CommodityListFragment and releases them again. inject lets the
 * BasePageListFragment injector bind its own views first. It then looks up each required view by
 * id in the source through the ButterKnife finder and stores it in the matching target field.
 * reset runs the parent reset and sets the same fields back to null. The fragment dereferences
 * these fields in onViewCreated and onClick, so they must be bound before those run.
 */
package com.veldania.zmall.ui.fragment.store;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BasePageListFragment$$ViewInjector;

public class CommodityListFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.store.CommodityListFragment> extends BasePageListFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // findRequiredView fails, with the quoted field text in its message, when the id is missing
    // from the source; castView then casts the found view to the field's declared type.
    target.mTvCommodityDefualt = finder.castView(finder.findRequiredView(source, R.id.tv_commodity_defualt, "field 'mTvCommodityDefualt'"), R.id.tv_commodity_defualt, "field 'mTvCommodityDefualt'");
    target.mTvCommodityComment = finder.castView(finder.findRequiredView(source, R.id.tv_commodity_comment, "field 'mTvCommodityComment'"), R.id.tv_commodity_comment, "field 'mTvCommodityComment'");
    target.mTvCommodityPrice = finder.castView(finder.findRequiredView(source, R.id.tv_commodity_price, "field 'mTvCommodityPrice'"), R.id.tv_commodity_price, "field 'mTvCommodityPrice'");
    target.mTvCommodityNum = finder.castView(finder.findRequiredView(source, R.id.tv_commodity_num, "field 'mTvCommodityNum'"), R.id.tv_commodity_num, "field 'mTvCommodityNum'");
    // The four underline views skip castView because their fields are declared as plain View.
    target.mTvCommodityDefualtBottom = finder.findRequiredView(source, R.id.tv_commodity_defualt_bottom, "field 'mTvCommodityDefualtBottom'");
    target.mTvCommodityCommentBottom = finder.findRequiredView(source, R.id.tv_commodity_comment_bottom, "field 'mTvCommodityCommentBottom'");
    target.mTvCommodityPriceBottom = finder.findRequiredView(source, R.id.tv_commodity_price_bottom, "field 'mTvCommodityPriceBottom'");
    target.mTvCommodityNumBottom = finder.findRequiredView(source, R.id.tv_commodity_num_bottom, "field 'mTvCommodityNumBottom'");
    target.mIvCommodityPrice = finder.castView(finder.findRequiredView(source, R.id.iv_commodity_price, "field 'mIvCommodityPrice'"), R.id.iv_commodity_price, "field 'mIvCommodityPrice'");
    // This field is bound to the tv_commodity_filter id, the same id the fragment's onClick
    // switches on.
    target.mIbCommodityFilter = finder.castView(finder.findRequiredView(source, R.id.tv_commodity_filter, "field 'mIbCommodityFilter'"), R.id.tv_commodity_filter, "field 'mIbCommodityFilter'");
    target.mIvCommodityChange = finder.castView(finder.findRequiredView(source, R.id.iv_commodity_change, "field 'mIvCommodityChange'"), R.id.iv_commodity_change, "field 'mIvCommodityChange'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Nulled after the parent reset so the fragment keeps no views from the old hierarchy.
    target.mTvCommodityDefualt = null;
    target.mTvCommodityComment = null;
    target.mTvCommodityPrice = null;
    target.mTvCommodityNum = null;
    target.mTvCommodityDefualtBottom = null;
    target.mTvCommodityCommentBottom = null;
    target.mTvCommodityPriceBottom = null;
    target.mTvCommodityNumBottom = null;
    target.mIvCommodityPrice = null;
    target.mIbCommodityFilter = null;
    target.mIvCommodityChange = null;
  }
}
