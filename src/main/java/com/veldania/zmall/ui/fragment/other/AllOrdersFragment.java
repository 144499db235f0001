/*
 * Paged list of all orders; each row opens that order's detail web page. refresh() runs in every
 * onResume, including the first, so the list is reloaded whenever the page comes back into view.
 * Replies are parsed as BackGoodsRecordsList, and bindData keeps only that page's body.
 */
package com.veldania.zmall.ui.fragment.other;

import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.AllOrdersAdapter;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.BackGoodsRecordsList;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

/**
 * 全部订单
 */
public class AllOrdersFragment extends BasePageListFragment<BackGoodsRecordsList> {

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new AllOrdersAdapter(context, items);
    }

    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {
        // The order is read through listView.getItemAtPosition, which takes any header rows into
        // account when mapping the position.
        BackGoodsRecords order = (BackGoodsRecords) listView.getItemAtPosition(position);
        // The order id fills the only slot of ORDER_DETAIL_URL.
        WebViewActivity.start(context, String.format(ApiUrls.ORDER_DETAIL_URL, order.getOrder_id()));
    }

    @Override
    protected void bindData(BackGoodsRecordsList data) {
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int page) {
        // The page number fills ALL_ORDERS_URL.
        return String.format(ApiUrls.ALL_ORDERS_URL, page);
    }

    @Override
    protected Class getResponseClass() {
        return BackGoodsRecordsList.class;
    }
}
