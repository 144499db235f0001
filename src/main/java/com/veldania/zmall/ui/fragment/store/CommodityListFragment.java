/*
 * Shows a paged, re-sortable commodity list, either for one shop or as search results; the url
 * pattern and search flag passed to newInstance choose which. The overrides supply what
 * BasePageListFragment needs for a request: the URL per page, the POST method, the parameter map
 * and the response class. bindData takes each response and replaces items. Tapping a sort tab
 * updates sortType and the tab styling, and onClick then scrolls to the top and refreshes, so the
 * next request URL carries the new sortType. In search mode the query comes from the host's search
 * box, filter params come from SearchListActivity, and filter lists are reported back through
 * FragmentListener.
 */
package com.veldania.zmall.ui.fragment.store;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.CommodityAdapter;
import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.bean.CommodityList;
import com.veldania.zmall.bean.SearchList;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * 商品列表Fragment，支持排序，也用于搜索结果列表
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class CommodityListFragment<T> extends BasePageListFragment<T>
        implements View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String IS_SEARCH_KEY = "isSearch";
    private static final String URL_KEY = "url";
    @InjectView(R.id.tv_commodity_defualt)
    TextView mTvCommodityDefualt;
    @InjectView(R.id.tv_commodity_comment)
    TextView mTvCommodityComment;
    @InjectView(R.id.tv_commodity_price)
    TextView mTvCommodityPrice;
    @InjectView(R.id.tv_commodity_num)
    TextView mTvCommodityNum;
    @InjectView(R.id.tv_commodity_defualt_bottom)
    View mTvCommodityDefualtBottom;
    @InjectView(R.id.tv_commodity_comment_bottom)
    View mTvCommodityCommentBottom;
    @InjectView(R.id.tv_commodity_price_bottom)
    View mTvCommodityPriceBottom;
    @InjectView(R.id.tv_commodity_num_bottom)
    View mTvCommodityNumBottom;
    @InjectView(R.id.iv_commodity_price)
    ImageView mIvCommodityPrice;
    @InjectView(R.id.tv_commodity_filter)
    TextView mIbCommodityFilter;
    @InjectView(R.id.iv_commodity_change)
    ImageView mIvCommodityChange;
    private CommodityAdapter commodityAdapter;
    /**
     * Sort code placed in the request URL: 1 for the default tab, 2 or 3 for price (2 shows
     * icon_up, 3 icon_down), 4 for the num tab, 5 for the comment tab. It starts at 1 to match the
     * tab selected in onViewCreated.
     */
    public int sortType = 1;
    /**
     * Format pattern for the request URL; getRequestUrl fills its placeholders in a different
     * order depending on searchMode.
     */
    private String url;
    /**
     * When true, the filter and mode buttons are shown, the top button is enabled, the response
     * class is SearchList and requests carry filter params.
     */
    private boolean searchMode;

    /**
     * Passes the values through a Bundle so they are restored when the system recreates the
     * fragment.
     */
    public static CommodityListFragment newInstance(String url, boolean isSearchMode) {
        CommodityListFragment fragment = new CommodityListFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putBoolean(IS_SEARCH_KEY, isSearchMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url stays null and searchMode stays false.
        if (getArguments() != null) {
            url = getArguments().getString(URL_KEY);
            searchMode = getArguments().getBoolean(IS_SEARCH_KEY);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only changes styling, because sortType already starts at 1, which is this tab's code.
        setTabSelected(mTvCommodityDefualt, mTvCommodityDefualtBottom, true);
        setOnClickListeners();
        // The cast relies on getAdapter returning the CommodityAdapter built in createAdapter;
        // onClick and onListItemClick read its view type count.
        commodityAdapter = (CommodityAdapter) getAdapter();
        // The filter and mode-switch buttons are only made visible in search mode.
        if (searchMode) {
            mIbCommodityFilter.setVisibility(View.VISIBLE);
            mIvCommodityChange.setVisibility(View.VISIBLE);
        }
        // First load, issued once the views and listeners are in place.
        refresh();

    }

    private void setOnClickListeners() {
        mTvCommodityDefualt.setOnClickListener(this);
        mTvCommodityComment.setOnClickListener(this);
        mTvCommodityPrice.setOnClickListener(this);
        mTvCommodityNum.setOnClickListener(this);
        mIbCommodityFilter.setOnClickListener(this);
        mIvCommodityChange.setOnClickListener(this);
    }

    @Override
    protected BaseListAdapter createAdapter() {
        // Wraps the shared items list; bindData swaps that list for each response.
        return new CommodityAdapter(getActivity(), items);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void bindData(T response) {
        // A SearchList body also carries filter options, which go to the host before the commodity
        // list is taken. The host must implement FragmentListener or the cast fails.
        if (response instanceof SearchList) {
            SearchList searchList = ((SearchList) response).getBody();
            ((FragmentListener) context).onFilterListLoaded(searchList.getFilterList());
            items = searchList.getCommodityList();
        } else {
            // Any other response is treated as a CommodityList whose body is the item list.
            items = ((CommodityList) response).getBody();
        }
    }

    @Override
    protected String getRequestUrl(int page) {
        String requestUrl;
        // Search URLs take page, encoded query and sortType in that order; shop URLs take shopId,
        // sortType and page. Example: page 2, query "red tea" and sortType 3 give the arguments 2,
        // "red+tea", 3.
        if (searchMode) {
            // The host activity's layout must contain an EditText with id search.
            EditText editText = (EditText) getActivity().findViewById(R.id.search);
            String searchString = "";
            try {
                searchString = URLEncoder.encode(editText.getText().toString(), "UTF-8");
                requestUrl = String.format(url, page, searchString, sortType);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                requestUrl = "";
            }
        } else {
            // shopId comes from the host activity's intent and is 0 when the extra is missing.
            int shopId = ((Activity) context).getIntent().getIntExtra("shopId", 0);
            requestUrl = String.format(url, shopId, sortType, page);
        }

        return requestUrl;
    }

    @Override
    protected Class getResponseClass() {
        // Must agree with the instanceof branch in bindData.
        return searchMode ? SearchList.class : CommodityList.class;
    }

    @Override
    public void onListItemClick(AbsListView l, View v, int position, long id) {
        // Taps open a detail page only while the adapter reports a single view type; in the other
        // mode a tap does nothing here.
        if (commodityAdapter.getViewTypeCount() == 1) {
            Commodity commodity = (Commodity) getAdapter().getItem(position);
            // The detail URL is built from the item's gd_id and opened in WebViewActivity with the
            // share icon.
            String url = String.format(ApiUrls.GOODS_DETAIL_URL, commodity.getGd_id());
            WebViewActivity.start(context, url, R.drawable.icon_share);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_commodity_list;
    }

    @Override
    protected int getmethod() {
        // Every request, search or not, is sent as POST, with getParamMap supplying the body.
        return Request.Method.POST;
    }

    @Override
    protected Map<String, String> getParamMap() {
        // In search mode the host must be a SearchListActivity; its buildFilterParams result
        // becomes the POST params.
        if (searchMode) {
            SearchListActivity activity = (SearchListActivity) context;
            return activity.buildFilterParams();
        }

        // Non-search requests send no parameters; Collections.emptyMap is immutable.
        return Collections.emptyMap();
    }

    @Override
    public void onClick(View v) {
        // Each sort tab clears all four tabs before selecting itself, so exactly one tab stays
        // highlighted.
        switch (v.getId()) {
            case R.id.tv_commodity_defualt:
                clearTabSelection();
                sortType = 1;
                setTabSelected(mTvCommodityDefualt, mTvCommodityDefualtBottom, true);
                // The default, num and comment tabs put the price arrow back to the neutral
                // up/down icon.
                mIvCommodityPrice.setBackgroundResource(R.drawable.icon_updown);
                break;
            case R.id.tv_commodity_price:
                clearTabSelection();
                // Price toggles between 2 and 3. From any other sort, such as 1, the first tap
                // gives 2, the second 3, and the third 2 again.
                sortType = sortType == 2 ? 3 : 2;
                if (sortType == 2) {
                    mIvCommodityPrice.setBackgroundResource(R.drawable.icon_up);
                } else {
                    mIvCommodityPrice.setBackgroundResource(R.drawable.icon_down);
                }

                setTabSelected(mTvCommodityPrice, mTvCommodityPriceBottom, true);
                break;
            case R.id.tv_commodity_num:
                clearTabSelection();
                sortType = 4;
                setTabSelected(mTvCommodityNum, mTvCommodityNumBottom, true);
                mIvCommodityPrice.setBackgroundResource(R.drawable.icon_updown);
                break;
            case R.id.tv_commodity_comment:
                clearTabSelection();
                sortType = 5;
                setTabSelected(mTvCommodityComment, mTvCommodityCommentBottom, true);
                mIvCommodityPrice.setBackgroundResource(R.drawable.icon_updown);
                break;
            case R.id.tv_commodity_filter:
                ((FilterListener) context).onFilterClicked(R.id.tv_commodity_filter);
                break;
            case R.id.iv_commodity_change:
                // Switches to the mode that is not current: two view types map to mode 1, anything
                // else to mode 2.
                applyMode(commodityAdapter.getViewTypeCount() == 2 ? 1 : 2);
                break;
            default:
                break;

        }

        // Runs after every click, including filter and mode taps, so the list reloads from the top
        // with the current sortType.
        scrollToTopAndRefresh();
    }

    /**
     * Callback for filter taps; onClick passes the view id through a raw cast, so source arrives
     * as an Integer.
     */
    public interface FilterListener<T> {
        void onFilterClicked(T source);
    }

    /**
     * Mode 2 removes the list dividers and any other mode sets the line drawable. The adapter is
     * then fetched again, switched and told to redraw, so the rows rebuild in the new mode.
     */
    public void applyMode(int mode) {
        if (mode == 2) {
            listView.setDivider(null);
        } else {
            listView.setDivider(context.getResources().getDrawable(R.drawable.line));
        }
        commodityAdapter = (CommodityAdapter) getAdapter();
        commodityAdapter.setMode(mode);
        commodityAdapter.notifyDataSetChanged();

    }


    @Override
    protected boolean shouldShowTopButton() {
        // The top button is shown only in search mode.
        return searchMode;
    }

    /**
     * A selected tab gets bg_title-coloured text and underline; an unselected one gets grey
     * 0xff999999 text and a white underline.
     */
    private void setTabSelected(TextView textView, View bottomView, boolean selected) {
        if (selected) {
            textView.setTextColor(getResources().getColor(R.color.bg_title));
            bottomView.setBackgroundColor(getResources().getColor(R.color.bg_title));
        } else {
            textView.setTextColor(0xff999999);
            bottomView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Touches only the four sort tabs; the filter and mode buttons keep their look.
     */
    private void clearTabSelection() {
        setTabSelected(mTvCommodityDefualt, mTvCommodityDefualtBottom, false);
        setTabSelected(mTvCommodityComment, mTvCommodityCommentBottom, false);
        setTabSelected(mTvCommodityPrice, mTvCommodityPriceBottom, false);
        setTabSelected(mTvCommodityNum, mTvCommodityNumBottom, false);
    }
}
