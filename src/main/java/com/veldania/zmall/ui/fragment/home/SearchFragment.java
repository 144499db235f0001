/*
 * Hosts the search screen: a search box above two tab pages, with recent searches at position 0
 * and hot searches at position 1. getTitles returns the tab titles in the same order. Pressing
 * Enter in the box is handled by SearchFragmentKeyListener, which calls startSearch to open
 * SearchListActivity with the keyword. When the starting intent sets show_toolbar to false, the
 * box takes focus and the soft keyboard is forced open on every resume.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.InjectView;

import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.ui.fragment.TabPageFragment;

/**
 * @className com.veldania.zmall.ui.fragment.home.SearchFragment
 */
public class SearchFragment extends TabPageFragment  {
    @InjectView(R.id.search)
    EditText mEtSearch;
    private FragmentListener listener;
    private boolean hideToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to true, so when it is absent hideToolbar is false and the keyboard
        // does not open automatically.
        hideToolbar = ! getActivity().getIntent().getBooleanExtra("show_toolbar", true);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public EditText getEtSearch() {
        return mEtSearch;
    }

    @Override
    protected Fragment createFragment(int position) {
        // Positions other than 0 and 1 match no case and return null. getTitles has exactly two
        // entries to match the two pages.
        BaseFragment fragment = null;
        switch (position){
            case 0:
                fragment = RecentSearchFragment.newInstance();
                break;
            case 1:
                fragment = HotSearchFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public String[] getTitles() {
        return new String[] {"最近搜索","热门搜索"};
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_search;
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
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(hideToolbar){
            mEtSearch.setFocusable(true);
            mEtSearch.setFocusableInTouchMode(true);
            mEtSearch.requestFocus();

            InputMethodManager inputManager =
                    (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Both requests use SHOW_FORCED, so the keyboard stays open until something hides it
            // explicitly, as SearchFragmentKeyListener does after a search.
            inputManager.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        // Each resume sets a new listener, which replaces the previous one, so only one is
        // attached at a time.
        mEtSearch.setOnKeyListener(new SearchFragmentKeyListener(this));

    }

    public void startSearch(String keyword){
        SearchListActivity.start(context,keyword);
    }
}
