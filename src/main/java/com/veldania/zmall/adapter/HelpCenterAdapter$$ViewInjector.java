/*
 * Binds the clickable row container and the title text of a help-centre row to a
 * HelpCenterAdapter, and reset nulls both fields again. Both ids are required, so a layout missing
 * either one fails during inject.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class HelpCenterAdapter$$ViewInjector<T extends com.veldania.zmall.adapter.HelpCenterAdapter> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_id, "field 'mRlId'");
        target.mRlId = finder.castView(view, R.id.rl_id, "field 'mRlId'");
        view = finder.findRequiredView(source, R.id.help_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.help_title, "field 'mTvTitle'");
    }

    @Override public void reset(T target) {
        target.mRlId = null;
        target.mTvTitle = null;
    }
}
