/*
 * Shows a two-pane shelf browser, a category ListView and a detail GridView, and then requests the
 * shelf list from the server. The response goes to ShelfRequestCallback, tagged with the FilterTab
 * pane it belongs to. Item clicks go to two listener classes that receive this fragment. The
 * hosting activity must implement FragmentListener, or attaching fails.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Optional;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.ShelfCateListAdapter;
import com.veldania.zmall.adapter.ShelfCateListDetailAdapter;
import com.veldania.zmall.bean.ShelfList;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment;

@Deprecated
public class FilterFragment extends BaseFragment {

    @InjectView(R.id.shelfCatList)
    ListView mShelfCatList;
    @InjectView(R.id.shelfDetailList)
    GridView mShelfDetailList;
    @InjectView(R.id.empty)
    TextView mEmpty;
    @InjectView(R.id.ll_loading)
    @Optional
    View mLlLoading;
    @InjectView(R.id.pb_loading)
    ProgressBar mPbLoading;

    private FragmentListener listener;

    ShelfCateListAdapter categoryAdapter;
    ShelfCateListDetailAdapter detailAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_shelf;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters start with null data, so both panes are empty until a shelf response
        // arrives.
        categoryAdapter = new ShelfCateListAdapter(context, null);
        mShelfCatList.setAdapter(categoryAdapter);
        detailAdapter = new ShelfCateListDetailAdapter(context, null);
        mShelfDetailList.setAdapter(detailAdapter);

        mShelfCatList.setOnItemClickListener(new CategoryItemClickListener(this));
        mShelfDetailList.setOnItemClickListener(new DetailItemClickListener(this));

        // Runs last, after both adapters and click listeners are in place, and the first request
        // is tagged as the category pane.
        loadShelfList(ApiUrls.SHELF_LIST_URL, FilterTab.category);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Any pane can be reloaded by passing another URL and tab, and errors go to the base
     * fragment's shared errorListener().
     */
    public void loadShelfList(String url, FilterTab type) {
        executeRequest(url, ShelfList.class, new ShelfRequestCallback(this, type), errorListener());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails at attach time with a descriptive ClassCastException when the activity does
            // not implement FragmentListener.
            listener = (FragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to the old activity.
        listener = null;
    }

    /**
     * Tells ShelfRequestCallback which pane a shelf request is loading.
     */
    enum FilterTab {
        category, detail
    }

}
