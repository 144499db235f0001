/*
 * The start helpers put the URL, a menu icon id and a toolbar flag into the intent. onCreate loads
 * the URL in a CustomWebView whose client reports page events back to this activity. Those events
 * switch ProgressBarHelper between its loading, content and error states. The toolbar title
 * follows the loaded page's title, and refresh on the error view reloads the page.
 */
package com.veldania.zmall.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.InjectView;

import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.componet.ProgressBarHelper;
import com.veldania.zmall.componet.WebViewClientImpl;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.ShareHelper;

/**
 * 打开商城网页。右上角可带一个菜单图标：分享图标分享当前页，其他图标（关闭）关闭界面。
 * 网页通过 JavascriptInterfaceImpl 设置返回结果（2000/2001）；
 * 从这里打开的网页返回 2000 时重新加载当前页。
 */
public class WebViewActivity extends BaseActivity implements WebViewClientImpl.ShareCallback,
        ProgressBarHelper.OnProgressBarClickListener {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_MENU_ICON = "menu_icon";
    /**
     * When this extra is absent it counts as true; of the helpers, only the boolean start overload
     * sets it.
     */
    private static final String EXTRA_SHOW_TOOLBAR = "show_toolbar";

    @InjectView(R.id.webview)
    CustomWebView mWebView;
    @InjectView(R.id.pb_helper)
    ProgressBarHelper mPbHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra(EXTRA_SHOW_TOOLBAR, true)) {
            mToolbar.setVisibility(View.GONE);
        }
        // Registered before the first load so that a refresh tap on the error view reaches
        // clickRefresh.
        mPbHelper.setProgressBarClickListener(this);
        mWebView.setWebViewClient(new WebViewClientImpl(this));
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected int getMenuResId() {
        // Returns the drawable id passed to start() as the menu resource; 0, the default, means no
        // menu.
        return getIntent().getIntExtra(EXTRA_MENU_ICON, 0);
    }

    @Override
    protected void onMenuItemSelected(int itemId) {
        super.onMenuItemSelected(itemId);
        // The action depends on the icon the page was opened with, not on itemId. With the share
        // icon it shares the page title (as both title and text) and the URL; with any other icon
        // it closes the screen.
        if (getMenuResId() == R.drawable.icon_share) {
            new ShareHelper(this).share(mWebView.getTitle(), mWebView.getTitle(), null, mWebView.getUrl());
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 2000 reloads the page, and requestCode is not checked, so any child
        // screen returning 2000 triggers the reload.
        if (resultCode == 2000) {
            mWebView.reload();
        }
    }

    @Override
    public void onPageStarted(String url) {
        mPbHelper.showLoading();
    }

    @Override
    public void onUrlChanged(String url) {
    }

    @Override
    public void onPageProgress(String url) {
    }

    @Override
    public void onPageFinished(String url) {
        mPbHelper.showContent();
        // Takes the title from the page once loading finishes, replacing whatever title was shown
        // before.
        setToolbarTitle(mWebView.getTitle());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mPbHelper.showError();
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        mWebView.reload();
    }

    @Override
    public void refreshLoginStatus() {
    }

    private static Intent buildIntent(Context context, String url, int menuIcon) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_MENU_ICON, menuIcon);
        return intent;
    }

    public static void start(Context context, String url) {
        start(context, url, 0);
    }

    /** @param menuIcon 右上角菜单图标，0 为没有 */
    public static void start(Context context, String url, int menuIcon) {
        context.startActivity(buildIntent(context, url, menuIcon));
    }

    /** 打开网页并等待它的返回结果 */
    public static void start(Activity activity, String url, int menuIcon, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, url, menuIcon), requestCode);
    }

    /** @param extraQuery 加在地址后面的参数，如 "&data=..." */
    public static void start(Context context, String url, int menuIcon, String extraQuery) {
        // Plain string concatenation: "…/page?id=5" plus "&data=x" gives "…/page?id=5&data=x". The
        // url therefore needs a query string already for a leading "&" to make sense.
        start(context, url + extraQuery, menuIcon);
    }

    /** @param showToolbar 是否显示标题栏 */
    public static void start(Context context, String url, boolean showToolbar) {
        // The menu icon is 0 here, so this screen shows no menu.
        Intent intent = buildIntent(context, url, 0);
        intent.putExtra(EXTRA_SHOW_TOOLBAR, showToolbar);
        context.startActivity(intent);
    }
}
