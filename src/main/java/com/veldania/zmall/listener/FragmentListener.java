/*
 * Callbacks from a Fragment to its host Activity. Only onFragmentData and dispatchUri must be
 * implemented; every other method has a default.
 */
package com.veldania.zmall.listener;

import android.net.Uri;

import com.veldania.zmall.bean.Filter;

import java.util.List;

/**
 * Fragment 与所在 Activity 之间的回调
 */
public interface FragmentListener {

    /** Fragment 交给 Activity 的数据 */
    void onFragmentData(Object data);

    /** 搜索结果带回的筛选条件 */
    default void onFilterListLoaded(List<Filter> filterList) {
        // The default routes the filter list through onFragmentData, so a host that only
        // implements that method still receives it.
        onFragmentData(filterList);
    }

    default void onFragmentInteraction(Uri uri) {
    }

    void dispatchUri(Uri uri);

    default void selectTab(int tabIndex) {
    }

    default void selectTabByTag(String tabId) {
    }

    default void onTabSwitched(int from, int to) {
    }
}
