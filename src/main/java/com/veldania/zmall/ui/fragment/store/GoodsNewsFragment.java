/*
 * Shows a paged list of notices. The base class asks getRequestUrl for a page, parses the reply as
 * Notices and passes it to bindData, whose body becomes the items that NoticesAdapter renders.
 * Tapping a notice stores its id in preferences as the read marker, redraws the list so the row
 * can show that state, and opens the notice detail page in the web view activity.
 */
package com.veldania.zmall.ui.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.NoticesAdapter;
import com.veldania.zmall.bean.Notices;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;
import com.veldania.zmall.util.PrefUtils;

/**
 * 商城快讯（公告列表）
 */
public class GoodsNewsFragment extends BasePageListFragment<Notices> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts loading only after the base class has finished setting up the view.
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new NoticesAdapter(context, items);
    }

    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {
        Notices notice = (Notices) listView.getItemAtPosition(position);
        // 标记为已读：NoticesAdapter 以公告 id 为键读取
        PrefUtils.putString(context, notice.getNotice_id(), notice.getNotice_id());
        // The redraw must come after the preference write so the adapter reads the new read
        // marker.
        getAdapter().notifyDataSetChanged();
        WebViewActivity.start(context, String.format(ApiUrls.NOTICE_DETAIL_URL, notice.getNotice_id()));
    }

    @Override
    protected void bindData(Notices data) {
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int page) {
        // The URL constant carries one format slot, filled with the page number.
        return String.format(ApiUrls.NOTICE_LIST_URL, page);
    }

    @Override
    protected Class getResponseClass() {
        return Notices.class;
    }
}
