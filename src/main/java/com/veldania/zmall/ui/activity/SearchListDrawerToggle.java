/*
 * Drawer toggle for the filter drawer of SearchListActivity. Host, drawer, toolbar and description
 * resources go straight to ActionBarDrawerToggleBase. The activity reference is kept so that
 * closing the drawer can refresh the commodity list.
 */
package com.veldania.zmall.ui.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.veldania.zmall.ui.view.drawerlayout.ActionBarDrawerToggleBase;

/**
 * 筛选抽屉的开关：关闭抽屉时按选好的条件重新搜索
 */
class SearchListDrawerToggle extends ActionBarDrawerToggleBase {
    final SearchListActivity activity;

    SearchListDrawerToggle(SearchListActivity activity, Activity host, DrawerLayout drawerLayout,
                           Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(host, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // The base handling runs first. Then the list scrolls to the top and refreshes on every
        // close, whether or not a filter changed.
        super.onDrawerClosed(drawerView);
        activity.commodityFragment.scrollToTopAndRefresh();
    }
}
