/*
 * Lists the user's favourite stores, following the same pattern as favourite goods. onCreate
 * caches the user's details, and each resume refreshes the list. Tapping a row opens the store
 * through StoreActivity.startForShop. The context menu's remove item posts a cancel-favourite
 * request for the store's shop id, and passes this fragment and the row position to
 * DeleteFavStoreListener.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.adapter.MyFavStoreListAdapter;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.ShopList;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.Store;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

import java.util.HashMap;
import java.util.Map;

public class MyFavStoreFragment extends BasePageListFragment<ShopList> {
    private UserInfo user;
    private String userId;
    private String userName;
    /**
     * Returns a new instance with an empty arguments bundle.
     */
    public static MyFavStoreFragment newInstance() {
        MyFavStoreFragment myFavStoreFragment = new MyFavStoreFragment();
        Bundle args = new Bundle();
        myFavStoreFragment.setArguments(args);
        return myFavStoreFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A logged-in user must exist here, or reading its id throws a NullPointerException.
        user = AppControler.getInstance().getUserInfo();
        userId = user.getUserId();
        userName = user.getUserName();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new MyFavStoreListAdapter(context, items);
    }

    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {
        Store store = (Store) listView.getItemAtPosition(position);
        StoreActivity.startForShop(getActivity(), store.getShop_id());
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu,View v,ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("删除店铺");
        // Remove sits in group 2 with id 1, and cancel in group 3 with id 2, separate from the
        // goods list's groups 0 and 1.
        menu.add(2, 1, 0, R.string.remove);
        menu.add(3, 2, 0, R.string.cancel);
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Dispatch goes by item id alone: id 1 removes the store and id 2 does nothing.
        switch (item.getItemId()){
            case 1:
                // The pressed row's position picks the Store from the adapter and is also handed
                // to DeleteFavStoreListener.
                int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
                Store store = (Store) getAdapter().getItem(position);
                executeRequest(Request.Method.POST,String.format(ApiUrls.CANCEL_FAVORITE_STORE_URL,store.getShop_id()),StatusMessage.class,getParamMap()
                ,new DeleteFavStoreListener(this,position),errorListener());
                return true;
            case 2:
                break;
        }
        // Returning false for cancel and unknown ids lets normal menu handling continue.
        return false;
    }
    @Override
    protected void bindData(ShopList data) {
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int pageIndex) {
        // The template is filled from the base class's page field.
        return String.format(ApiUrls.MY_FAV_STORE_URL,page);
    }

    @Override
    protected Class getResponseClass() {
        return ShopList.class;
    }

    @Override
    protected Map<String, String> getParamMap() {
        // Reads the current user name at call time, and the removal request sends this same map.
        String userName = AppControler.getInstance().getUserInfo().getUserName();
        Map<String, String> params = new HashMap<>();
        params.put("username", userName);
        return params;
    }

}
