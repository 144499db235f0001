/*
 * Search screen that lists hot words from the server and recent searches from preferences in one
 * sectioned RecyclerView laid out by SuperSLiM's LayoutManager. onViewCreated restores or defaults
 * the header mode and margin flag, wires the RecyclerView through SearchRecyclerHolder, and starts
 * the hot-word request, whose callbacks receive this fragment. onResume rebuilds the adapter from
 * the current hotWords and recentSearches, applies the header and margin settings, and attaches
 * it, so each resume shows the latest stored recent searches. Key presses in the search box go to
 * SearchKeyListener, and startSearch opens SearchListActivity.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.gson.Gson;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.SectionLayoutManager;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.config.PrefKeys;
import com.veldania.zmall.adapter.HotAndRecentAdapter;
import com.veldania.zmall.bean.HotWordList;
import com.veldania.zmall.listener.SectionDecoration;
import com.veldania.zmall.util.DateUtils;
import com.veldania.zmall.util.DensityUtils;
import com.veldania.zmall.util.PrefUtils;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;

import java.util.List;
import java.util.Random;

public class HotAndRecentSearchFragment extends BaseFragment {

    /**
     * Bundle keys for the two display settings that onSaveInstanceState writes and onViewCreated
     * reads back.
     */
    private static final String KEY_HEADER_MODE = "key_header_mode";
    private static final String KEY_MARGINS_FIXED = "key_margins_fixed";

    SearchRecyclerHolder recyclerHolder;
    HotAndRecentAdapter adapter;
    Gson gson;
    @InjectView(R.id.icon)
    ImageView mIvLogo;
    @InjectView(R.id.search)
    EditText mEtSearch;
    List<String> recentSearches;
    List<String> hotWords;
    RecyclerView recyclerView;
    /**
     * Bit flags passed to the adapter's setHeaderDisplay: 8 marks pinned headers and 0x10 marks
     * overlaid headers, and setHeaderMode supplies the remaining bits.
     */
    int headerMode;
    private boolean marginsFixed;
    private GridSLM sectionManager;
    private SectionLayoutManager superSlimConfig;
    private Random random = new Random();
    private Toast toast = null;
    private boolean toolbarHidden = true;

    public boolean isHeaderPinned() {
        return (this.headerMode & 8) != 0;
    }

    public boolean isHeaderOverlaid() {
        return (this.headerMode & 0x10) != 0;
    }

    public boolean isMarginsFixed() {
        return this.marginsFixed;
    }

    public int getHeaderMode() {
        return headerMode;
    }

    // keeps the pin (8) and overlay (0x10) bits and adds the given mode
    public void setHeaderMode(int mode) {
        // Any other bits set before are dropped. For example, with headerMode 0x13 (19) and mode 1
        // the result is 0x10 | 1 = 0x11 (17). adapter must already exist.
        this.headerMode =
                ((this.headerMode & 8) != 0 ? 8 : 0)
                        | ((this.headerMode & 0x10) != 0 ? 0x10 : 0) | mode;
        adapter.setHeaderDisplay(this.headerMode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = getActivity().getIntent();
        // getBooleanExtra defaults to true, so toolbarHidden becomes true only when the intent
        // explicitly sets show_toolbar to false.
        toolbarHidden = !it.getBooleanExtra("show_toolbar", true);
        gson = new Gson();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DensityUtils.loadImage(ApiUrls.LOGO_URL
                + "?"
                + DateUtils.getTimestamp(), mIvLogo, R.drawable.icon_zslogo);

        // On recreation the saved values win, and each getter still falls back to the resource
        // default if its key is missing.
        if (savedInstanceState != null) {
            this.headerMode =
                    savedInstanceState.getInt(KEY_HEADER_MODE,
                            this.getResources().getInteger(R.integer.default_header_display));
            this.marginsFixed =
                    savedInstanceState.getBoolean(KEY_MARGINS_FIXED, this.getResources().getBoolean(
                            R.bool.default_margins_fixed));
        } else {
            this.headerMode =
                    this.getResources().getInteger(R.integer.default_header_display);
            this.marginsFixed =
                    this.getResources().getBoolean(R.bool.default_margins_fixed);
        }
        recyclerHolder = new SearchRecyclerHolder(view);
        // No adapter is set here, because onResume creates and attaches it.
        recyclerHolder.setLayoutManager(new LayoutManager(getActivity()));
        loadHotWords();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_HEADER_MODE, headerMode);
        outState.putBoolean(KEY_MARGINS_FIXED, marginsFixed);
    }

    public void setHeaderPinned(boolean pinned) {
        this.headerMode =
                pinned ? (this.headerMode | 8) : (this.headerMode & ~8);

        // Like the other setters, this dereferences adapter, so it may only be called after
        // onResume has created it.
        adapter.setHeaderDisplay(this.headerMode);
    }

    public void setHeaderOverlaid(boolean overlaid) {
        this.headerMode =
                overlaid ? (this.headerMode | 0x10) : (this.headerMode & ~0x10);

        adapter.setHeaderDisplay(this.headerMode);
    }

    public void setMarginsFixed(boolean marginsFixed) {
        this.marginsFixed = marginsFixed;
        adapter.setMarginsFixed(marginsFixed);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_hot_recent_search;
    }

    /**
     * Wraps the fragment's recyclerView field. The constructor stores the found view in that outer
     * field and adds a SectionDecoration whose listener gets both this holder and the fragment.
     */
    class SearchRecyclerHolder {

        public SearchRecyclerHolder(View view) {
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            recyclerView.addItemDecoration(
                    new SectionDecoration(view.getContext(),
                            new SectionListener(this, HotAndRecentSearchFragment.this)));
        }

        public void setLayoutManager(LayoutManager layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        }

        public void scrollToPosition(int position) {
            recyclerView.scrollToPosition(position);
        }

        public void setAdapter(RecyclerView.Adapter<?> adapter) {
            recyclerView.setAdapter(adapter);
        }

        /**
         * Whatever the parameter name says, this smooth-scrolls to an adapter position, not to a
         * pixel offset.
         */
        public void setScrollOffset(int offset) {
            recyclerView.smoothScrollToPosition(offset);
        }
    }

    public void loadHotWords() {
        // Success and error each go to their own callback that is given this fragment, instead of
        // the shared errorListener().
        executeRequest(ApiUrls.HOT_WORDS_URL, HotWordList.class, new HotWordsSuccessCallback(this), new HotWordsErrorCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        String recent = PrefUtils.getString(context, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "");
        // The stored value is JSON text, which Gson parses into a raw List.
        recentSearches = gson.fromJson(recent, List.class);
        // A new adapter is built on each resume from whatever hotWords holds at that moment, and
        // the three setters below push the flags into it, so they must come after this line.
        // Trace: the overlay call sets bit 0x10, then setHeaderMode(1) keeps it and gives 0x11,
        // and then margins are fixed.
        adapter = new HotAndRecentAdapter(getActivity(), headerMode, hotWords, recentSearches);
        this.setHeaderOverlaid(true);
        this.setHeaderMode(1);
        this.setMarginsFixed(true);
        recyclerHolder.setAdapter(adapter);
        // The box takes focus and the soft keyboard is forced open only when the toolbar is
        // hidden.
        if (toolbarHidden) {
            mEtSearch.setFocusable(true);
            mEtSearch.setFocusableInTouchMode(true);
            mEtSearch.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) context.
                            getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        // Set again on each resume, replacing the previous listener.
        mEtSearch.setOnKeyListener(new SearchKeyListener(this));
    }

    public void startSearch(String key) {
        SearchListActivity.start(context, key);
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        // Re-requests the hot words after the base class has handled the click.
        loadHotWords();
    }

}
