/*
 * A ListView with a footer that shows either a progress bar or a no-more text. It asks a listener
 * for more data when the user scrolls to the end. It registers itself as its own scroll listener,
 * and any listener given to setOnScrollListener still receives every event. A new load starts only
 * while none is running, so the caller must call loadComplete once its data arrives. After
 * setCanLoadMore(false), further end-of-list scrolls show the no-more text instead of loading.
 */
package com.veldania.zmall.componet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldania.zmall.shengtaijiamall.R;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

	private static final String TAG = "LoadMoreListView";
	private LayoutInflater inflater;
	private RelativeLayout footerView;
	private ProgressBar loadingProgress;
	private int scrollState;
	private boolean loading = false;
	private boolean canLoadMore = true;
	private OnLoadMoreListener loadMoreListener;
	private OnScrollListener externalScrollListener;
	private TextView noMoreText;

	public interface OnLoadMoreListener {
		/**
		 * 滚动到底部需要加载更多时的回调
		 */
		void onLoadMore();
	}

	public LoadMoreListView(Context context) {
		super(context);
		initFooter(context);
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFooter(context);
	}

	public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFooter(context);
	}

	private void initFooter(Context context) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = (RelativeLayout) inflater.inflate(
				R.layout.load_more_footer, this, /* attachToRoot */false);
		noMoreText = (TextView) footerView.findViewById(R.id.no_more_textView);
		loadingProgress = (ProgressBar) footerView
				.findViewById(R.id.load_more_progressBar);
		// The footer is added as not selectable and is counted in totalItemCount in onScroll.
		addFooterView(footerView, null, false);

		// Calls super because this class overrides setOnScrollListener to store an external
		// listener; calling the override here would store this view instead of registering it.
		super.setOnScrollListener(this);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
	}

	/**
	 * The view stays its own scroll listener and only forwards events to the listener stored here.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		this.externalScrollListener = listener;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;

	}

	@SuppressLint("ShowToast")
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		if (externalScrollListener != null) {
			externalScrollListener.onScroll(view, firstVisibleItem,
					visibleItemCount, totalItemCount);
		}

		if (loadMoreListener != null) {
			// When every item, footer included, fits on screen, both indicators are hidden and no
			// load is triggered.
			if (visibleItemCount == totalItemCount) {// 内容不足一页时不需要显示加载
				loadingProgress.setVisibility(View.GONE);
				noMoreText.setVisibility(View.GONE);
				return;
			}

			// True when the last visible row is the last row; for example, first 10 + visible 8 >=
			// total 18. A load also requires a non-idle scroll state, so onScroll calls made while
			// idle never start one.
			boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;

			if (!loading && loadMore && scrollState != SCROLL_STATE_IDLE) {
				if (!canLoadMore) {
					noMoreText.setVisibility(View.VISIBLE);
					return;
				}
				loadingProgress.setVisibility(View.VISIBLE);
				noMoreText.setVisibility(View.INVISIBLE);
				// Stays true until loadComplete, which blocks repeat loads while the user keeps
				// scrolling at the end.
				loading = true;
				loadMore();
			}
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// Stored so that onScroll can tell whether the user is actively scrolling.
		this.scrollState = scrollState;

		if (externalScrollListener != null) {
			externalScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	/**
	 * Hides the no-more text; if canLoadMore is false, it reappears on the next end-of-list
	 * scroll.
	 */
	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
		noMoreText.setVisibility(View.INVISIBLE);
	}

	/**
	 * Calling this directly skips the loading flag and footer updates done in onScroll.
	 */
	public void loadMore() {
		Log.d(TAG, "onLoadMore");
		if (loadMoreListener != null) {
			loadMoreListener.onLoadMore();
		}
	}

	/**
	 * Only clears the flag and hides the progress bar; canLoadMore is left unchanged.
	 */
	public void loadComplete() {
		loading = false;
		loadingProgress.setVisibility(View.GONE);
	}

}
