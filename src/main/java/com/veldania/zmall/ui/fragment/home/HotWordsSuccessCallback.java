/*
 * Handles the hot-words reply for HotAndRecentSearchFragment. On status 1 the words are stored on
 * the fragment, and a new HotAndRecentAdapter is built from the header mode, the hot words and the
 * recent searches, then installed on the recycler holder.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.veldania.zmall.adapter.HotAndRecentAdapter;
import com.veldania.zmall.bean.HotWordList;
import com.veldania.zmall.util.ToastUtil;

/**
 * 热门搜索词请求成功：用热词和搜索历史重建列表，第一个热词作为搜索框提示
 */
class HotWordsSuccessCallback implements Response.Listener<HotWordList> {
    final HotAndRecentSearchFragment fragment;

    HotWordsSuccessCallback(HotAndRecentSearchFragment fragment) {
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
        fragment.hotWords = response.getBody();
        // The new adapter replaces the old one on the fragment, so SectionListener, which reads
        // fragment.adapter, groups the new rows from now on.
        fragment.adapter = new HotAndRecentAdapter(fragment.getActivity(), fragment.headerMode,
                fragment.hotWords, fragment.recentSearches);
        // The current margin setting is applied again after the adapter is replaced and before it
        // is installed.
        fragment.setMarginsFixed(fragment.isMarginsFixed());
        fragment.recyclerHolder.setAdapter(fragment.adapter);
        // Only a non-empty list changes the hint; the first word is used.
        if (fragment.hotWords != null && !fragment.hotWords.isEmpty()) {
            fragment.mEtSearch.setHint(fragment.hotWords.get(0));
        }
    }
}
