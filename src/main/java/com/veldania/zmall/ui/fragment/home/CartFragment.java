/*
 * Shows the shopping cart as a web page in the WebView it inherits from WebviewFragment, and adds
 * cart controls to the toolbar. The page is loaded again from ApiUrls.CART_URL on every resume,
 * but only while the user is logged in. The toolbar's rubbish-bin item asks the loaded page to
 * delete items through ShoppingCartMenuListener. URIs passed to dispatchUri go to the host
 * activity's FragmentListener.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.componet.WebViewClientImpl;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;

/**
 * @className com.veldania.zmall.ui.fragment.home.CartFragment
 * @description 购物车业务
 */
public class CartFragment extends WebviewFragment implements WebViewClientImpl.ShareCallback {
    /**
     * This class keeps its own reference to the host activity as a FragmentListener, because the
     * parent's field of the same name is private. It is set in onAttach and cleared in onDetach.
     */
    private FragmentListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar.inflateMenu(R.menu.menu_main);
        Activity currentActivity = (Activity) context;
        // A back arrow is added only when the host is CommonActivity, and
        // CartNavigationClickListener handles its clicks.
        if (currentActivity instanceof CommonActivity) {
            mToolbar.setNavigationIcon(R.drawable.icon_back);
            mToolbar.setNavigationOnClickListener(new CartNavigationClickListener(this, currentActivity));
        }
        // The shared main menu's action_menu item is reused as a visible delete button.
        // ShoppingCartMenuListener handles its clicks by running the page's deleteItem script.
        MenuItem menuItem = mToolbar.getMenu().findItem(R.id.action_menu);
        menuItem.setIcon(R.drawable.button_rubbish);
        menuItem.setVisible(true);
        mToolbar.setOnMenuItemClickListener(new ShoppingCartMenuListener(this));
        setTitle("购物车");

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_scart;
    }

    @Override
    public void dispatchUri(Uri uri) {
        // The listener is null after onDetach, so URIs that arrive then are dropped.
        if (listener != null) {
            listener.dispatchUri(uri);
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
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading the page here refreshes the cart each time the fragment comes back to the
        // foreground. When checkLogin returns false, nothing is loaded.
        if(AppControler.getInstance().checkLogin(context)){
            mWebview.loadUrl(ApiUrls.CART_URL);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}
