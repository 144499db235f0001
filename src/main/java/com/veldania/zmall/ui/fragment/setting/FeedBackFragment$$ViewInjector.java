/*
 * Binds FeedBackFragment's content field, phone field and character count text for ButterKnife,
 * after the base fragment's views. reset sets all three fields back to null.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;

public class FeedBackFragment$$ViewInjector<T extends FeedBackFragment> extends BaseFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // A missing id raises an error naming the field, so fragment_feedback must hold all three ids.
    view = finder.findRequiredView(source, R.id.et_feedback_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_feedback_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.et_feedback_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_feedback_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_write_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_write_num, "field 'mTvNum'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mEtContent = null;
    target.mEtPhone = null;
    target.mTvNum = null;
  }
}
