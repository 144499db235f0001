/*
 * Lists the user's favourite goods and lets the context menu remove one. onCreate caches the
 * logged-in user's details, and every resume refreshes the list. Tapping a row opens the goods
 * detail page. The menu's remove item posts a delete request for that goods id with the current
 * user name, and hands this fragment and the row position to DeleteFavGoodsListener.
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
import com.veldania.zmall.adapter.MyFavGoodsListAdapter;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.GoodList;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

import java.util.HashMap;
import java.util.Map;

public class MyFavGoodsFragment extends BasePageListFragment<GoodList> {
    private UserInfo user;
    private String userId;
    private String userName;

    /**
     * Attaches an empty arguments bundle, and nothing in this class reads from it.
     */
    public static MyFavGoodsFragment newInstance() {
        MyFavGoodsFragment myFavGoodsFragment = new MyFavGoodsFragment();
        Bundle args = new Bundle();
        myFavGoodsFragment.setArguments(args);
        return myFavGoodsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getUserInfo must return a user at this point, or the next line throws a
        // NullPointerException.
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
        return new MyFavGoodsListAdapter(context, items);
    }

    @Override
    public void onListItemClick(AbsListView listView, View view, int position, long id) {
        Goods goods = (Goods) listView.getItemAtPosition(position);
        WebViewActivity.start(context, String.format(ApiUrls.GOODS_DETAIL_URL, goods.getGd_id()), R.drawable.icon_share);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("删除商品");
        // Remove is added in group 0 with id 1, and cancel in group 1 with id 2. Only group 0,
        // item 1 leads to a request.
        menu.add(0, 1, 0, R.string.remove);
        menu.add(1, 2, 0, R.string.cancel);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int position;
        Goods goods;
        // Only group 0 is handled, so items from the store list's menu, which uses groups 2 and 3,
        // fall through to false.
        if (item.getGroupId() == 0) {
            switch (item.getItemId()) {
                case 1:
                    // The position of the pressed row picks the Goods from the adapter, and the
                    // same position is passed to DeleteFavGoodsListener.
                    position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
                    goods = (Goods) getAdapter().getItem(position);
                    // The request sends the same username map as getParamMap, so the delete runs
                    // for the current user.
                    executeRequest(Request.Method.POST,
                            String.format(ApiUrls.DELETE_FAV_GOODS_URL, goods.getGd_id()),
                            StatusMessage.class, getParamMap(),
                            new DeleteFavGoodsListener(this, position), errorListener());
                    return true;
                case 2:
                    break;
            }
        }
        // Cancel and any unhandled item return false, which lets normal menu handling continue.
        return false;
    }

    @Override
    protected void bindData(GoodList data) {
        items = data.getBody();
    }

    @Override
    protected String getRequestUrl(int pageIndex) {
        // The template is filled from the base class's page field.
        return String.format(ApiUrls.MY_FAV_GOODS_URL, page);
    }

    @Override
    protected Class getResponseClass() {
        return GoodList.class;
    }

    @Override
    protected Map<String, String> getParamMap() {
        // Reads the user name from AppControler at call time, not the copy cached in onCreate, so
        // a change of login is picked up.
        String userName = AppControler.getInstance().getUserInfo().getUserName();
        Map<String, String> params = new HashMap<>();
        params.put("username", userName);
        return params;
    }
}
