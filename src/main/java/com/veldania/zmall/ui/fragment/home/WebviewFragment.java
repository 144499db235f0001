/*
 * Base class for fragments whose content is a single CustomWebView; subclasses supply the layout,
 * which must contain R.id.webview. Once the view exists, the WebView gets a WebViewClientImpl that
 * receives this fragment as its ShareCallback. The page callbacks switch mPbHelper between the
 * loading, content and error states. Refresh reloads the current page, and dispatchUri passes URIs
 * on to the host activity's FragmentListener.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import butterknife.InjectView;

import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.componet.WebViewClientImpl;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment;

/**
 * @className com.veldania.zmall.ui.fragment.home.WebviewFragment
 * @description 加载web页面
 */
public abstract class WebviewFragment extends BaseFragment implements View.OnClickListener, WebViewClientImpl.ShareCallback {
    /**
     * Set from the host activity in onAttach and cleared in onDetach. Subclasses cannot see it
     * because it is private.
     */
    private FragmentListener listener;

    @InjectView(R.id.webview)
    protected CustomWebView mWebview;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void dispatchUri(Uri uri) {
        if (listener != null) {
            listener.dispatchUri(uri);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs mWebview to be bound already. Setting the client replaces any client set earlier.
        mWebview.setWebViewClient(new WebViewClientImpl(this));
    }





    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws a ClassCastException when the host activity does not implement
            // FragmentListener.
            listener = (FragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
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
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mPbHelper.showError();
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        // Reloads whatever page the WebView shows now, which is not necessarily the first URL
        // loaded.
        mWebview.reload();
    }
}
