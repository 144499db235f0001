/*
 * Tabbed fragment. onViewCreated builds a FragmentPagerAdapter on the child fragment manager,
 * whose constructor fills titles from getTitles, then attaches it to the pager and links the tab
 * strip to the pager. Pages come from createFragment by position, and the tab count is the titles
 * length. setTabCounts rewrites titles in place and asks the strip to redraw, so it must run after
 * onViewCreated.
 */
package com.veldania.zmall.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.InjectView;

import com.veldania.zmall.componet.PagerSlidingTabStrip;
import com.veldania.zmall.shengtaijiamall.R;

public abstract class TabPageFragment extends BaseFragment {
    /**
     * Null until TabPagerAdapter's constructor runs. Both the adapter and setTabCounts read and
     * write this one array.
     */
    private String[] titles;

    @InjectView(R.id.tabs)
    PagerSlidingTabStrip mTabs;
    @InjectView(R.id.pager)
    ViewPager mPager;
    private TabPagerAdapter pagerAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(pagerAdapter);
        mTabs.setViewPager(mPager);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_base_tab;
    }

    /**
     * Counts map to titles by index. With "Orders(3)": count 0 gives "Orders", count 5 gives
     * "Orders(5)". Titles beyond counts.length keep their text, while more counts than titles
     * overrun the array.
     */
    public void setTabCounts(int pos,int ...counts){
        for (int i = 0; i < counts.length; i++) {
            String title = titles[i];
            if(title.contains("(")){
                // Removes everything from the first "(" so the counts do not pile up on repeated
                // calls.
                title = title.substring(0,title.indexOf("("));
            }
            int count = counts[i];
            if(count > 0){
                titles[i] = title + "(" + count+")";
            } else {
                titles[i] = title;
            }
        }
        mTabs.notifyDataSetChanged();
    }


    public abstract String[] getTitles();

    protected abstract Fragment createFragment(int pos);

    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            // Keeps the array getTitles returns, not a copy, so setTabCounts edits what
            // getPageTitle returns.
            titles = getTitles();
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a fresh fragment per call; when to call it is left to FragmentPagerAdapter.
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
