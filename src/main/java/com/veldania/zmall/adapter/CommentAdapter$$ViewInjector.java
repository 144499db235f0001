/*
 * Binds each view of a comment row to the matching field of a CommentAdapter, and later clears
 * those fields. inject looks up every id in source through the finder, casts the result to the
 * field's type and stores it on target. reset sets the same fifteen fields back to null. Every id
 * is required, so a layout that lacks one of them stops injection at that id with an error naming
 * the field, and the fields after it are not assigned.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class CommentAdapter$$ViewInjector<T extends com.veldania.zmall.adapter.CommentAdapter> implements ButterKnife.Injector<T> {
    /**
     * Assigns the fields in the order written, reusing the single view variable for each lookup.
     * The quoted "field '…'" text appears only in the finder's error messages. If an id has the
     * wrong widget type, castView fails for that field.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_comment_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_comment_des, "field 'mTvDes'");
        target.mTvDes = finder.castView(view, R.id.tv_comment_des, "field 'mTvDes'");
        view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'mTvComNum'");
        target.mTvComNum = finder.castView(view, R.id.tv_comment_num, "field 'mTvComNum'");
        view = finder.findRequiredView(source, R.id.tv_comment_sku_info, "field 'mTvInfo'");
        target.mTvInfo = finder.castView(view, R.id.tv_comment_sku_info, "field 'mTvInfo'");
        view = finder.findRequiredView(source, R.id.tv_comment_more, "field 'mTvMore'");
        target.mTvMore = finder.castView(view, R.id.tv_comment_more, "field 'mTvMore'");
        view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_comment_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_comment_name2, "field 'mTvName2'");
        target.mTvName2 = finder.castView(view, R.id.tv_comment_name2, "field 'mTvName2'");
        // The reply block is a LinearLayout, and every other field here except the five checkboxes
        // is a TextView.
        view = finder.findRequiredView(source, R.id.ll_comment_reply, "field 'mLlReply'");
        target.mLlReply = finder.castView(view, R.id.ll_comment_reply, "field 'mLlReply'");
        view = finder.findRequiredView(source, R.id.tv_comment_des2, "field 'mTvDes2'");
        target.mTvDes2 = finder.castView(view, R.id.tv_comment_des2, "field 'mTvDes2'");
        view = finder.findRequiredView(source, R.id.tv_comment_time2, "field 'mTvTime2'");
        target.mTvTime2 = finder.castView(view, R.id.tv_comment_time2, "field 'mTvTime2'");
        // The five checkboxes that follow show the star score that CommentAdapter.setScore writes.
        view = finder.findRequiredView(source, R.id.cb_comment1, "field 'mCb1'");
        target.mCb1 = finder.castView(view, R.id.cb_comment1, "field 'mCb1'");
        view = finder.findRequiredView(source, R.id.cb_comment2, "field 'mCb2'");
        target.mCb2 = finder.castView(view, R.id.cb_comment2, "field 'mCb2'");
        view = finder.findRequiredView(source, R.id.cb_comment3, "field 'mCb3'");
        target.mCb3 = finder.castView(view, R.id.cb_comment3, "field 'mCb3'");
        view = finder.findRequiredView(source, R.id.cb_comment4, "field 'mCb4'");
        target.mCb4 = finder.castView(view, R.id.cb_comment4, "field 'mCb4'");
        view = finder.findRequiredView(source, R.id.cb_comment5, "field 'mCb5'");
        target.mCb5 = finder.castView(view, R.id.cb_comment5, "field 'mCb5'");
    }

    /**
     * Drops every view reference held by target. The adapter's getView must run inject again
     * before it touches any of these fields.
     */
    @Override public void reset(T target) {
        target.mTvName = null;
        target.mTvDes = null;
        target.mTvComNum = null;
        target.mTvInfo = null;
        target.mTvMore = null;
        target.mTvTime = null;
        target.mTvName2 = null;
        target.mLlReply = null;
        target.mTvDes2 = null;
        target.mTvTime2 = null;
        target.mCb1 = null;
        target.mCb2 = null;
        target.mCb3 = null;
        target.mCb4 = null;
        target.mCb5 = null;
    }
}
