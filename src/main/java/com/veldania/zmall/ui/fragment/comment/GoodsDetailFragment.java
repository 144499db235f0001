/*
 * Web view page showing a product's detail content. Once the view exists, it loads GOODS_INTRO_URL
 * filled with the intent's "gdId" extra. When the page finishes loading, its title is copied into
 * the hosting activity's toolbar.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.os.Bundle;
import android.view.View;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.ui.fragment.home.WebviewFragment;

/**
 * 商品图文详情
 */
public class GoodsDetailFragment extends WebviewFragment {

    @Override
    protected int getContentViewResId() {
        return R.layout.webview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebview.loadUrl(String.format(ApiUrls.GOODS_INTRO_URL, getActivity().getIntent().getStringExtra("gdId")));
    }

    @Override
    public void onPageFinished(String url) {
        super.onPageFinished(url);
        ((BaseActivity) context).setToolbarTitle(mWebview.getTitle());
    }

    /**
     * Clicks are ignored on this page.
     */
    @Override
    public void onClick(View v) {

    }
}
