/*
 * Paged help-center list. The first page is requested as soon as the view exists. Replies are
 * parsed as HelpList, and bindData stores only that page's body, which PageResponseListener joins
 * to earlier pages.
 */
package com.veldania.zmall.ui.fragment.other;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.HelpCenterAdapter;
import com.veldania.zmall.bean.HelpList;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

/**
 * 帮助中心（点击条目由 HelpCenterAdapter 打开帮助详情）
 */
public class HelpCenterFragment extends BasePageListFragment<HelpList> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new HelpCenterAdapter(context, items);
    }

    /**
     * Left empty because HelpCenterAdapter opens the help detail for each row itself.
     */
    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {

    }

    @Override
    protected void bindData(HelpList data) {
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int page) {
        // The page number fills HELP_LIST_URL.
        return String.format(ApiUrls.HELP_LIST_URL, page);
    }

    @Override
    protected Class getResponseClass() {
        return HelpList.class;
    }
}
