/*
 * Binds the name, time and content views of a reply-style row to MoreCommentAdapter and nulls them
 * in reset. The ids used are the "2" variants (tv_comment_name2, tv_comment_time2,
 * tv_comment_des2), but they are stored in fields without the suffix. All three ids are required.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class MoreCommentAdapter$$ViewInjector<T extends com.veldania.zmall.adapter.MoreCommentAdapter> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup fails with an error naming the field if its id is absent from the row.
        view = finder.findRequiredView(source, R.id.tv_comment_name2, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_comment_name2, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_comment_time2, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_comment_time2, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_comment_des2, "field 'mTvDes'");
        target.mTvDes = finder.castView(view, R.id.tv_comment_des2, "field 'mTvDes'");
    }

    @Override public void reset(T target) {
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvDes = null;
    }
}
