/*
 * Lists the orders waiting for goods. Each time the fragment resumes, it reloads from a fixed URL,
 * and bindData replaces the items with the response body. Tapping a row opens that order's detail
 * page in a web view. Pull-to-refresh is on and load-more is off.
 */
package com.veldania.zmall.ui.fragment.other;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.WaitGoodsAdapter;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.bean.WaitPayList;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

public class WaitGoodsFragment extends BasePageListFragment<WaitPayList> {
    private UserInfo user;
    private String orderIds;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        user = AppControler.getInstance().getUserInfo();
        setPullAndLoadEnabled(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing in onResume reloads the list every time the screen becomes visible again, for
        // example after coming back from a detail page.
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new WaitGoodsAdapter(context, items);
    }

    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {
        WaitPay wait = (WaitPay) getAdapter().getItem(position);
        // The row's order id fills ORDER_DETAIL_URL, and the page opens through the start overload
        // that takes no drawable.
        WebViewActivity.start(context, String.format(ApiUrls.ORDER_DETAIL_URL, wait.getOrder_id()));
    }

    @Override
    protected void bindData(WaitPayList data) {
        items = data.getBody();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_waitgoods;
    }

    @Override
    protected String getRequestUrl(int pageIndex) {
        // The template gets no arguments, so pageIndex has no effect and every refresh requests
        // the same list.
        return String.format(ApiUrls.WAIT_GOODS_URL);
    }

    @Override
    protected Class getResponseClass() {
        return WaitPayList.class;
    }


}
