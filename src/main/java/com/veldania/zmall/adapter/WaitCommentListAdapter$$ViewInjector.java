/*
 * Binds the image and title views of a WaitCommentListAdapter row by id. Both are required, so a
 * missing id fails with the quoted field name; reset nulls them.
 */
package com.veldania.zmall.adapter;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class WaitCommentListAdapter$$ViewInjector<T extends WaitCommentListAdapter> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mIvComment = finder.castView(finder.findRequiredView(source, R.id.iv_comment_list, "field 'mIvComment'"), R.id.iv_comment_list, "field 'mIvComment'");
        target.mTvComment = finder.castView(finder.findRequiredView(source, R.id.tv_comment_list_title, "field 'mTvComment'"), R.id.tv_comment_list_title, "field 'mTvComment'");
    }

    @Override public void reset(T target) {
        target.mIvComment = null;
        target.mTvComment = null;
    }
}
