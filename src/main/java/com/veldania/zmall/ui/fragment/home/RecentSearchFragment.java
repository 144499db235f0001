/*
 * Lists the user's recent search terms, which are stored as JSON in preferences, and starts a
 * search when a term is tapped. onResume parses the stored JSON into searchHistory and builds a
 * new RecentListAdapter each time, so terms saved elsewhere appear when the user returns. A footer
 * row with a clear button is added once in onViewCreated; it empties both the adapter and the
 * stored preference.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.veldania.zmall.adapter.RecentListAdapter;
import com.veldania.zmall.config.PrefKeys;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.util.PrefUtils;

import java.util.List;

/**
 * @className com.veldania.zmall.ui.fragment.home.RecentSearchFragment
 * @description 最近搜索
 */
public class RecentSearchFragment extends BaseFragment implements View.OnClickListener {
    @InjectView(R.id.recentSearchList)
    ListView mRecentSearchList;
    private FragmentListener listener;
    private List<String> searchHistory;
    private RecentListAdapter adapter;
    private Gson gson;

    public static RecentSearchFragment newInstance() {
        RecentSearchFragment fragment = new RecentSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The footer becomes the last list row, after all adapter rows. Clicks on its imageButton
        // reach onClick.
        View footer = View.inflate(context, R.layout.fragment_recent_search_list_item_footer, null);
        footer.findViewById(R.id.imageButton).setOnClickListener(this);
        mRecentSearchList.addFooterView(footer);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_recent_search;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (FragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String json = PrefUtils.getString(context, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "");
        // The JSON is parsed with the raw List type, so each element is whatever type Gson picks
        // for that JSON value. onItemClick converts the chosen element with toString.
        searchHistory = gson.fromJson(json, List.class);
        adapter = new RecentListAdapter(context, searchHistory);
        mRecentSearchList.setAdapter(adapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnItemClick(R.id.recentSearchList)
    void onItemClick(int position) {
        // With three stored terms, positions 0 to 2 are terms and the footer is at position 3. The
        // check 3 < getCount() = 3 is false, so tapping the footer starts no search.
        if (position < adapter.getCount()) {   //尾行（清除）不是搜索词
            SearchListActivity.start(context, searchHistory.get(position).toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Clears the visible rows and overwrites the stored JSON, so the next onResume does not
        // bring the old terms back.
        adapter.clearAll();
        PrefUtils.putString(context, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "");

    }
}
