/*
 * Shows a paged list of back-goods records from BACK_GOODS_RECORDS_URL, and tapping a row does
 * nothing. Unlike the goods list, it starts its load once when the view is created rather than on
 * every resume, so returning to the screen keeps what was already shown. The base paged-list
 * fragment is given the page URL, response class, adapter and layout through the hooks here.
 */
package com.veldania.zmall.ui.fragment.backgoods;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.BackGoodsRecordsAdapter;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.BackGoodsRecordsList;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

public class BackGoodsRecordsFragment extends BasePageListFragment<BackGoodsRecordsList> {
    private UserInfo userInfo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = AppControler.getInstance().getUserInfo();
        // Runs after super.onViewCreated, so the base view setup is done before the first request.
        scrollToTopAndRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new BackGoodsRecordsAdapter(context, items);
    }

    @Override
    protected void bindData(BackGoodsRecordsList data) {
        // Each parsed response's body replaces items.
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int page) {
        // Only the page number goes into the URL; no user or goods id is added here.
        return String.format(ApiUrls.BACK_GOODS_RECORDS_URL,page);
    }

    @Override
    protected Class getResponseClass() {
        return BackGoodsRecordsList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View view, int position, long id) {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_backgoodsrecords;
    }

}
