/*
 * Passes the body of a FilterList search reply to SearchListActivity.onFragmentData. Each instance
 * also stores the forceRefresh flag and cursor given when the request was made.
 */
package com.veldania.zmall.ui.activity;

import com.android.volley.Response;
import com.veldania.zmall.bean.FilterList;

/**
 * 搜索请求的回调：把返回的筛选条件交给界面
 */
class SearchResponseListener implements Response.Listener<FilterList> {
    final SearchListActivity activity;
    final boolean forceRefresh;
    final long cursor;

    SearchResponseListener(SearchListActivity activity, boolean forceRefresh, long cursor) {
        this.activity = activity;
        this.forceRefresh = forceRefresh;
        this.cursor = cursor;
    }

    @Override
    public void onResponse(FilterList response) {
        activity.onFragmentData(response.getBody());
    }
}
