/*
 * Binds the three text views of a progress row into a BackGoodsProgAdapter's fields; reset nulls
 * them.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class BackGoodsProgAdapter$$ViewInjector<T extends BackGoodsProgAdapter> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the row layout lacks the id or holds a view there that is not a
    // TextView.
    view = finder.findRequiredView(source, R.id.jindu_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.jindu_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.reson, "field 'mTvReson'");
    target.mTvReson = finder.castView(view, R.id.reson, "field 'mTvReson'");
    view = finder.findRequiredView(source, R.id.jindu_jingban, "field 'mTvPerson'");
    target.mTvPerson = finder.castView(view, R.id.jindu_jingban, "field 'mTvPerson'");
  }

  @Override public void reset(T target) {
    target.mTvTime = null;
    target.mTvReson = null;
    target.mTvPerson = null;
  }
}
