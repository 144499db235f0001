/*
 * Base class for screens. onCreate sets the subclass layout, binds views, then sets up the toolbar
 * when the layout has one. Network requests go through RequestManager tagged with the activity, so
 * onDestroy cancels any still pending. Subclasses can show a right-hand menu icon through
 * getMenuResId and handle its tap in onMenuItemSelected, while the home button closes the screen.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.android.volley.Request;
import com.android.volley.Response;
import com.veldania.zmall.net.RequestManager;
import com.veldania.zmall.request.ApiRequest;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.view.MProgressWheel;

import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Activity 基类：布局、注入、标题栏（返回键关闭界面，右上角菜单图标）、网络请求
 */
public abstract class BaseActivity extends AppCompatActivity {
    @InjectView(R.id.toolbar)
    @Optional
    protected Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    @Optional
    TextView mToolbarTitle;
    @InjectView(R.id.progress_wheel)
    @Optional
    protected MProgressWheel mMProgressWheel;
    protected Context mContext;
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before injection, and injection must come before setupToolbar,
        // which reads the injected mToolbar.
        setContentView(getLayoutId());
        ButterKnife.inject(this);
        mSwipeBackLayout = new SwipeBackLayout(this);
        setupToolbar();
    }

    protected abstract int getLayoutId();

    private void setupToolbar() {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            // The title is shown in mToolbarTitle instead, so the built-in title is hidden.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_back);
        }
    }

    public void setToolbarTitle(String title) {
        // Requires a layout with toolbar_title; without one, mToolbarTitle is null at this point.
        mToolbarTitle.setText(title);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    /** 右上角菜单的图标，0 表示没有菜单 */
    protected int getMenuResId() {
        return 0;
    }

    /** 点击右上角菜单 */
    protected void onMenuItemSelected(int itemId) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main is always inflated, but its action_menu item is shown only when getMenuResId
        // returns a non-zero icon.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        int menuResId = getMenuResId();
        if (menuResId != 0) {
            MenuItem item = menu.findItem(R.id.action_menu);
            item.setIcon(menuResId);
            item.setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home/up closes the screen and consumes the event.
                finish();
                return true;
            case R.id.action_menu:
                onMenuItemSelected(item.getItemId());
                // break, not return, so the superclass still sees the action_menu selection.
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request that addRequest tagged with this activity, so their listeners are
        // not called after destruction.
        RequestManager.cancelAll(this);
    }

    protected void addRequest(Request request) {
        RequestManager.addRequest(request, this);
    }

    /** GET 请求 */
    protected void executeRequest(String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        // With null params, the GET sends no body.
        executeRequestWithParams(Request.Method.GET, url, clazz, null, listener, errorListener);
    }

    /** @param method 0 GET，1 POST（params 作为表单提交） */
    protected void executeRequestWithParams(int method, String url, Class clazz, Map<String, String> params,
                                            Response.Listener listener, Response.ErrorListener errorListener) {
        // Raw types mean the listener must accept the class passed in; nothing checks this at
        // compile time.
        addRequest(new ApiRequest.Builder(method, url, clazz, params, listener, errorListener).build());
    }

    /** 请求失败：隐藏进度圈，提示错误 */
    protected Response.ErrorListener createErrorListener() {
        return new RequestErrorListener(this);
    }

    /** tel: 等非网页地址交给系统打开 */
    public void dispatchUri(Uri uri) {
        // Opens the URI in whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** 点击重新加载（子类覆盖） */
    public void clickRefresh() {
    }
}
