/*
 * Forwards a click to RecentListAdapter.delete with the clicked view. ButterKnife's
 * DebouncingOnClickListener calls doClick from onClick and drops rapid repeat clicks.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecentListClickListener extends DebouncingOnClickListener {
	final RecentListAdapter$$ViewInjector injector;
	final RecentListAdapter adapter;

	RecentListClickListener(final RecentListAdapter$$ViewInjector injector,
			final RecentListAdapter adapter) {
		this.injector = injector;
		this.adapter = adapter;
	}

	@Override
	public void doClick(View view) {
		this.adapter.delete(view);
	}
}
