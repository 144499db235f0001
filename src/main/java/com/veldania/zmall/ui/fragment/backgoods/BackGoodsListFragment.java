/*
 * Shows a paged list of goods from BACK_GOODS_URL, filtered by a "gdId" read from the hosting
 * activity's intent, and opens a goods detail page in a web view when a row is tapped. The base
 * paged-list fragment is supplied with the page URL, response class, adapter and layout by the
 * hooks here. bindData takes the body of each parsed GoodList as items. The list is scrolled to
 * the top and reloaded on every resume.
 */
package com.veldania.zmall.ui.fragment.backgoods;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.BackGoodsAdapter;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.GoodList;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

public class BackGoodsListFragment extends BasePageListFragment<GoodList> {
    private UserInfo userInfo;
    private String gdId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = AppControler.getInstance().getUserInfo();
        // The intent may lack this extra, leaving gdId null; getRequestUrl sends "0" in that case.
        gdId = getActivity().getIntent().getStringExtra("gdId");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, not only at view creation, refetches the list each time the user comes
        // back from a detail page.
        scrollToTopAndRefresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new BackGoodsAdapter(context, items);
    }

    @Override
    protected void bindData(GoodList data) {
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int page) {
        // The page fills the first format slot and the goods id the second; for example, page 2
        // with no gdId formats with 2 and "0".
        return String.format(ApiUrls.BACK_GOODS_URL, page,gdId == null ? "0" : gdId);
    }

    @Override
    protected Class getResponseClass() {
        return GoodList.class;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_backgoods;
    }

    @Override
    public void onListItemClick(AbsListView l, View view, int position, long id) {
        Goods goods = (Goods) l.getItemAtPosition(position);
        // The tapped row's goods id fills GOODS_DETAIL_URL, and the page opens with a share icon
        // resource.
        String url = String.format(ApiUrls.GOODS_DETAIL_URL, goods.getGd_id());
        WebViewActivity.start(context, url, R.drawable.icon_share);
    }
}
