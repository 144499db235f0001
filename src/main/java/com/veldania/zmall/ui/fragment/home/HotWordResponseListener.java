/*
 * Handles the hot-words reply for LylHotAndRecentSearchFragment. A status other than 1 only shows
 * the server message. Otherwise the words fill the grid, and tapping one starts a search for it.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.veldania.zmall.adapter.HotSearchListAdapter;
import com.veldania.zmall.bean.HotWordList;
import com.veldania.zmall.util.ToastUtil;

import java.util.List;

/**
 * 热门搜索词请求成功：显示热词（点击即搜索），第一个热词作为搜索框提示
 */
class HotWordResponseListener implements Response.Listener<HotWordList> {
    final LylHotAndRecentSearchFragment fragment;

    HotWordResponseListener(LylHotAndRecentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HotWordList response) {
        if (response.getStatus() != 1) {
            ToastUtil.show(response.getMessage());
            return;
        }
        if (fragment.mPbHelper != null) {
            fragment.mPbHelper.showContent();
        }
        List<String> words = response.getBody();
        fragment.mHotSearchGird.setAdapter(new HotSearchListAdapter(fragment.context, words,
                HotSearchListAdapter.TYPE_HOT));
        // Set again on every successful reply, replacing any earlier click listener.
        fragment.mHotSearchGird.setOnItemClickListener(new SearchWordClickListener(fragment));
        // Example: a body of ["a","b"] makes "a" the hint in the fragment's own search box; a null
        // or empty body keeps the existing hint.
        if (words != null && !words.isEmpty()) {
            fragment.mEtSearch.setHint(words.get(0));
        }
    }
}
