/*
 * Forwards WebView page events to a ShareCallback: page start, each loaded resource, page finish
 * and errors. Link navigation with an http or https scheme is reported as a URL change and left to
 * the WebView. Any other scheme is handed to dispatchUri, and the WebView does not load it.
 */
package com.veldania.zmall.componet;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 把网页加载的各个阶段转给 ShareCallback；http(s) 以外的地址（tel: 等）交给 dispatchUri
 */
public class WebViewClientImpl extends WebViewClient {

    public interface ShareCallback {
        void onPageStarted(String url);

        void onUrlChanged(String url);

        void onPageProgress(String url);

        void onPageFinished(String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        /** 非网页地址 */
        void dispatchUri(Uri uri);

        /** 交给宿主 Activity 的地址（HomeFragment 转给它的 FragmentListener） */
        default void onFragmentInteraction(Uri uri) {
        }
    }

    private final ShareCallback callback;

    public WebViewClientImpl(ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A URL that parses with no scheme yields null here and takes the dispatchUri branch.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            callback.onUrlChanged(url);
            // Returning false lets the WebView load the page itself.
            return false;
        }
        callback.dispatchUri(uri);
        // Returning true stops the WebView from loading a tel: or other non-web address once the
        // callback has it.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        callback.onPageStarted(url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Runs once for every resource the page fetches, so onPageProgress can fire many times per
        // page.
        callback.onPageProgress(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callback.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        callback.onReceivedError(view, errorCode, description, failingUrl);
    }
}
