/*
 * Shows one comment as a list header, with the paged list of further entries beneath it. The
 * request URL and the Comments object come from the hosting activity's intent in onCreate.
 * onViewCreated then builds the header from the Comments fields and starts the first load. Each
 * page URL appends "&pno=" and the page number to that intent URL, and each parsed CommentsList
 * body becomes items for MoreCommentAdapter.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.MoreCommentAdapter;
import com.veldania.zmall.bean.Comments;
import com.veldania.zmall.bean.CommentsList;
import com.veldania.zmall.util.DateUtils;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

public class MoreCommentsFragment extends BasePageListFragment<CommentsList> {
    /**
     * Intent extra keys; the starting activity must put both the URL and a serialized Comments
     * object.
     */
    public static final String URL_EXTRA = "url";
    public static final String COMMENTS_EXTRA = "comments";
    private String url;
    private Comments comments;
    private CheckBox starBox1;
    private CheckBox starBox2;
    private CheckBox starBox3;
    private CheckBox starBox4;
    private CheckBox starBox5;

    public static MoreCommentsFragment newInstance() {
        return new MoreCommentsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, before any view exists, so url is set before the first getRequestUrl
        // call.
        url = getActivity().getIntent().getStringExtra(MoreCommentsFragment.URL_EXTRA);
        comments = (Comments) getActivity().getIntent().getSerializableExtra(MoreCommentsFragment.COMMENTS_EXTRA);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is built before refresh so it is in place ahead of the first page of rows.
        addCommentHeader();
        refresh();
    }

    private void addCommentHeader() {
        // Inflated with no parent because the list view adopts it as a header view.
        View headerView = View.inflate(context, R.layout.fragment_comment_item, null);
        TextView tv_name = (TextView) headerView.findViewById(R.id.tv_comment_name);
        starBox1 = (CheckBox) headerView.findViewById(R.id.cb_comment1);
        starBox2 = (CheckBox) headerView.findViewById(R.id.cb_comment2);
        starBox3 = (CheckBox) headerView.findViewById(R.id.cb_comment3);
        starBox4 = (CheckBox) headerView.findViewById(R.id.cb_comment4);
        starBox5 = (CheckBox) headerView.findViewById(R.id.cb_comment5);
        TextView tv_time = (TextView) headerView.findViewById(R.id.tv_comment_time);
        TextView tv_des = (TextView) headerView.findViewById(R.id.tv_comment_des);
        TextView tv_skuInfo = (TextView) headerView.findViewById(R.id.tv_comment_sku_info);
        tv_name.setText(comments.getUsername());
        tv_des.setText(comments.getContent());
        tv_skuInfo.setText(comments.getSku_info());
        // Long.valueOf throws NumberFormatException when create_time is not whole-number text.
        tv_time.setText(DateUtils.format(Long.valueOf(comments.getCreate_time()), "yyyy-MM-dd HH:mm"));
        // For example, score "3" checks star boxes 3, 2 and 1, while any value other than "1" to
        // "5" leaves every box unchecked.
        checkStarsForScore(comments.getScore());
        // A zero divider height removes the lines between the header and the rows.
        listView.setDividerHeight(0);
        listView.addHeaderView(headerView);
    }

    // cases fall through so every star up to the score gets checked
    private void checkStarsForScore(String score) {
        switch (score) {
            case "5":
                starBox5.setChecked(true);
            case "4":
                starBox4.setChecked(true);
            case "3":
                starBox3.setChecked(true);
            case "2":
                starBox2.setChecked(true);
            case "1":
                starBox1.setChecked(true);
                break;
        }
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new MoreCommentAdapter(context, items);
    }

    @Override
    protected void bindData(CommentsList data) {
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int page) {
        // For example, page 3 gives url + "&pno=3"; the intent URL must already carry a query
        // string, since "&" is appended rather than "?".
        return url + "&pno=" + page;
    }

    @Override
    protected Class getResponseClass() {
        return CommentsList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View view, int position, long id) {

    }
}
