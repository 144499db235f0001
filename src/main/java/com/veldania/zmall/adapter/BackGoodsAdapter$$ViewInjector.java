/*
 * Binds the four views of a goods row (an image, a name and two clickable containers) into a
 * BackGoodsAdapter's fields, and reset clears them.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class BackGoodsAdapter$$ViewInjector<T extends BackGoodsAdapter> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails on a missing id, and castView fails on a view of the wrong class.
   * fragment_backgoods_list_item must therefore carry all four ids with these view types.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backgoods_pic, "field 'mIvBackGoodsPic'");
    target.mIvBackGoodsPic = finder.castView(view, R.id.backgoods_pic, "field 'mIvBackGoodsPic'");
    view = finder.findRequiredView(source, R.id.backgoods_name, "field 'mTvBackGoodsName'");
    target.mTvBackGoodsName = finder.castView(view, R.id.backgoods_name, "field 'mTvBackGoodsName'");
    view = finder.findRequiredView(source, R.id.ll_contentservice, "field 'mLlContentService'");
    target.mLlContentService = finder.castView(view, R.id.ll_contentservice, "field 'mLlContentService'");
    view = finder.findRequiredView(source, R.id.ll_backgoods, "field 'mLlBackGoods'");
    target.mLlBackGoods = finder.castView(view, R.id.ll_backgoods, "field 'mLlBackGoods'");
  }

  /**
   * Nulls the same four fields that inject set, so the adapter stops referencing the last row.
   */
  @Override public void reset(T target) {
    target.mIvBackGoodsPic = null;
    target.mTvBackGoodsName = null;
    target.mLlContentService = null;
    target.mLlBackGoods = null;
  }
}
