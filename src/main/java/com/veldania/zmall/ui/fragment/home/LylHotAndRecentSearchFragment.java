/*
 * Search screen fragment that shows a grid of hot words fetched from the server and a grid of
 * recent searches kept as a JSON string in preferences. onCreate reads the toolbar flag from the
 * host activity's intent and creates the Gson parser. onViewCreated wires the clear button, loads
 * the logo and requests the hot words. onResume rebuilds the recent grid from preferences each
 * time and, when the flag is set, focuses the search box and raises the keyboard. Clear empties
 * both the grid's adapter and the stored string, and refresh reloads the hot words.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.gson.Gson;
import com.veldania.zmall.adapter.HotSearchListAdapter;
import com.veldania.zmall.bean.HotWordList;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.config.PrefKeys;
import com.veldania.zmall.util.DateUtils;
import com.veldania.zmall.util.DensityUtils;
import com.veldania.zmall.util.PrefUtils;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;

import java.util.List;

public class LylHotAndRecentSearchFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.lyl_hotSearchGird)
    GridView mHotSearchGird;
    @InjectView(R.id.lyl_recentSearchGird)
    GridView mRecentSearchGird;
    @InjectView(R.id.icon)
    ImageView mIvLogo;
    @InjectView(R.id.search)
    EditText mEtSearch;
    @InjectView(R.id.tv_clear)
    TextView mTvClear;
    List<String> recentSearches;
    private Gson gson;
    /**
     * The default of true is always replaced in onCreate by the intent extra, which is false when
     * the extra is absent.
     */
    private boolean showToolbar = true;

    public static LylHotAndRecentSearchFragment newInstance() {
        LylHotAndRecentSearchFragment fragment = new LylHotAndRecentSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_nhot_recent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbar = getActivity().getIntent().getBooleanExtra("show_toolbar", false);
        gson = new Gson();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvClear.setOnClickListener(this);


        //加载首页logo
        DensityUtils.loadImage(ApiUrls.LOGO_URL + "?" + DateUtils.getTimestamp(),
                mIvLogo,
                R.drawable.icon_zslogo);
        loadHotWords();
        mRecentSearchGird.setOnItemClickListener(new SearchWordClickListener(this));
    }

    public void loadHotWords() {
        // Parses the response into HotWordList and passes it to a listener that holds this
        // fragment.
        executeRequest(ApiUrls.HOT_WORDS_URL, HotWordList.class,
                new HotWordResponseListener(this),
                errorListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        String recentSearchJsonArray = PrefUtils.getString(context, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "");
        // Because only the raw List.class is given, Gson builds the list without a declared
        // element type.
        recentSearches = gson.fromJson(recentSearchJsonArray, List.class);
        // A fresh adapter on every resume picks up searches saved while another screen was in
        // front.
        mRecentSearchGird.setAdapter(new HotSearchListAdapter(context,
                recentSearches,
                HotSearchListAdapter.TYPE_HISTORY));
        if (showToolbar) {
            mEtSearch.setFocusable(true);
            mEtSearch.setFocusableInTouchMode(true);
            mEtSearch.requestFocus();
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        // Set on every resume, replacing the listener from the previous resume.
        mEtSearch.setOnKeyListener(new LylSearchKeyListener(this));
    }

    public void startSearch(String key) {
        SearchListActivity.start(context, key);
    }

    @Override
    public void onClick(View v) {
        ((HotSearchListAdapter) mRecentSearchGird.getAdapter()).clearAll();
        PrefUtils.putString(context, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "");
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        // Runs after the base refresh so the hot words are requested again.
        loadHotWords();
    }
}
