/*
 * Binds the five views of a record row into a BackGoodsRecordsAdapter's fields: a query container,
 * the order number, a goods text, the state and the time. reset nulls them.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class BackGoodsRecordsAdapter$$ViewInjector<T extends BackGoodsRecordsAdapter> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails if the layout lacks an id, and castView fails if the view is not the
   * field's type. tv_status_bb and ll_view of the same row are not bound here; the adapter looks
   * them up itself.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.query_jindun, "field 'mLlQueryJinDan'");
    target.mLlQueryJinDan = finder.castView(view, R.id.query_jindun, "field 'mLlQueryJinDan'");
    view = finder.findRequiredView(source, R.id.tv_dingdannum, "field 'mTvDDNum'");
    target.mTvDDNum = finder.castView(view, R.id.tv_dingdannum, "field 'mTvDDNum'");
    view = finder.findRequiredView(source, R.id.backgoods_desc, "field 'mTvBackGoodsDesc'");
    target.mTvBackGoodsDesc = finder.castView(view, R.id.backgoods_desc, "field 'mTvBackGoodsDesc'");
    view = finder.findRequiredView(source, R.id.tv_dingdanstate, "field 'mTvDDState'");
    target.mTvDDState = finder.castView(view, R.id.tv_dingdanstate, "field 'mTvDDState'");
    view = finder.findRequiredView(source, R.id.backgoods_time, "field 'mTvBackGoodsTime'");
    target.mTvBackGoodsTime = finder.castView(view, R.id.backgoods_time, "field 'mTvBackGoodsTime'");
  }

  @Override public void reset(T target) {
    target.mLlQueryJinDan = null;
    target.mTvDDNum = null;
    target.mTvBackGoodsDesc = null;
    target.mTvDDState = null;
    target.mTvBackGoodsTime = null;
  }
}
