/*
 * Paged list of comments for one product. The product id is read from the hosting activity's
 * "gdId" intent extra in onCreate, before the view exists. The first page is requested as soon as
 * the view is created. Replies are parsed as CommentsList and reach bindData through
 * PageResponseListener.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.CommentAdapter;
import com.veldania.zmall.bean.CommentsList;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

/**
 * 商品评价列表（点击回复数由 CommentAdapter 进入评论回复）
 */
public class GoodsCommentFragment extends BasePageListFragment<CommentsList> {
    private String gdId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gdId = getActivity().getIntent().getStringExtra("gdId");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        // The adapter is built around the fragment's current items list.
        return new CommentAdapter(context, items, "全部");
    }

    /**
     * Row clicks do nothing here; replies are opened from inside CommentAdapter.
     */
    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {

    }

    @Override
    protected void bindData(CommentsList data) {
        // Stores only this page's comments; PageResponseListener joins them to earlier pages.
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int page) {
        // gdId and the page number fill the format's two slots, in that order.
        return String.format(ApiUrls.MORE_COMMENTS_URL, gdId, page);
    }

    @Override
    protected Class getResponseClass() {
        return CommentsList.class;
    }
}
