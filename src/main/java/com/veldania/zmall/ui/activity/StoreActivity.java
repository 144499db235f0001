/*
 * Shows one shop's page: a goods grid with a header holding the shop name, logo, parallax
 * background and favorite button, plus a footer leading to the full goods list. onCreate reads the
 * shop id and requests the store info, putting the encrypted user name in the URL when logged in
 * and an empty string otherwise. StoreInfoListener hands the response to bindStoreInfo. The
 * favorite button posts an add or cancel request depending on its selected state, or opens login
 * for guests. The header's tilt sensor is registered in bindHeader and onResume and unregistered
 * in onPause, and both lifecycle calls are skipped until the header exists.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.adapter.StoreGoodsAdapter;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.StoreInfo;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.net.ImageLoader;
import com.veldania.zmall.util.CryptoUtil;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.view.GridViewWithHeaderAndFooter;
import com.veldania.zmall.ui.view.motion.ParallaxImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 商家主页
 */
public class StoreActivity extends BaseActivity implements View.OnClickListener {
     /** 商家ID */
    public static final String EXTRA_SHOP_ID = "shopId";

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.gv_store) GridViewWithHeaderAndFooter mGvGoods;

    /**
     * Stays 0 when the intent carries no shop id, as with start(Context).
     */
    private int shopId;

    private StoreGoodsAdapter goodsAdapter;
    /**
     * Copied from the shop data in bindHeader. updateShareButton turns it into the button's
     * selected state, which onClick then reads.
     */
    private boolean favorite;
    private View headerView;
    private View footerView;
    Button shareButton;
    ImageView logoView;
    ParallaxImageView titleBackground;
    TextView nameView;

    /**
     * Refreshed in refreshStore and in onResume, so a login made on another screen is seen by the
     * next tap on the favorite button.
     */
    private boolean loggedIn;
    private String userId;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readShopId(getIntent());
        refreshStore();
        setToolbarTitle("优质店铺");
    }

    private void refreshStore() {
        loggedIn = AppControler.getInstance().isLoggedIn(mContext);
        if (loggedIn) {
            userInfo = AppControler.getInstance().getUserInfo();
            userId = userInfo.getUserId();
            // The shop id and the encrypted user name fill the two placeholders of STORE_INFO_URL.
            // The guest branch passes an empty string as the second value.
            loadStoreInfo(String.format(ApiUrls.STORE_INFO_URL,
                    shopId, CryptoUtil.encrypt(userInfo.getUserName())));
        } else {
            loadStoreInfo(String.format(ApiUrls.STORE_INFO_URL, shopId, ""));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until the store info has loaded and the header has been built.
        if (titleBackground != null) {
            titleBackground.registerSensor();
        }
        // Login state is read again on every resume, for example when coming back from
        // LoginActivity.
        userInfo = AppControler.getInstance().getUserInfo();
        if (userInfo != null) {
            userId =  userInfo.getUserId();
        }
        loggedIn = AppControler.getInstance().isLoggedIn(mContext);
    }

    private void readShopId(Intent intent) {
        shopId = intent.getIntExtra(EXTRA_SHOP_ID, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_gv;
    }

    /**
     * Every call inflates a fresh header and footer pair and adds it to the grid, then builds the
     * adapter from the store's goods list.
     */
    void bindStoreInfo(StoreInfo storeInfo) {
        LayoutInflater inflater = LayoutInflater.from(this);
        headerView = inflater.inflate(R.layout.activity_store_header, null);
        footerView = inflater.inflate(R.layout.activity_store_footer, null);
        footerView.findViewById(R.id.btn_store_more).setOnClickListener(this);
        mGvGoods.addHeaderView(headerView);
        mGvGoods.addFooterView(footerView);
        shareButton = (Button) headerView.findViewById(R.id.btn_store_share);
        shareButton.setOnClickListener(this);
        setItemListener(mGvGoods);
        goodsAdapter = new StoreGoodsAdapter(this, storeInfo.getGoods());
        mGvGoods.setAdapter(goodsAdapter);
        // bindHeader sets favorite, so it has to run before updateShareButton.
        bindHeader(storeInfo);
        updateShareButton();
    }

    /**
     * The selected state mirrors favorite. onClick checks it to choose between adding and
     * cancelling.
     */
    private void updateShareButton() {
        if (favorite) {
            shareButton.setSelected(true);
        } else {
            shareButton.setSelected(false);
        }
    }

    private void setItemListener(GridViewWithHeaderAndFooter mGvGoods) {
        mGvGoods.setOnItemClickListener(new StoreItemClickListener(this));
    }

    /**
     * StoreInfoListener receives the parsed StoreInfo, and failures go to the listener from
     * createErrorListener.
     */
    public void loadStoreInfo(String url) {
        executeRequest(url, StoreInfo.class, new StoreInfoListener(this), createErrorListener());
    }

    private void bindHeader(StoreInfo storeInfo) {
        logoView = (ImageView) headerView.findViewById(R.id.siv_store_logo);
        titleBackground = (ParallaxImageView) headerView.findViewById(R.id.siv_store_title_bg);
        nameView = (TextView) headerView.findViewById(R.id.tv_store_name);
        nameView.setText(storeInfo.getShop().getShop_name());

        ImageLoader.getInstance().get(storeInfo.getShop().getShop_bg_img_url(),
                com.android.volley.toolbox.ImageLoader.getImageListener(titleBackground, R.drawable.ic_default, R.drawable.ic_default));

        ImageLoader.getInstance().get(storeInfo.getShop().getShop_logo(),
                com.android.volley.toolbox.ImageLoader.getImageListener(logoView, R.drawable.ic_default, R.drawable.ic_default));

        favorite = storeInfo.getShop().isFavorite();

        // onResume finds titleBackground null before the first load, so the sensor is registered
        // here as soon as the header exists.
        titleBackground.registerSensor();
        titleBackground.setTiltSensitivity(0.0f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_store_more:
                // The shop name is read back from the header view. That view exists whenever this
                // footer button does, because bindStoreInfo creates both.
                CommodityListActivity.start(this, nameView.getText().toString(),  shopId);
                break;
            case R.id.btn_store_share:
                if (loggedIn) {
                    // Not selected means the shop is not yet a favorite, so the tap adds it. If
                    // selected, the tap cancels it.
                    if(!shareButton.isSelected()) {
                        addFavorite();
                    } else {
                        cancelFavorite();
                    }
                } else {
                    // Guests go to the login screen instead, and onResume refreshes loggedIn when
                    // they come back.
                    startActivity(new Intent(StoreActivity.this, LoginActivity.class));
                }

                break;
        }
    }


    private void addFavorite() {
        // The shop id fills the URL pattern, and the user name goes as a POST parameter.
        // AddFavoriteListener receives the reply.
        executeRequestWithParams(Request.Method.POST,
                String.format(ApiUrls.ADD_FAVORITE_STORE_URL, shopId),
                StatusMessage.class,
                buildParams(),
                new AddFavoriteListener(this), createErrorListener());
    }

    private void cancelFavorite() {
        // Same request shape as addFavorite, but sent to the cancel URL, with
        // CancelFavoriteListener receiving the reply.
        executeRequestWithParams(Request.Method.POST,
                String.format(ApiUrls.CANCEL_FAVORITE_STORE_URL, shopId),
                StatusMessage.class,
                buildParams(),
                new CancelFavoriteListener(this), createErrorListener());
    }

    protected Map<String, String> buildParams() {
        // Requires a logged-in user, because getUserInfo() is dereferenced directly. onClick only
        // gets here when loggedIn is true.
        String user = AppControler.getInstance().getUserInfo().getUserName();
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", user);
        return params;
    }

    public static void start(Context context) {
        // No shop id extra is added, so readShopId falls back to 0.
        Intent intent = new Intent(context, StoreActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void clickRefresh() {
        super.clickRefresh();
        // Repeats the store request from onCreate, with the login state read fresh.
        refreshStore();
    }

    @Override
    protected void onPause() {
        // the header is only built once the store info has loaded
        if (titleBackground != null) {
            titleBackground.unregisterSensor();
        }
        super.onPause();
    }

    /**
     * Puts the shop id under EXTRA_SHOP_ID, which is the key readShopId looks for.
     */
    public static void startForShop(Context context, int shopId) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        context.startActivity(intent);
    }
}
