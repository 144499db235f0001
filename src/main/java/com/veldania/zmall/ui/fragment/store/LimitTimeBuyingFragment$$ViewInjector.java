/*
 * Binds the header container, status text and time text of LimitTimeBuyingFragment after the base
 * fragment's views, and nulls them after the parent reset. Each lookup uses findRequiredView, so
 * the layout must contain rl_header, tv_status and tv_comment_time.
 */
package com.veldania.zmall.ui.fragment.store;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BasePageListFragment$$ViewInjector;

public class LimitTimeBuyingFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.store.LimitTimeBuyingFragment> extends BasePageListFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    target.mRlHeader = finder.castView(finder.findRequiredView(source, R.id.rl_header, "field 'mRlHeader'"), R.id.rl_header, "field 'mRlHeader'");
    target.mTvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
    target.mTvCommentTime = finder.castView(finder.findRequiredView(source, R.id.tv_comment_time, "field 'mTvCommentTime'"), R.id.tv_comment_time, "field 'mTvCommentTime'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Cleared so the fragment keeps no hold on the old views.
    target.mRlHeader = null;
    target.mTvStatus = null;
    target.mTvCommentTime = null;
  }
}
