/*
 * Hosts five bottom tabs in a fragment tab host, each keyed by its label string and backed by its
 * own fragment. On create it runs the Umeng update check, turns off the swipe-back gesture, builds
 * the tabs and then selects the tab index carried by the launching intent; onNewIntent repeats
 * that selection. A click on the cart tab while logged out returns false, records the current tab
 * and opens login with request code 1000. onActivityResult then either hands the cart tag to the
 * tab host (result 2000) or goes back to the recorded tab.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.TabHost;
import android.widget.TabWidget;

import butterknife.InjectView;

import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.componet.TabIndicator;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.MyFragmentTabHost;
import com.veldania.zmall.ui.fragment.home.CartFragment;
import com.veldania.zmall.ui.fragment.home.HomeFragment;
import com.veldania.zmall.ui.fragment.home.LylHotAndRecentSearchFragment;
import com.veldania.zmall.ui.fragment.home.MyFragment;
import com.veldania.zmall.ui.fragment.home.ShelfFragment;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener, FragmentListener,MyFragmentTabHost.OnTabClickListener {

    /**
     * Written by start() from its first vararg and read by handleIntent; the value is a tab
     * position in the order setupTabs adds the tabs.
     */
    public static final String EXTRA_TAB_INDEX = "TAB_INDEX_EXTRA";
    private static final String TAB_HOME_TAG = "HOME";
    /**
     * Left non-private so MainActivity$$ViewInjector, in the same package, can assign it directly.
     */
    @InjectView(android.R.id.tabhost)
    MyFragmentTabHost mTabHost;
    @InjectView(android.R.id.tabs)
    TabWidget mTabs;
    private FragmentManager fragmentManager;
    /**
     * Tag of the tab that was current when a logged-out cart click was turned away;
     * onActivityResult returns to it unless login reports 2000.
     */
    private String lastTabTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.update.UmengUpdateAgent.setDefault();
        com.umeng.update.UmengUpdateAgent.setUpdateOnlyWifi(false);
        com.umeng.update.UmengUpdateAgent.update(this);
        getSwipeBackLayout().setEnableGesture(false);
        // Tabs must exist before handleIntent runs, because selecting an index needs the tab at
        // that position.
        setupTabs();
        handleIntent(getIntent());
    }

    private void setupTabs() {
        fragmentManager=getSupportFragmentManager();
        // setup has to come before any addTab; the tab fragments are placed in R.id.main_content.
        mTabHost.setup(this, fragmentManager, R.id.main_content);
        //去掉tabwidget状态线
        mTabHost.getTabWidget().setStripEnabled(false);
        mTabHost.setOnTabChangedListener(this);
        mTabHost.setOnTabClickListener(this);
        mTabHost.getTabWidget().setDividerDrawable(null);

        // 底部tab-1(主页)
        TabHost.TabSpec  tabSpec_home = mTabHost.newTabSpec(getString(R.string.tab_home));
        TabIndicator tabIndicator_home = new TabIndicator(this);
        tabIndicator_home.setView(R.string.tab_home,R.drawable.tabitem_home_yuemall_img_sel,true);
        tabSpec_home.setIndicator(tabIndicator_home);
        // 底部tab-2
        TabHost.TabSpec tabSpec_shelf = mTabHost.newTabSpec(getString(R.string.tab_shelf));
        TabIndicator tabIndicator_shelf = new TabIndicator(this);
        tabIndicator_shelf.setView(R.string.tab_shelf,R.drawable.tabitem_home_shelf_img_sel,false);
        tabSpec_shelf.setIndicator(tabIndicator_shelf);
        // 底部tab-3
        TabHost.TabSpec  tabSpec_search = mTabHost.newTabSpec(getString(R.string.tab_search));
        TabIndicator tabIndicator_search = new TabIndicator(this);
        tabIndicator_search.setView(R.string.tab_search,R.drawable.tabitem_home_seach_img_sel,false);
        tabSpec_search.setIndicator(tabIndicator_search);
        // 底部tab-4
        TabHost.TabSpec  tabSpec_cart = mTabHost.newTabSpec(getString(R.string.tab_scart));
        TabIndicator tabIndicator_cart = new TabIndicator(this);
        tabIndicator_cart.setView(R.string.tab_scart,R.drawable.tabitem_home_cart_img_sel,false);
        tabSpec_cart.setIndicator(tabIndicator_cart);
        // 底部tab-5
        TabHost.TabSpec  tabSpec_my = mTabHost.newTabSpec(getString(R.string.tab_my));
        TabIndicator tabIndicator_my = new TabIndicator(this);
        tabIndicator_my.setView(R.string.tab_my,R.drawable.tabitem_home_my_img_sel,false);
        tabSpec_my.setIndicator(tabIndicator_my);



        // One Bundle holding "key"="1" is passed as the arguments of all five tab fragments.
        Bundle bundle = new Bundle();
        bundle.putString("key", "1");
        // Add order fixes the indexes used by selectTab: 0 home, 1 shelf, 2 search, 3 cart, 4 my.
        mTabHost.addTab(tabSpec_home, HomeFragment.class, bundle);
        mTabHost.addTab(tabSpec_shelf, ShelfFragment.class,bundle);
        mTabHost.addTab(tabSpec_search, LylHotAndRecentSearchFragment.class,bundle);
        mTabHost.addTab(tabSpec_cart, CartFragment.class, bundle);
        mTabHost.addTab(tabSpec_my, MyFragment.class, bundle, true);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity can be reused with a new intent, so the requested tab is applied again
        // here.
        handleIntent(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onTabChanged(String tabId) {
    }

    @Override
    public boolean onTabClick(String tabTag) {
        boolean isLegal = false;
        // Example: the cart tab is clicked while logged out, so the last tag is saved, login
        // starts and false is returned; any other tab, or the cart tab when logged in, returns
        // true.
        if(tabTag.equals(getString(R.string.tab_scart)) && !AppControler.getInstance().isLoggedIn(mContext)) {
            lastTabTag = mTabHost.getLastTabTag();
            //判断是否登录
            LoginActivity.start(this, 1000);
        } else {
            isLegal = true;
        }
        return isLegal;
    }

    @Override
    public void selectTabByTag(String tabId) {
        mTabHost.setCurrentTabByTag(tabId);
    }


    @Override
    public void onTabSwitched(int from, int to) {

    }

    @Override
    public void selectTab(int tabIndex) {
        mTabHost.setCurrentTab(tabIndex);
    }

    @Override
    public void onFragmentData(Object data) {

    }

    private void handleIntent(Intent intent) {
        // Without the extra the index defaults to 0, which is the home tab.
        int selectedTabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, 0);
        selectTab(selectedTabIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code that onTabClick uses when it launches login.
        if(requestCode == 1000) {
            if(resultCode == 2000) {
                // Passes the cart tag straight to the tab host's change handler rather than
                // calling setCurrentTabByTag.
                mTabHost.onTabChanged(getString(R.string.tab_scart));
            } else {
                // Any result other than 2000, including a cancelled login, puts the tab that was
                // shown before the cart click back.
                mTabHost.setCurrentTabByTag(lastTabTag);
            }
        }
    }

    /**
     * 启动
     */
    public static void start(Context context, int... tabIndexs) {
        // FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an activity; only the
        // first index is used, and with no index the intent has no extra, so tab 0 is shown.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, MainActivity.class);
        if (tabIndexs != null && tabIndexs.length > 0) {
            intent.putExtra(EXTRA_TAB_INDEX, tabIndexs[0]);
        }
        context.startActivity(intent);
    }

}
