/*
 * Child fragment that requests the hot-word list when its view is created and hands the result to
 * HotSearchSuccessCallback, with errors going to the base errorListener(). It keeps a reference to
 * its parent SearchFragment and to the hosting activity as a FragmentListener. notifyListener
 * forwards URIs to that activity only while the fragment is attached.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import butterknife.InjectView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.bean.HotWordList;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment;

public class HotSearchFragment extends BaseFragment {

    @InjectView(R.id.hotSearchGird)
    GridView mHotSearchGird;

    private FragmentListener listener;
    SearchFragment parentSearchFragment;

    public static HotSearchFragment newInstance() {
        HotSearchFragment fragment = new HotSearchFragment();
        Bundle args = new Bundle();
        // The arguments are an empty Bundle, and nothing in this class reads them.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment is nested in a SearchFragment: any other parent type throws
        // ClassCastException here, and with no parent the field stays null.
        parentSearchFragment = (SearchFragment)getParentFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadHotWords();
    }

    public void loadHotWords() {
        executeRequest(ApiUrls.HOT_WORDS_URL, HotWordList.class, new HotSearchSuccessCallback(this), errorListener());
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_hot_search;
    }

    public void notifyListener(Uri uri) {
        // Skipped when detached, because onDetach clears listener.
        if (listener != null) {
            listener.onFragmentInteraction(uri);
        }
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
    public void clickRefresh() {
        super.clickRefresh();
        // Refreshing reloads the hot words after the base handling.
        loadHotWords();
    }

}
