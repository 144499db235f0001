/*
 * Binds the title, time, new-badge and top-badge views of a NoticesAdapter row by id, and nulls
 * them on reset.
 */
package com.veldania.zmall.adapter;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class NoticesAdapter$$ViewInjector<T extends NoticesAdapter> implements ButterKnife.Injector<T> {
    /**
     * Each view is looked up as required, so a row layout missing any of these ids fails at bind
     * time with the quoted field name. The cast target comes from the field's declared type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvNoticesTitle = finder.castView(finder.findRequiredView(source, R.id.tv_notices_title, "field 'mTvNoticesTitle'"), R.id.tv_notices_title, "field 'mTvNoticesTitle'");
        target.mTvNoticesTime = finder.castView(finder.findRequiredView(source, R.id.tv_notices_time, "field 'mTvNoticesTime'"), R.id.tv_notices_time, "field 'mTvNoticesTime'");
        target.mIvIsNew = finder.castView(finder.findRequiredView(source, R.id.iv_is_new, "field 'mIvIsNew'"), R.id.iv_is_new, "field 'mIvIsNew'");
        target.mIvIsTop = finder.castView(finder.findRequiredView(source, R.id.iv_is_top, "field 'mIvIsTop'"), R.id.iv_is_top, "field 'mIvIsTop'");
    }

    /**
     * Clears all four fields so the adapter holds no reference to the last bound row.
     */
    @Override public void reset(T target) {
        target.mTvNoticesTitle = null;
        target.mTvNoticesTime = null;
        target.mIvIsNew = null;
        target.mIvIsTop = null;
    }
}
