/*
 * Web page fragment that loads the goods comments page for the goods id in the activity's intent
 * and a tab index from its arguments. When a page finishes loading, it puts that page's title on
 * the host activity's toolbar.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.os.Bundle;
import android.view.View;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.ui.fragment.home.WebviewFragment;

public class IndexedWebFragment extends WebviewFragment {
    private static final String EXTRA_INDEX = "EXTRA_INDEX";

    @Override
    protected int getContentViewResId() {
        return R.layout.webview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, index 2 formats GOODS_COMMENTS_URL with the intent's goods id and 2.
        // getArguments is only filled when the fragment is built through newInstance.
        mWebview.loadUrl(String.format(ApiUrls.GOODS_COMMENTS_URL, getGdId(), getArguments().getInt(EXTRA_INDEX)));
    }

    private String getGdId() {
        return getActivity().getIntent().getStringExtra("gdId");
    }
    public static IndexedWebFragment newInstance(int index) {
        IndexedWebFragment fragment = new IndexedWebFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPageFinished(String url) {
        super.onPageFinished(url);
        ((BaseActivity) context).setToolbarTitle(mWebview.getTitle());
    }

    @Override
    public void onClick(View v) {

    }
}
