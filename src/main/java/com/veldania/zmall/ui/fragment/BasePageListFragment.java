/*
 * Paged list fragment. A swipe or a retry tap reloads from page 1, and reaching the list's end
 * loads the next page. Each load formats getRequestUrl(page) and sends it with getmethod,
 * getResponseClass and getParamMap, paired with a PageResponseListener that knows the page and a
 * PageErrorListener. The loading flag and setLoadingState switch visibility between the list and
 * the progress helper, showing the empty view while the adapter has no rows. Subclasses supply the
 * adapter, URL, response class, bindData and item clicks. The page field is shared: refresh resets
 * it to 1 and loadNextPage pre-increments it.
 */
package com.veldania.zmall.ui.fragment;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;

import butterknife.InjectView;

import com.android.volley.Response;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.componet.LoadMoreListView;
import com.veldania.zmall.util.ListViewHelper;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.Collections;
import java.util.List;

public abstract class  BasePageListFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, LoadMoreListView.OnLoadMoreListener {
    protected static final int MODE_REFRESH = 1;
    protected static final int MODE_LOAD_MORE = 2;
    /**
     * Current 1-based page: 1 after refresh, advanced by loadNextPage before each load-more
     * request.
     */
    protected int page = 1;
    protected LoadMoreListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    public List items = Collections.emptyList();
    private BaseListAdapter adapter;
    /**
     * Last state applied by setLoadingState, compared against to detect a change; cleared in
     * onDestroyView.
     */
    private boolean loading;
    @InjectView(R.id.btn_top)
    protected Button mTopbutton;
    /**
     * Set by loadPage: true only when the requested page is 1.
     */
    boolean isRefresh;
    /**
     * Remembered so refresh can restore the list's load-more permission from the last
     * setPullAndLoadEnabled call.
     */
    private boolean canLoadMore = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found by id rather than injected, so the layout (swiperefresh_lv by default) must
        // contain swipe_view and loadmore_lv.
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_view);
        listView = (LoadMoreListView) view.findViewById(R.id.loadmore_lv);
        mTopbutton.setOnClickListener(new TopButtonClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        listView.setOnLoadMoreListener(this);

        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnScrollListener(this);
        // A new adapter is created for each view creation. getAdapter returns it for the row
        // counts in setLoadingState.
        adapter = createAdapter();
        listView.setAdapter(adapter);
        registerForContextMenu(listView);
    }

    protected abstract BaseListAdapter createAdapter();

    public abstract void onListItemClick(AbsListView parent, View view, int position, long id);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    /**
     * @param page 传入的page为LoadMore的page(refrash的page总是为１)
     */
    @SuppressWarnings("unchecked")
    protected void loadPage(int page) {
        // Page 1 counts as a refresh. loadPage(1) from a button starts the spinner, a swipe is
        // already spinning so it is left alone, and loadPage(3) never touches it.
        isRefresh = page == 1;
        if (!swipeRefreshLayout.isRefreshing() && isRefresh) {

            setRefreshing(true);
        }
        // The page travels with the listener so the response can be matched to the page that was
        // requested.
        executeRequest(getmethod(), getRequestUrl(page), getResponseClass(), getParamMap(), new PageResponseListener(this, page), errorListener());
    }

    @Override
    protected Response.ErrorListener errorListener() {
        return new PageErrorListener(this);
    }

    protected void loadNextPage() {
        // With page 2, this requests page 3. page is advanced before the request, so a failed
        // request still leaves it advanced.
        loadPage(++page);
    }

    /**
     * 当需要刷新数据之前的操作
     */
    protected void onBeforeRefresh() {
    }


    protected abstract String getRequestUrl(int page);

    protected abstract Class getResponseClass();


    protected abstract void bindData(T data);


    public BaseListAdapter getAdapter() {
        return adapter;
    }


    protected boolean isActivityAttached() {
        return getActivity() != null;
    }

    public void refreshLoadingState() {
        setLoadingState(true, isResumed());
    }

    /**
     * Returns this for chaining. Unchanged true: no rows shows empty, otherwise the list.
     * Unchanged false: nothing happens. Changing to true: no rows fades in the helper with the
     * empty view, otherwise onBeforeRefresh runs and the list fades in. Changing to false: the
     * list is shown and faded in, and the helper switches to content.
     */
    public BasePageListFragment<T> setLoadingState(final boolean state, final boolean anim) {
        // Without an activity the views and animations cannot be used, so the call is a no-op.
        if (!isActivityAttached()) {
            return this;
        }

        //没有状态改变(错误/正着加载的状态不改变,重新刷新)
        if (state == loading) {
            if (state) {
                if (getAdapter().getCount() == 0) {
                    hideView(listView).showEmpty();
                } else {
                    hideView(mPbHelper).showView(listView);
                }
            }
        } else {//状态改变了
            loading = state;
            if (state) {//切换为等待中
                if (getAdapter().getCount() == 0) {
                    hideView(listView).animateView(mPbHelper, anim).showEmpty();
                } else {
                    onBeforeRefresh();
                    hideView(mPbHelper).animateView(listView, anim).showView(listView);
                }
            } else {//切换为加载完成,显示相应的(成功,失败)状态
                showView(listView).animateView(listView, anim).showContent();
            }
        }
        return this;
    }

    /**
     * Fades the view in when anim is true, otherwise cancels any running animation. A null view is
     * skipped.
     */
    private BasePageListFragment<T> animateView(View view, boolean anim) {
        if (view != null) {
            if (anim) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                view.clearAnimation();
            }
        }

        return this;
    }

    private BasePageListFragment<T> hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    private BasePageListFragment<T> showView(View view) {
        view.setVisibility(View.VISIBLE);
        return this;
    }

    private BasePageListFragment<T> showEmpty() {
        mPbHelper.showEmpty(getEmptyViewRes());
        return this;
    }

    private BasePageListFragment<T> showLoading() {
        mPbHelper.showLoading();
        return this;
    }

    private BasePageListFragment<T> showContent() {
        mPbHelper.showContent();
        return this;
    }

    private void setRefreshing(final boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onDestroyView() {
        // Clearing loading makes the first setLoadingState(true) after the view is recreated count
        // as a state change.
        loading = false;
        mPbHelper = null;
        listView = null;
        super.onDestroyView();
    }

    protected void setPullAndLoadEnabled(boolean pull, boolean load) {
        swipeRefreshLayout.setEnabled(pull);
        // The load flag is stored in canLoadMore as it is applied, so later refreshes reapply it.
        listView.setCanLoadMore(canLoadMore = load);
    }

    public void refresh() {
        // Restores load-more, then restarts from page 1, which loadPage treats as a refresh.
        listView.setCanLoadMore(canLoadMore);
        page = 1;
        loadPage(page);

    }

    @TargetApi(11)
    public void scrollToTopAndRefresh() {
        // Scrolls first, so the refreshed first page is seen from the top.
        ListViewHelper.scrollToTop(listView);
        refresh();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    protected boolean shouldShowTopButton() {
        return false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (shouldShowTopButton()) {
            // Only when a subclass opts in: first visible row 0 hides the top button, and any
            // later row shows it.
            if (firstVisibleItem == 0) {
                mTopbutton.setVisibility(View.GONE);
            } else {
                mTopbutton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.swiperefresh_lv;
    }


    /**
     * String and drawable pair that showEmpty passes to the progress helper.
     */
    protected int[] getEmptyViewRes() {
        return new int[]{R.string.no_data, R.drawable.no_data_tip};
    }


    @Override
    public void clickRefresh() {
        super.clickRefresh();
        // A retry tap on the progress helper reloads from page 1.
        refresh();
    }
}
