/*
 * Binds the rating bar, the commit and reset buttons, the anonymity check box and the text field
 * of MyCommentFragment's layout to its fields. This runs after the base fragment's own bindings,
 * and reset sets the fields back to null. Each view is looked up as required, so a missing id
 * throws, and castView checks the declared type.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;

public class MyCommentFragment$$ViewInjector<T extends MyCommentFragment> extends BaseFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Base bindings run first, so the parent's fields are ready before these five.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rb_comment, "field 'mRb'");
    target.mRb = (RatingBar) finder.castView(view, R.id.rb_comment, "field 'mRb'");
    view = finder.findRequiredView(source, R.id.btn_comment_commit, "field 'mBtnCommit'");
    target.mBtnCommit = (Button) finder.castView(view, R.id.btn_comment_commit, "field 'mBtnCommit'");
    view = finder.findRequiredView(source, R.id.btn_comment_reset, "field 'mBtnReset'");
    target.mBtnReset = (Button) finder.castView(view, R.id.btn_comment_reset, "field 'mBtnReset'");
    view = finder.findRequiredView(source, R.id.cb_comment, "field 'mCb'");
    target.mCb = (CheckBox) finder.castView(view, R.id.cb_comment, "field 'mCb'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'mEt'");
    target.mEt = (EditText) finder.castView(view, R.id.et_comment, "field 'mEt'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // These fields are cleared after the parent's reset, and must match the five set in inject.
    target.mRb = null;
    target.mBtnCommit = null;
    target.mBtnReset = null;
    target.mCb = null;
    target.mEt = null;
  }
}
