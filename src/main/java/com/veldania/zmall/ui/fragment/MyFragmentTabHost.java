/*
 * Extends FragmentTabHost so that an OnTabClickListener can refuse a tab switch. Each tab's tag is
 * recorded in the order the tab was added, so setCurrentTab can turn an index back into a tag and
 * ask the listener first. onTabChanged sends a tag that is not yet current back through
 * setCurrentTabByTag, so the same check applies there, and it remembers the last tag actually
 * shown.
 */
package com.veldania.zmall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换 tab 前先问 OnTabClickListener，它不同意（例如未登录点购物车）就不切换
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public interface OnTabClickListener {
        /** @return 是否允许切换到这个 tab */
        boolean onTabClick(String tabTag);
    }

    /**
     * Index i in this list matches tab index i, because every addTab path appends here just before
     * the tab is added.
     */
    private final List<String> mTabTags = new ArrayList<String>();
    private OnTabClickListener mOnTabClickListener;
    /**
     * Set only in onTabChanged, and only once the tag matches the current tab.
     */
    private String mLastTabTag;

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    /** 最后显示的 tab */
    public String getLastTabTag() {
        return mLastTabTag;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        mTabTags.add(tabSpec.getTag());
        super.addTab(tabSpec, clss, args);
    }

    /**
     * @param isLast 是否最后一个 tab，加完后显示第一个 tab
     */
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args, boolean isLast) {
        // Calls the overriding addTab so the tag is recorded as well.
        addTab(tabSpec, clss, args);
        if (isLast) {
            // Selecting the first tab also goes through the listener, so if the listener refuses,
            // the current tab stays as it was.
            setCurrentTab(0);
        }
    }

    @Override
    public void setCurrentTab(int index) {
        // An index outside the recorded tags skips the listener and goes straight to super.
        // Example: with 4 tabs and index 2, the listener is asked about mTabTags.get(2), and a
        // false answer stops the switch here.
        if (mOnTabClickListener != null && index >= 0 && index < mTabTags.size()
                && !mOnTabClickListener.onTabClick(mTabTags.get(index))) {
            return;
        }
        super.setCurrentTab(index);
    }

    /** 直接调用（如登录返回后）时，先把选中的 tab 切过去 */
    @Override
    public void onTabChanged(String tabId) {
        // A tag that isn't current is re-routed through setCurrentTabByTag, which ends in the
        // checking setCurrentTab. This call then returns without switching fragments itself.
        if (!tabId.equals(getCurrentTabTag())) {
            setCurrentTabByTag(tabId);
            return;
        }
        mLastTabTag = tabId;
        super.onTabChanged(tabId);
    }
}
