/*
 * Lists items still waiting for a comment, paged from WAIT_COMMENT_LIST_URL with pull-to-refresh
 * and load-more both enabled. It reloads on every resume, but only for a logged-in user, so the
 * list is refetched when the user comes back from the comment screen. Tapping a row opens
 * MyCommentFragment in CommonActivity and passes the row's item id under ITEM_ID_EXTRA.
 * MyCommentFragment reads that id back through getItemId.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.WaitCommentListAdapter;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.Comment;
import com.veldania.zmall.bean.CommentList;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

public class WaitCommentListFragment extends BasePageListFragment<CommentList> {
    private UserInfo userInfo;
    /**
     * MyCommentFragment.getItemId reads the id with this same key, so both ends depend on it.
     */
    public static final String ITEM_ID_EXTRA = "item_id";
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPullAndLoadEnabled(true,true);
        userInfo = AppControler.getInstance().getUserInfo();
    }
    @Override
    public void onResume() {
        super.onResume();
        // When no user is logged in, no request is made and the list keeps whatever it held.
        if(AppControler.getInstance().isLoggedIn(context)){
            refresh();
        }
    }
    @Override
    protected BaseListAdapter createAdapter() {
        return new WaitCommentListAdapter(getActivity(), items);
    }

    @Override
    protected void bindData(CommentList data) {
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int page) {
        return String.format(ApiUrls.WAIT_COMMENT_LIST_URL, page);
    }

    @Override
    protected Class getResponseClass() {
        return CommentList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View view, int position, long id) {
        // The position indexes the adapter directly; no header views are added to this list here.
        String item_id = ((Comment)getAdapter().getItem(position)).getItem_id();
        Intent intent = new Intent();
        intent.putExtra(ITEM_ID_EXTRA,item_id);
        CommonActivity.start(context, "商品评价",MyCommentFragment.class,intent);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_store_list;
    }
    @Override
    protected int[] getEmptyViewRes() {
        // Pair of a tip string and an image shown when the list comes back empty.
        return new int[]{R.string.no_data_waitcomment_tip, R.drawable.no_data_tip};
    }
}
