/*
 * Shows a paged list of stores. The base class asks getRequestUrl for each page, parses the reply
 * as ShopList and passes it to bindData, whose body becomes the items StoreListAdapter draws.
 * Tapping a row opens that store's shop page.
 */
package com.veldania.zmall.ui.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.StoreListAdapter;
import com.veldania.zmall.bean.ShopList;
import com.veldania.zmall.bean.Store;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

/**
 * 店铺列表（StoreListActivity 的布局中引用）
 */
public class StoreListFragment extends BasePageListFragment<ShopList> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts loading only after the base class has set up the view.
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new StoreListAdapter(context, items);
    }

    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {
        Store store = (Store) listView.getItemAtPosition(position);
        // Items from the ShopList body are read as Store objects here; the shop id alone chooses
        // which shop page opens.
        StoreActivity.startForShop(context, store.getShop_id());
    }

    @Override
    protected void bindData(ShopList data) {
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int page) {
        // The URL constant has one format slot, filled with the page number.
        return String.format(ApiUrls.STORE_LIST_URL, page);
    }

    @Override
    protected Class getResponseClass() {
        return ShopList.class;
    }
}
