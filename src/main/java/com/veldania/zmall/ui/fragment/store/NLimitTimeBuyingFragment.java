/*
 * Shows a paged list of timed-sale commodities whose type comes from the host activity's intent,
 * with a header and a countdown started from the server's remaining time. Each response replaces
 * items. A non-empty list shows the header, sets the status label for type 0 or hides it
 * otherwise, and restarts an NLimitTimeCountDown. An empty list hides the header, marks the sale
 * ended and stops the timer. Tapping the status label or the menu icon opens another instance
 * through CommonActivity with type 1 in the intent, the same key onCreate reads.
 */
package com.veldania.zmall.ui.fragment.store;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.LimitTimeBuyingAdapter;
import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.bean.SearchList;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

/**
 * 限时抢购列表Fragment
 */
public class NLimitTimeBuyingFragment extends BasePageListFragment<SearchList> implements View.OnClickListener {

    private static final String TYPE_KEY = "type";
    /**
     * At most one timer is kept: it is cancelled before each replacement in bindData and again in
     * onDetach.
     */
    private CountDownTimer countDownTimer;
    private String subtitle;
    private int type;
    private String titleText;
    @InjectView(R.id.rl_header)
    RelativeLayout mRlHeader;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_comment_time)
    TextView mTvCommentTime;
    /**
     * Set in bindData: the end wording for type 0, the start wording for any other type.
     */
    String actionLabel;

    public static NLimitTimeBuyingFragment newInstance(int type) {
        NLimitTimeBuyingFragment fragment = new NLimitTimeBuyingFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is read from the host activity's intent under TYPE_KEY and is 0 when the extra is
        // missing; it feeds the adapter, the header branch and the request URL.
        type = getActivity().getIntent().getIntExtra(TYPE_KEY, 0);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status label opens another list instance; see onClick.
        mTvStatus.setOnClickListener(this);
        if (type == 0) {
            // For type 0 the time text shows no compound drawables.
            mTvCommentTime.setCompoundDrawables(null, null, null, null);
        }
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        // The adapter receives the same type that selects the request URL.
        return new LimitTimeBuyingAdapter(context, items, type);
    }

    @Override
    protected void bindData(SearchList response) {
        SearchList searchList = response.getBody();
        items = searchList.getCommodityList();
        // A null or empty list takes the ended branch below.
        if (items != null && !items.isEmpty()) {
            mRlHeader.setVisibility(View.VISIBLE);
            switch (type) {
                case 0:
                    mTvStatus.setText(R.string.limit_time_buying_menu);
                    actionLabel = getString(R.string.limit_time_buying_end);
                    break;
                default:
                    // For any non-zero type the status label is hidden, so it cannot be tapped.
                    mTvStatus.setVisibility(View.GONE);
                    actionLabel = getString(R.string.limit_time_buying_start);
                    break;

            }
            // Cancelling first stops a refresh or next page from leaving the previous timer
            // ticking.
            cancelCountDown();
            // Ticks every 1000 ms. CountDownTimer reads its first argument as milliseconds until
            // finish.
            countDownTimer = new NLimitTimeCountDown(this, response.getBody().getRemainderTime(), 1000L).start();
        } else {
            mTvCommentTime.setText("已结束");
            // Unlike the non-empty branch, the whole header is hidden here.
            mRlHeader.setVisibility(View.GONE);
            cancelCountDown();
        }

    }

    @Override
    protected String getRequestUrl(int page) {
        // type fills the first placeholder and page the second.
        return String.format(ApiUrls.LIMIT_BUY_LIST_URL, type, page);
    }

    @Override
    protected Class getResponseClass() {
        return SearchList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        Commodity commodity = (Commodity) l.getItemAtPosition(position);
        // Opens the general goods detail page for the tapped item's gd_id, with the share icon.
        String url = String.format(ApiUrls.GOODS_DETAIL_URL, commodity.getGd_id());
        WebViewActivity.start(context, url, R.drawable.icon_share);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_limit_time_buying;
    }

    @Override
    protected int[] getEmptyViewRes() {
        // Empty-state text and image shown when the list has no items.
        return new int[]{R.string.no_limitbuy_data, R.drawable.no_data_limit};
    }

    @Override
    protected boolean shouldShowTopButton() {
        // Shows the top button exactly when the base class would not.
        return !super.shouldShowTopButton();
    }

    @Override
    protected void onMenuIcoClick(int resId) {
        super.onMenuIcoClick(resId);
        Intent intent = new Intent();
        // Starts another instance with type 1 passed as an intent extra.
        intent.putExtra(TYPE_KEY, 1);
        CommonActivity.start(context, getString(R.string.limit_time_buying_menu),
                NLimitTimeBuyingFragment.class, intent);
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDetach() {
        // Stops the timer so it does not keep ticking after the fragment is detached.
        super.onDetach();
        cancelCountDown();
    }

    @Override
    public void onClick(View view) {
        // Only tv_status is handled. The literal "type" key equals TYPE_KEY, so the new instance's
        // onCreate reads 1.
        switch (view.getId()) {
            case R.id.tv_status:
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                CommonActivity.start(context, "限时抢购",
                        NLimitTimeBuyingFragment.class,intent);
                break;
        }
    }
}
