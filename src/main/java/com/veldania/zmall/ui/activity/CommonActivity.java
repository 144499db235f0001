/*
 * Hosts any Fragment class under a toolbar. The start helpers put the title, the fragment's class
 * name and any extra values into an intent. onCreate then creates that class by name, with the
 * whole extras bundle as its arguments. The toolbar is hidden only when show_toolbar is passed as
 * false.
 */
package com.veldania.zmall.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;

/**
 * 通用界面：标题栏 + 一个 Fragment。
 * intent 的 extras 同时作为 Fragment 的 arguments，Fragment 从哪边读都可以。
 */
public class CommonActivity extends BaseActivity implements FragmentListener {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_FRAGMENT = "fragment";
    private static final String EXTRA_SHOW_TOOLBAR = "show_toolbar";
    /** 商品等的 id，Fragment 从 intent 的 "gdId" 读取 */
    private static final String EXTRA_GD_ID = "gdId";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setToolbarTitle(intent.getStringExtra(EXTRA_TITLE));
        // A missing extra counts as true, so the toolbar stays visible unless a caller passes
        // false explicitly.
        if (!intent.getBooleanExtra(EXTRA_SHOW_TOOLBAR, true)) {
            mToolbar.setVisibility(View.GONE);
        }
        if (savedInstanceState == null) {
            // Fragment.instantiate creates the class by reflection, so the name must be a Fragment
            // subclass with a public no-argument constructor. The whole extras bundle, including
            // title and fragment name, becomes its arguments.
            Fragment fragment = Fragment.instantiate(this, intent.getStringExtra(EXTRA_FRAGMENT), intent.getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    /**
     * Fragments report data through FragmentListener; this host receives it and does nothing with
     * it.
     */
    @Override
    public void onFragmentData(Object data) {
    }

    /**
     * Shared by every start helper so the title and the fragment class name are set the same way
     * each time. A null title is stored as it is.
     */
    private static Intent buildIntent(Context context, String title, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
        return intent;
    }

    public static void start(Context context, String title, Class<? extends Fragment> fragmentClass) {
        context.startActivity(buildIntent(context, title, fragmentClass));
    }

    /** @param gdId 商品等的 id */
    public static void start(Context context, String title, Class<? extends Fragment> fragmentClass, String gdId) {
        Intent intent = buildIntent(context, title, fragmentClass);
        intent.putExtra(EXTRA_GD_ID, gdId);
        context.startActivity(intent);
    }

    /** 不带标题，标题由 Fragment 设置 */
    public static void start(Context context, Class<? extends Fragment> fragmentClass, String gdId) {
        start(context, null, fragmentClass, gdId);
    }

    /** @param extras 交给 Fragment 的参数 */
    public static void start(Context context, String title, Class<? extends Fragment> fragmentClass, Intent extras) {
        Intent intent = buildIntent(context, title, fragmentClass);
        // Copies all extras of the given intent onto this one. A key named "title" or "fragment"
        // in them would replace the values set by buildIntent.
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /** @param showToolbar false 时隐藏标题栏（Fragment 有自己的标题栏） */
    public static void startForResult(Activity activity, Class<? extends Fragment> fragmentClass, boolean showToolbar,
                                      int requestCode) {
        Intent intent = buildIntent(activity, null, fragmentClass);
        // The title is null here, so the toolbar shows no text unless the fragment sets one. The
        // result reaches the caller's onActivityResult with requestCode.
        intent.putExtra(EXTRA_SHOW_TOOLBAR, showToolbar);
        activity.startActivityForResult(intent, requestCode);
    }
}
