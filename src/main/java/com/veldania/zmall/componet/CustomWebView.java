/*
 * WebView for mall pages. Either constructor turns on JavaScript and DOM storage and exposes a
 * JavascriptInterfaceImpl bound to this view, so page scripts can call into the app.
 */
package com.veldania.zmall.componet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.veldania.zmall.ui.view.webview.JavascriptInterfaceImpl;

/**
 * 商城网页用的 WebView：开启 JS，并注册给网页调用的 JavascriptInterfaceImpl
 */
public class CustomWebView extends WebView {
    /** 网页里调用 app 的对象名 */
    private static final String JS_INTERFACE_NAME = "android";

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Page scripts reach the bridge as the global object named by JS_INTERFACE_NAME. Because
        // init runs in the constructor, the bridge is registered before anything can be loaded.
        addJavascriptInterface(new JavascriptInterfaceImpl(this), JS_INTERFACE_NAME);
    }
}
