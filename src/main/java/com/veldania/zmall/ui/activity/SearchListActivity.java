/*
 * Shows search results for a typed word or a shelf id in a hosted commodity list fragment, with
 * filter groups in a folding drawer. onCreate reads the "word" and "shelfId" extras, adds the
 * fragment, wires the drawer toggle, the filter list listeners and the in-stock checkbox, and
 * loads saved search history. The fragment passes filter groups back through onFragmentData, which
 * saves the query to history and rebuilds the filter adapter when the query has changed.
 * buildFilterParams turns the in-stock flag, the shelf id and the selected filter items into
 * request parameters. History is stored in preferences as a JSON list, with at most nine entries
 * written.
 */
package com.veldania.zmall.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.google.gson.Gson;
import com.veldania.zmall.adapter.FilterExpandableAdapter;
import com.veldania.zmall.bean.Filter;
import com.veldania.zmall.bean.FilterItem;
import com.veldania.zmall.bean.FilterList;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.config.PrefKeys;
import com.veldania.zmall.net.RequestHelper;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.store.CommodityListFragment;
import com.veldania.zmall.ui.view.drawerlayout.ActionBarDrawerToggleBase;
import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerLayout;
import com.veldania.zmall.util.LogUtil;
import com.veldania.zmall.util.PrefUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 商品搜索结果界面,参数shelfId为精确查找参数
 * shelfId:为空表示泛型搜索
 * 搜索界面的搜索结果
 */
public class SearchListActivity extends BaseActivity implements FragmentListener, CommodityListFragment.FilterListener {

    @InjectView(R.id.fl_list)
    FrameLayout mFlList;
    @InjectView(R.id.search)
    EditText mSearch;
    @InjectView(R.id.blur_image)
    ImageView mBlurImage;
    @InjectView(R.id.drawer_layout)
    FoldingDrawerLayout mDrawerLayout;
    @InjectView(R.id.lv_expandview)
    ExpandableListView mLvExpandview;
    @InjectView(R.id.lv_drawer)
    LinearLayout mLvDrawer;
    private final String inStockKey = "inStock";

    private ActionBarDrawerToggleBase drawerToggle;

    /**
     * Stays null until the first onFragmentData call, then holds whatever list the fragment
     * delivered.
     */
    List<Filter> filters;
    FilterExpandableAdapter filterAdapter;
    boolean inStockOnly;
    /**
     * 0 means no shelf restriction: start(context, word) leaves the extra unset, and
     * buildFilterParams then omits shelfId.
     */
    int shelfId;
    CommodityListFragment commodityFragment;
    /**
     * Search text seen at the previous onFragmentData call, used to notice that the query has
     * changed.
     */
    private String lastQuery;
    private Gson gson;
    /**
     * Raw list parsed from preferences JSON; entries are compared with the search text through
     * equals.
     */
    private List searchHistory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearch.setText(getIntent().getStringExtra("word"));
        shelfId = getIntent().getIntExtra("shelfId", 0);
        addCommodityFragment();
        mDrawerLayout.setScrimColor(Color.argb(100, 255, 255, 255));
        // The toggle blurs mBlurImage over the list area as the drawer moves and also serves as
        // the drawer's listener.
        drawerToggle = new SearchListDrawerToggle(this, this, mDrawerLayout, mToolbar, 0, 0);
        drawerToggle.setBlurViews(mBlurImage, mFlList);
        mDrawerLayout.setDrawerListener(drawerToggle);
        mLvExpandview.setOnGroupExpandListener(new GroupExpandListener(this));
        mLvExpandview.setOnChildClickListener(new ChildClickListener(this));
        CheckBox cbSelect = (CheckBox) findViewById(R.id.cb_select);
        cbSelect.setOnCheckedChangeListener(new CheckedChangeListener(this));
        cbSelect.setSelected(inStockOnly);
        loadSearchHistory();
    }

    /**
     * Example: cursor 20 with forceRefresh false sends cursor 0, and cursor 20 with forceRefresh
     * true sends 20; the listener always gets the original cursor.
     */
    private void loadResults(boolean forceRefresh, long cursor) {
        // 仅在强制刷新时携带游标
        long requestCursor = 0L;
        if (cursor == 0L || forceRefresh) {
            requestCursor = cursor;
        }
        String query = "";
        try {
            // If encoding fails the error is logged and the query stays empty, so the request
            // still goes out.
            query = URLEncoder.encode(mSearch.getText().toString(), "utf8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(e);
        }
        // SEARCH_URL is filled in the order shelf id, encoded query, cursor.
        addRequest(new RequestHelper.ApiRequest(String.format(ApiUrls.SEARCH_URL, shelfId, query, requestCursor),
                FilterList.class,
                new SearchResponseListener(this, forceRefresh, cursor),
                createErrorListener()).build());
    }

    private void loadSearchHistory() {
        gson = new Gson();
        String json = PrefUtils.getString(mContext, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "");
        searchHistory = gson.fromJson(json, List.class);
        // When no usable history is stored, parsing can give null, which is replaced by an empty
        // list so saveSearchHistory can always index into it.
        searchHistory = searchHistory == null ? new ArrayList() : searchHistory;
    }

    private void addCommodityFragment() {
        commodityFragment = CommodityListFragment.newInstance(ApiUrls.COMMODITY_URL, true);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_list, commodityFragment)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    public static void start(Context context, int shelfId) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("shelfId", shelfId);
        context.startActivity(intent);
    }

    public static void start(Context context, String word) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("word", word);
        context.startActivity(intent);
    }

    @Override
    protected int getMenuResId() {
        return R.drawable.icon_photo;
    }


    @Override
    protected void onMenuItemSelected(int itemId) {
        super.onMenuItemSelected(itemId);
        MenuItem item = mToolbar.getMenu().findItem(R.id.action_menu);
        // The current icon is identified by its drawable constant state: photo switches to rank
        // and list mode 2, and any other icon switches back to photo and mode 1.
        if (item.getIcon().getConstantState().equals(getDrawableConstantState(R.drawable.icon_photo))) {
            item.setIcon(R.drawable.icon_rank);
            commodityFragment.applyMode(2);
        } else {
            item.setIcon(R.drawable.icon_photo);
            commodityFragment.applyMode(1);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Drawable.ConstantState getDrawableConstantState(int resId) {
        Drawable.ConstantState constantState;
        // API 21 and later load the drawable with the theme; older versions use the theme-less
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            constantState = getResources().getDrawable(resId, mContext.getTheme()).getConstantState();
        } else {
            constantState = getResources().getDrawable(resId).getConstantState();
        }
        return constantState;
    }

    public void closeFilterDrawer() {
        mDrawerLayout.closeDrawer(mLvDrawer);
    }

    @Override
    public void onFragmentData(Object data) {
        // Example: a second call for the same text "tea" skips the rebuild. A null or empty data
        // list still replaces filters but leaves the old adapter in place, and null filters make
        // the next call rebuild again.
        if (filters == null || !mSearch.getText().toString().equals(lastQuery)) {
            saveSearchHistory();
            filters = (List<Filter>) data;
            if (data != null && filters.size() > 0) {
                filterAdapter = new FilterExpandableAdapter(mContext, filters);
                mLvExpandview.setAdapter(filterAdapter);
            }
        }
        // Recorded on every call, whether or not the filters were rebuilt.
        lastQuery = mSearch.getText().toString();
    }

    private void saveSearchHistory() {
        String content = mSearch.getText().toString();
        // Blank or whitespace-only text is not saved; other text is stored untrimmed.
        if (!TextUtils.isEmpty(content.trim())) {
            for (int i = 0; i < searchHistory.size(); i++) {
                // Example: with [a, b, c] and search "b", the old "b" is removed and re-added at
                // the front, giving [b, a, c] with no duplicate.
                if (searchHistory.get(i).equals(content)) {
                    searchHistory.remove(i);
                    break;
                }
            }
            searchHistory.add(0, content);
            int size = searchHistory.size();
            // Only the first nine entries are written; e.g. a list of 12 saves 9, while the
            // in-memory list keeps all 12.
            String json = gson.toJson(searchHistory.subList(0, size > 9 ? 9 : size));
            PrefUtils.putString(mContext, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, json);
        }
    }

    @Override
    protected void onResume() {
        // Set before super.onResume on every resume, replacing the key listener from the previous
        // resume.
        mSearch.setOnKeyListener(new SearchKeyListener(this));
        super.onResume();
    }

    public HashMap buildFilterParams() {
        HashMap params = new HashMap();
        // Always present, "1" for in-stock only and "0" otherwise.
        params.put("inStock", inStockOnly ? "1" : "0");
        if (shelfId != 0) {
            params.put("shelfId", String.valueOf(shelfId));
        }
        if (filters != null) {
            for (Filter filter : filters) {
                JSONArray jsonArray = new JSONArray();
                // Only selected items count, and a single-choice filter stops at its first
                // selected item.
                for (FilterItem item : filter.getFilterItems()) {
                    if (!item.isSelected()) {
                        continue;
                    }
                    // A nonzero attribute value id is used first; otherwise only a price filter
                    // adds "low-high", e.g. 100 with high 0 gives "100-". Items of other types
                    // with id 0 add nothing.
                    if (item.getAttr_val_id() != 0) {
                        jsonArray.put(item.getAttr_val_id());
                    } else if ("price".equals(filter.getType())) {
                        jsonArray.put(item.getLowPrice() + "-" + (item.getHightPrice() > 0 ? item.getHightPrice() : ""));
                    }
                    if (!filter.isMultiChoice()) {
                        break;
                    }
                }
                if (jsonArray.length() > 0) {
                    // Filters that share a type are merged into one array: the new values first,
                    // then those already stored.
                    if (params.containsKey(filter.getType())) {
                        String json = (String) params.get(filter.getType());
                        try {
                            jsonArray = mergeJsonArrays(jsonArray, new JSONArray(json));
                        } catch (JSONException e) {
                            LogUtil.e(e);
                        }
                    }
                    params.put(filter.getType(), jsonArray.toString());
                }
            }
        }
        return params;
    }

    /**
     * Concatenates the arrays in argument order without removing duplicates.
     */
    private JSONArray mergeJsonArrays(JSONArray... jsonArrays) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (JSONArray array : jsonArrays) {
            for (int i = 0; i < array.length(); i++) {
                jsonArray.put(array.get(i));
            }
        }
        return jsonArray;
    }

    @Override
    public void onFilterClicked(Object source) {
        // Acts as a toggle: an open drawer is closed through its panel view, and a closed one is
        // opened from the right edge.
        if (mDrawerLayout.isDrawerOpen(mLvDrawer)) {
            mDrawerLayout.closeDrawer(mLvDrawer);
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
}
