/*
 * Shows the account page and switches it between logged-in and logged-out layouts. On each resume
 * it reads the user and login state from the app-wide controller. It requests the balance and
 * order counts only while logged in. One click handler opens public pages directly, while account
 * pages open only when logged in and otherwise lead to the login screen. Requests go through the
 * base class's executeRequest with response listeners that are handed this fragment. Logging out,
 * from the dialog or from refreshLoginStatus, ends the session, clears WebView cookies and zeroes
 * the badges.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.MallInfoList;
import com.veldania.zmall.bean.MyNums;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.bean.Zsb;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.util.CryptoUtil;
import com.veldania.zmall.util.DensityUtils;
import com.veldania.zmall.util.LogUtil;
import com.veldania.zmall.util.RechargeUtil;
import com.veldania.zmall.util.SecurityCenterHelper;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsListFragment;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsRecordsFragment;
import com.veldania.zmall.ui.fragment.comment.WaitCommentListFragment;
import com.veldania.zmall.ui.fragment.other.AllOrdersFragment;
import com.veldania.zmall.ui.fragment.other.HelpCenterFragment;
import com.veldania.zmall.ui.fragment.other.WaitGoodsFragment;
import com.veldania.zmall.ui.fragment.other.WaitPayFragment;
import com.veldania.zmall.ui.fragment.setting.CollectionFragment;
import com.veldania.zmall.ui.fragment.store.GoodsNewsFragment;
import com.veldania.zmall.ui.view.motion.ParallaxImageView;
import com.veldania.zmall.ui.view.risenumber.RiseNumberTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:  个人主页（我的）Fragment。
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    private static final String TIME_FORMAT = "%02d时%02d分%02d秒";
    private ImageLoader mImageLoader;
    private DisplayImageOptions mDisplayOptions;
    private Chronometer mChronometer;

    @InjectView(R.id.loginout)
    Button mBtnLogin;
    @InjectView(R.id.rl_login)
    RelativeLayout mRlLoginLogout;
    @InjectView(R.id.iv_my_head)
    ImageView mImHead;
    @InjectView(R.id.iv_my_title_bg)
    ParallaxImageView mIvMyTitleBg;
    @InjectView(R.id.my_logout_view)
    LinearLayout mLlogout;
    @InjectView(R.id.my_login_view)
    LinearLayout mLlogin;
    @InjectView(R.id.ll_login)
    TextView mLllogin;
    @InjectView(R.id.wait_eva)
    RelativeLayout mRlWaitEva;
    @InjectView(R.id.wait_goods)
    RelativeLayout mRlWaitGoods;
    @InjectView(R.id.wait_payment)
    RelativeLayout mRlWaitPay;
    @InjectView(R.id.all_orders)
    RelativeLayout mRlAllOrder;
    @InjectView(R.id.my_collection)
    RelativeLayout mRlCollection;
    @InjectView(R.id.my_safety)
    RelativeLayout mRlSafety;
    @InjectView(R.id.my_goods_address)
    RelativeLayout mLLGoodsAddress;
    @InjectView(R.id.shangcheng_news)
    RelativeLayout mRlSCNews;
    @InjectView(R.id.tui_huan)
    RelativeLayout mRlTuiHuan;
    @InjectView(R.id.refund_record)
    RelativeLayout mRlRRecord;
    @InjectView(R.id.help_center)
    RelativeLayout mRlHelp;
    @InjectView(R.id.rl_myfragment_phone)
    RelativeLayout mRlPhone;
    @InjectView(R.id.kefu_phone)
    TextView mTvKFPhone;
    @InjectView(R.id.tv_my_wait_comment_num)
    TextView mTvCommentNum;
    @InjectView(R.id.tv_my_wait_receive_num)
    TextView mTvReceiveNum;
    @InjectView(R.id.tv_my_wait_pay_num)
    TextView mTvPayNum;
    @InjectView(R.id.tv_my_notice_num)
    TextView mTvNoticeNum;
    @InjectView(R.id.chongzhi_zsb)
    LinearLayout mLLzsb;
    @InjectView(R.id.tv_my_name)
    TextView mTvNickName;
    @InjectView(R.id.my_zsb)
    RiseNumberTextView mTvZsb;
    @InjectView(R.id.mall_name)
    TextView mall_name;

    /**
     * Snapshot of the current user taken in onResume. It is read only in the logged-in branch of
     * updateLoginState, where it is expected to be non-null.
     */
    private UserInfo mUserInfo;
    /**
     * Cached login flag, set in onResume and cleared by logout. onClick consults it to gate the
     * account pages, so it has to be current before taps are handled.
     */
    private boolean mIsLoggedIn;

    /**
     * Host activity, cast in onAttach and cleared in onDetach, so notifyUriSelected does nothing
     * while the fragment is detached.
     */
    private FragmentListener mListener;
    String mPhoneNumber;
    Intent mIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageLoader = ImageLoader.getInstance();
        // Options shared by every avatar load. The image is cached in memory and on disk. The view
        // is cleared before loading so an earlier image does not linger. A placeholder shows while
        // loading, and the bitmap is drawn with a corner radius of 200.
        mDisplayOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(200))
                .showImageOnLoading(R.drawable.ic_default)
                .build();
    }


    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Blanks the title so the toolbar carries only the settings icon added below.
        setTitle("");
        // The menu is inflated into the base class's toolbar. The action_menu item gets the setup
        // icon and is forced visible, and taps go to a listener that holds this fragment.
        mToolbar.inflateMenu(R.menu.menu_main);
        mToolbar.getMenu().findItem(R.id.action_menu).setIcon(R.drawable.icon_setup);
        mToolbar.getMenu().findItem(R.id.action_menu).setVisible(true);
        mToolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
        // Mall info is fetched once per view creation, not on every resume like the account data.
        loadMallInfo();
    }


    /**
     * Posts getParamMap, which reads the current user's name, so it should run only while logged
     * in. updateLoginState calls it only in its logged-in branch.
     */
    public void loadZsb() {
        executeRequest(Request.Method.POST,
                ApiUrls.ZSB_URL,
                Zsb.class, getParamMap(), new ZsbResponseListener(this), errorListener());
    }

    /**
     * Builds form fields for a URL call: the url itself, method set to "set", and the SIM state as
     * a decimal string, for example "5" for a ready SIM.
     */
    public Map<String, String> buildUrlParams(String url) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("url", url);
        map.put("method", "set");
        map.put("state", "" + getSimState(context));
        return map;
    }

    /**
     * Returns the TelephonyManager SIM state constant. Any exception during the lookup, such as a
     * missing service, yields 0, the unknown state.
     */
    public static int getSimState(Context context) {
        int status = 0;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            status = tm.getSimState();
        } catch (Exception e) {
            status = 0;
        }
        return status;
    }

    public void startTimer() {
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();
    }

    public void notifyUriSelected(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onPause() {
        // Sensor updates stop before pausing so the parallax header does not keep listening.
        // onResume registers the sensor again, which keeps the two calls paired.
        mIvMyTitleBg.unregisterSensor();
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        mIvMyTitleBg.registerSensor();
        // Login state is re-read on every resume, so a sign-in made on another screen shows up
        // when the user returns.
        mUserInfo = AppControler.getInstance().getUserInfo();
        mIsLoggedIn = AppControler.getInstance().isLoggedIn(context);
        updateLoginState();
    }


    /**
     * 根据登录与否  更新UI样式
     */
    void updateLoginState() {
        // Logged in: show the account block and nickname, load the avatar, and request the balance
        // and order counts. The other branch hides these views and zeroes the badges.
        if (mIsLoggedIn) {
            mRlLoginLogout.setVisibility(View.VISIBLE);
            mLlogin.setVisibility(View.VISIBLE);
            mLlogout.setVisibility(View.GONE);
            mBtnLogin.setText("退出登录");
            mTvNickName.setText(mUserInfo.getNickName());
            mImageLoader.displayImage(
                    mUserInfo.getAvatar(),
                    mImHead, mDisplayOptions);
            loadZsb();
            loadOrderCounts();
        } else {
            mLlogin.setVisibility(View.GONE);
            mLlogout.setVisibility(View.VISIBLE);
            mBtnLogin.setText("登录");
            mRlLoginLogout.setVisibility(View.GONE);
            resetCounts();
        }
        // Listeners are set on every call in both states, each replacing the last. onClick itself
        // decides whether a tap needs login.
        mLllogin.setOnClickListener(this);
        mRlSCNews.setOnClickListener(this);
        mRlCollection.setOnClickListener(this);
        mRlWaitPay.setOnClickListener(this);
        mRlWaitGoods.setOnClickListener(this);
        mRlPhone.setOnClickListener(this);
        mRlWaitEva.setOnClickListener(this);
        mRlRRecord.setOnClickListener(this);
        mRlTuiHuan.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mLLGoodsAddress.setOnClickListener(this);
        mRlAllOrder.setOnClickListener(this);
        mRlSafety.setOnClickListener(this);
        mRlHelp.setOnClickListener(this);
        mLLzsb.setOnClickListener(this);
    }

    /**
     * Fetches the pending-order counts with a response listener that is given this fragment.
     */
    private void loadOrderCounts() {
        executeRequest(
                String.format(ApiUrls.MY_NUMS_URL),
                MyNums.class,
                new MyNumsResponseListener(this), errorListener());
    }


    /**
     * Shows a positive count on the badge and hides the badge for zero or less. Counts above 99
     * are capped: 120 shows "99", while 42 shows "42".
     */
    final void setBadgeCount(TextView badge, long count) {
        if (count > 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(count));
            if (count > 99) {
                badge.setText("99");
            }
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    private void loadMallInfo() {
        executeRequest(
                String.format(ApiUrls.MALL_INFO_URL),
                MallInfoList.class,
                new MallInfoResponseListener(this), errorListener());
    }

    /**
     * The host activity must implement FragmentListener. Otherwise attaching fails with a
     * ClassCastException whose message names the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (FragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {

        // Public entries are handled first and work without login: news, help, phone and the login
        // link.
        switch (v.getId()) {
            case R.id.shangcheng_news:
                CommonActivity.start(context, "商城快讯", GoodsNewsFragment.class);
                return;
            case R.id.help_center:
                CommonActivity.start(context, "帮助中心", HelpCenterFragment.class);
                return;
            case R.id.rl_myfragment_phone:
                DensityUtils.callPhone(context, mPhoneNumber);
                return;
            case R.id.ll_login:
                openLogin();
                return;
        }
        // Every other id needs login. When logged out, any such tap opens the login screen; when
        // logged in, an id not listed below does nothing.
        if (mIsLoggedIn) {
            switch (v.getId()) {
                case R.id.all_orders:
                    CommonActivity.start(context, "全部订单", AllOrdersFragment.class);
                    return;
                case R.id.my_collection:
                    CommonActivity.start(context, "我的收藏", CollectionFragment.class);
                    return;
                case R.id.my_safety:
                    openSecurityCenter();
                    return;
                case R.id.my_goods_address:
                    // The address page is a web page, and the format fills the URL template with
                    // 0.
                    WebViewActivity.start(context, String.format(ApiUrls.GOODS_ADDRESS_URL, 0));
                    return;
                case R.id.tui_huan:
                    CommonActivity.start(context, "退货-订单列表", BackGoodsListFragment.class);
                    return;
                case R.id.refund_record:
                    CommonActivity.start(context, "退货/退款记录", BackGoodsRecordsFragment.class);
                    return;
                // The same button logs out when logged in. When logged out, the tap reaches
                // openLogin below instead, matching the "登录" label set in that state.
                case R.id.loginout:
                    showLogoutDialog();
                    return;
                case R.id.chongzhi_zsb:
                    RechargeUtil.openRecharge(context);
                    return;
                case R.id.wait_payment:
                    CommonActivity.start(context, "待付款订单", WaitPayFragment.class);
                    return;
                case R.id.wait_goods:
                    CommonActivity.start(context, "待收货订单", WaitGoodsFragment.class);
                    return;
                case R.id.wait_eva:
                    CommonActivity.start(context, "商品评价", WaitCommentListFragment.class);
                    return;
                default:
            }
        } else {
            openLogin();
        }
    }


    /**
     * Only asks for confirmation. The actual logout is left to the confirm listener, which
     * receives this fragment.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("退出");
        builder.setMessage("是否退出悦商城");
        builder.setPositiveButton("确定", new LogoutConfirmListener(this));
        builder.setNegativeButton("取消", new LogoutCancelListener(this));
        builder.create().show();
    }


    /**
     * Switches the UI to the logged-out layout and ends the session in the app controller. It then
     * clears the login flag so later taps route to login, wipes the WebView cookie store, and
     * zeroes the badges.
     */
    final void logout() {
        mBtnLogin.setText("登录");
        mLlogin.setVisibility(View.GONE);
        mLlogout.setVisibility(View.VISIBLE);
        AppControler.getInstance().logout();
        mIsLoggedIn = false;
        CookieManager.getInstance().removeAllCookie();
        mRlLoginLogout.setVisibility(View.GONE);
        resetCounts();
    }

    /**
     * Hides the pending-comment, pending-receipt and pending-payment badges by passing zero
     * through setBadgeCount.
     */
    private void resetCounts() {
        setBadgeCount(mTvCommentNum, 0);
        setBadgeCount(mTvReceiveNum, 0);
        setBadgeCount(mTvPayNum, 0);
    }


    /**
     * Appends the query string built for the security center URL and logs it before and after
     * encryption. It then prepares the helper with the host activity and opens the full URL in the
     * web view.
     */
    private void openSecurityCenter() {
        StringBuilder stringBuilder = CryptoUtil.buildParams(context, "https://security.mall.example/SecurityCenter/index");
        String tomd5 = CryptoUtil.encrypt("https://security.mall.example/SecurityCenter/index" + stringBuilder);
        LogUtil.log("加密前====https://security.mall.example/SecurityCenter/index" + stringBuilder);
        LogUtil.log("加密后====" + tomd5);
        SecurityCenterHelper.prepare(getActivity(), "https://security.mall.example/SecurityCenter/index");
        WebViewActivity.start(context, "https://security.mall.example/SecurityCenter/index" + stringBuilder);
    }

    private void openLogin() {
        LoginActivity.start(context);
    }

    /**
     * Layout resource the base class uses for this fragment's view.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_my;
    }

    /**
     * Request fields for the balance call. The user name is read from the app controller, so user
     * info must exist, which holds on the logged-in path that calls loadZsb.
     */
    @Override
    protected Map<String, String> getParamMap() {
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("appid", "YOUR_APP_ID");
        requestParams.put("appkey", "YOUR_APP_KEY");
        requestParams.put("username", AppControler.getInstance().getUserInfo().getUserName());
        return requestParams;
    }

    /**
     * Forces the logged-out state after the base handling, whatever mIsLoggedIn currently holds.
     */
    @Override
    public void refreshLoginStatus() {
        super.refreshLoginStatus();
        logout();
    }
}
