/*
 * Lets pages in a CustomWebView drive the native app through the WebView JavaScript bridge: each
 * annotated method is a command a page script can call. Most methods open a screen (an activity, a
 * CommonActivity hosting a fragment, or a WebViewActivity on a URL built from an ApiUrls format
 * string), and some first check the login state and open the login screen instead. A few return a
 * result to the activity that started the current page, and onJSClick answers the page by loading
 * a JavaScript string back into the same WebView. Bridge calls do not run on the main thread, so
 * work that touches views is posted to the UI thread.
 */
package com.veldania.zmall.ui.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.bean.JSClick;
import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.util.CryptoUtil;
import com.veldania.zmall.util.DensityUtils;
import com.veldania.zmall.util.LogUtil;
import com.veldania.zmall.util.PrefUtils;
import com.veldania.zmall.util.RechargeUtil;
import com.veldania.zmall.util.ShareHelper;
import com.veldania.zmall.util.ToastUtil;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.ImageViewActivity;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.MoreServiceActivity;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.activity.StoreListActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsListFragment;
import com.veldania.zmall.ui.fragment.comment.GoodsCommentFragment;
import com.veldania.zmall.ui.fragment.comment.GoodsDetailFragment;
import com.veldania.zmall.ui.fragment.home.CartFragment;
import com.veldania.zmall.ui.fragment.other.HelpCenterFragment;
import com.veldania.zmall.ui.fragment.other.WaitGoodsFragment;
import com.veldania.zmall.ui.fragment.other.WaitPayFragment;
import com.veldania.zmall.ui.fragment.setting.CollectionFragment;
import com.veldania.zmall.ui.fragment.setting.FeedBackFragment;
import com.veldania.zmall.ui.fragment.store.GoodsNewsFragment;
import com.veldania.zmall.ui.fragment.store.NLimitTimeBuyingFragment;

import java.io.Serializable;

/**
 * 提供给网页JS调用的接口实现
 */
public class JavascriptInterfaceImpl implements JavascriptInterface, Serializable {
    /**
     * Static, so it holds the flag from the most recent goods-detail call made through any
     * instance, not one per page.
     */
    public static boolean ISSLIDE2TOP = false;
    /**
     * Used only by onJSClick, to post the encrypted answer back into the page that asked.
     */
    final CustomWebView webView;
    /**
     * Taken from the view, and many methods cast it to Activity, BaseActivity or WebViewActivity.
     * The hosting screen must be of that type, or the cast throws; only changeTitle and onJSClick
     * catch such exceptions.
     */
    Context context;
    /**
     * Only back2CheckPage sets this, to carry the chosen address back as the result data.
     */
    private Intent intent;

    public JavascriptInterfaceImpl(CustomWebView view) {
        context = view.getContext();
        webView = view;
    }

    @android.webkit.JavascriptInterface
    @Override
    public void contactShop(String shopid) {
        //联系店铺
        DensityUtils.startChat(context, shopid);

    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectShop(int shopid) {
        //进入该店铺
        StoreActivity.startForShop(context, shopid);
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectCommentList(String goodid) {
        //进入商品评论
        CommonActivity.start(context, "商品评价", GoodsCommentFragment.class, goodid);
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectGoodsDetail(String goodid, boolean isFull) {
        //进入商品详情
        ISSLIDE2TOP = isFull;
        // The flag is stored before the start call, so it is already set when the detail screen
        // starts.
        CommonActivity.start(context, GoodsDetailFragment.class, goodid);
    }


    @android.webkit.JavascriptInterface
    @Override
    public void redirectCart() {
        //进入购物车
        if (AppControler.getInstance().isLoggedIn(context)) {
            // Started for result with request code 1002 so the calling activity hears back from
            // the cart; a logged-out user goes to login with code 1003 instead.
            CommonActivity.startForResult((Activity) context, CartFragment.class, false, 1002);
        } else {
            LoginActivity.start(context, 1003);
        }
    }

    @android.webkit.JavascriptInterface
    @Override
    public void showImagesAndIndex(String ids, int index) {
        // 图片预览并跳到某一页（json的多图地址，当前要看的第几页）
        Gson gson = new Gson();
        // ids must be a JSON array of strings. For example, "[\"a.jpg\",\"b.jpg\"]" gives a
        // two-element array, and index 1 opens on the second image. Parse errors are not caught
        // here.
        String[] images = gson.fromJson(ids, String[].class);

        ImageViewActivity.start(context, images, index);

    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectShopList() {
        // 进入商家列表
        StoreListActivity.start(context);


    }


    @android.webkit.JavascriptInterface
    @Override
    public void redirectGoods(int goodid) {
        // 进入商品页
        WebViewActivity.start(context, String.format(ApiUrls.GOODS_DETAIL_URL, goodid), R.drawable.icon_share);


    }


    @android.webkit.JavascriptInterface
    @Override
    public void redirectGoodsList(int shopid) {
        // 进入商品列表
        SearchListActivity.start(context, shopid);
    }


    @android.webkit.JavascriptInterface
    @Override
    public void redirectMoreModule() {
        // 进入更多模块

        Intent intent = new Intent(context, MoreServiceActivity.class);
        context.startActivity(intent);
    }


    @android.webkit.JavascriptInterface
    @Override
    public void redirectScarebuyList() {
        // 进入限时抢购商铺列表
        CommonActivity.start(context, "限时抢购", NLimitTimeBuyingFragment.class);

    }


    @android.webkit.JavascriptInterface
    @Override
    public void redirectShelfList() {
        // 进入货架列表
        MainActivity.start(context, 1);

    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectGoodsDetailWithFlag(String goodid, String isFull) {
        // 进入商品详情，标记为"1"时从底部滑入

        ISSLIDE2TOP = isFull.equals("1");
        // Only the exact string "1" sets the flag, so "true" or "01" give false. A null isFull
        // throws on equals.
        if (ISSLIDE2TOP) {

            // overridePendingTransition must come right after the start call to replace that
            // launch's default animation with the bottom-to-top slide.
            CommonActivity.start(context, GoodsDetailFragment.class, goodid);
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom2top, R.anim.activity_no_change);
        } else {
            CommonActivity.start(context, GoodsDetailFragment.class, goodid);
        }

    }

    @android.webkit.JavascriptInterface
    @Override
    public void changeTitle(String title) {
        //改变 app actionbar的title

        try {
            ((BaseActivity) context).setToolbarTitle(title);

        } catch (Exception e) {
            // The error is printed and dropped, so a host that is not a BaseActivity leaves the
            // title unchanged instead of failing the call.
            e.printStackTrace();
        }

    }


    /**
     * Bridge calls arrive on a WebView worker thread, so the toast is handed to the activity's UI
     * thread.
     */
    @android.webkit.JavascriptInterface
    @Override
    public void showToast(final String message) {

        // 跳出toast弹框（网页在自己的线程里调用，回到主线程弹出）
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });

    }

    /**
     * The goods id fills CHECK_PAGE_URL, and the page opens without a request code, so no result
     * comes back.
     */
    @android.webkit.JavascriptInterface
    public void redirectCheckPage(String goodid) {
        // 进入结算页
        WebViewActivity.start(context, String.format(ApiUrls.CHECK_PAGE_URL, goodid));
    }

    /**
     * Opens for result with code 1004. The edit page can then report back through back2AddressList
     * or back2CheckPage, both of which set result code 2000.
     */
    @android.webkit.JavascriptInterface
    @Override
    public void editAddress(String cartid) {
        // 编辑地址
        WebViewActivity.start((Activity) context, String.format(ApiUrls.EDIT_ADDRESS_URL, cartid), 0, 1004);


    }

    /**
     * Request code 1001 marks the address-list launch. The list page returns a chosen address
     * through back2CheckPage.
     */
    @android.webkit.JavascriptInterface
    @Override
    public void redirectAddressList(String goodid) {
        // 进入地址列表

        WebViewActivity.start((Activity) context, String.format(ApiUrls.ADDRESS_LIST_URL, goodid), 0, 1001);

    }

    /**
     * Result code 2000 with no data, then this page closes so the starter's onActivityResult runs.
     */
    @android.webkit.JavascriptInterface
    @Override
    public void back2AddressList() {
        // 返回地址列表

        ((WebViewActivity) context).setResult(2000);
        ((WebViewActivity) context).finish();

    }

    @android.webkit.JavascriptInterface
    @Override
    public void back2CheckPage(String addressid) {
        // 返回结算页
       intent = new Intent();
        // The caller reads the selected id from the result intent under the key "addressid".
        intent.putExtra("addressid", addressid);

        ((WebViewActivity) context).setResult(2000,intent);
        ((WebViewActivity) context).finish();

    }


    /**
     * The order id is appended as a query suffix, so orderid "77" gives "&data=77". The current
     * page is then finished, which removes it from the back stack behind the success page.
     */
    @android.webkit.JavascriptInterface
    @Override
    public void redirectCreateOrderSuccess(String orderid) {
        // 生成订单成功,进入成功页
        WebViewActivity.start(context, ApiUrls.ORDER_SUCCESS_URL, R.drawable.close_button_selector, "&data=" + orderid);
        ((WebViewActivity) context).finish();
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectFavoriteGoodsList() {
        // 进入个人收藏列表
        if (AppControler.getInstance().isLoggedIn(context)) {
            // Favorites need a login; otherwise the login screen opens without a request code.
            CommonActivity.start(context, "我的收藏", CollectionFragment.class);
        } else {
            LoginActivity.start(context);
        }
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectNoticeList() {
        // 公告列表
        CommonActivity.start(context, "商城快讯", GoodsNewsFragment.class);
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectHelpList() {
        // 帮助中心列表
        CommonActivity.start(context, "帮助中心", HelpCenterFragment.class);
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectFeedback() {
        // 意见反馈
        CommonActivity.start(context, "意见反馈", FeedBackFragment.class);
    }

    @android.webkit.JavascriptInterface
    @Override
    public void onJSClick(String s) {
        // jsClick事件

        try {
            // The page sends a JSON description of the click. Gson maps it onto JSClick, and
            // init() runs before any flag is read. Only two cases answer the page: isEncrypt
            // returns the page's own content encrypted, and isGetUser returns the stored user info
            // encrypted. Any other click is parsed and ignored.
            LogUtil.log("==>s%" + s);
            Gson gson = new Gson();
            JSClick jsClick = gson.fromJson(s, JSClick.class);
            if (jsClick != null) {
                jsClick.init();
                Log.v("jsd调用", "js String:" + s);
                if (jsClick.isEncrypt()) {

                    // The content is encrypted on the bridge thread. Only the loadUrl call, which
                    // must touch the WebView, is posted to the UI thread.
                    Log.v("jsd调用", "js调用的content：" + jsClick.getContent());

                    // 加密content
                    String content = CryptoUtil.encrypt(jsClick.getContent());
                    // 执行javascript代码
                    webView.post(new Runnable() {

                        @Override
                        public void run() {
                            webView.loadUrl(jsClick.getJSString(content));
                        }

                    });
                } else if (jsClick.isGetUser()) {// app取userinfo值
                    // The stored user info is read from preferences under "userinfo", with null
                    // when nothing is stored.
                    String result = PrefUtils.getString(context, "userinfo", null);

                    // 加密
                    String content = CryptoUtil.encrypt(result);
                    // 执行javascript代码（用户信息只交给本商城的网页）
                    webView.post(new Runnable() {

                        @Override
                        public void run() {
                            if (webView.getUrl() != null && webView.getUrl().startsWith(ApiUrls.HOST + "/")) {
                                webView.loadUrl(jsClick.getJSString(content));
                            }
                        }

                    });
                }
            }

        } catch (Exception e) {
            // A failure in parsing, encryption or preferences is printed and swallowed, so the
            // page gets no callback.
            e.printStackTrace();
        }
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectWaitPayOrderList() {

        // 待付款订单列表
        if (AppControler.getInstance().isLoggedIn(context)) {
            // Same login gate as the favorites list.
            CommonActivity.start(context, "待付款订单", WaitPayFragment.class);
        } else {
            LoginActivity.start(context);
        }
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectUserCenter() {
        // 用户中心
        MainActivity.start(context, 4);
    }

    /**
     * 返回购物车
     */

    @android.webkit.JavascriptInterface
    @Override
    public void back2Cart() {

        // The int picks the MainActivity tab. The calls in this file use 0 for home, 1 for shelf,
        // 3 for cart and 4 for user center.
        MainActivity.start(context, 3);
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectHomepage() {
        // 首页
        MainActivity.start(context, 0);

    }

    /**
     * Result code 2001 tells the starting activity that the page closed itself, as distinct from
     * the 2000 address results.
     */
    @android.webkit.JavascriptInterface
    @Override
    public void jsCloseWebView(boolean isFromAddressList) {
        //  关闭webview
        ((Activity) context).setResult(2001);
        ((Activity) context).finish();
    }

    /**
     * 退货-订单列表
     */
    @android.webkit.JavascriptInterface
    @Override
    public void redirectReturnOrderItems(String odItemid) {
        // odItemid is passed through unchanged as the fragment's argument.
        CommonActivity.start(context, "退货-订单列表", BackGoodsListFragment.class, odItemid);

    }

    /**
     * 帮助详情
     */

    @android.webkit.JavascriptInterface
    @Override
    public void redirectHelpDetail(String help_id) {
        // The id is parsed as a long before formatting, so "12" works but "abc" throws
        // NumberFormatException, which is not caught here.
        WebViewActivity.start(context, String.format(ApiUrls.HELP_DETAIL_URL, Long.valueOf(help_id)));

    }

    /**
     * 系统公告详情
     */

    @android.webkit.JavascriptInterface
    @Override
    public void redirectNoticeDetail(String notice_id) {

        // The notice id is formatted in as a string, without the numeric parse used for help
        // details.
        WebViewActivity.start(context, String.format(ApiUrls.NOTICE_DETAIL_URL, notice_id));

    }

    @android.webkit.JavascriptInterface
    @Override
    public void jsOpenWebView(String url) {
        // 打开互动webview
        WebViewActivity.start(context, url);

    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectCheckGoodsList(String data) {
        // 进入商品结算页
        WebViewActivity.start(context, String.format(ApiUrls.CHECK_GOODS_LIST_URL, data));

    }


    @android.webkit.JavascriptInterface
    @Override
    public void recharge() {
        // 充值

        RechargeUtil.openRecharge(context);
    }

    /**
     * 注销退出登录
     */

    @android.webkit.JavascriptInterface
    @Override
    public void jsLogout() {
        // The session is cleared first, and then login opens with request code 1000.
        AppControler.getInstance().logout();
        LoginActivity.start(context, 1000);

    }


    @android.webkit.JavascriptInterface
    @Override
    public void redirectToPay(String paycode) {
        //支付跳转

        WebViewActivity.start(context, String.format(ApiUrls.PAY_URL, paycode), R.drawable.close_button_selector);

    }


    /**
     * The buy URL is built from the goods id and minimum quantity before the login check. A
     * logged-out user carries it to login as "URL_EXTRA" with request code 1007.
     */
    @android.webkit.JavascriptInterface
    @Override
    public void buyNow(String goodsId, long gd_minbuy) {
        // 立即购买
        String surl = String.format(ApiUrls.BUY_NOW_URL, goodsId, gd_minbuy);
        if (AppControler.getInstance().isLoggedIn(context)) {
            WebViewActivity.start(context, surl);

        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("URL_EXTRA", surl);
            LoginActivity.startForResult(context, intent, 1007);
        }


    }


    @android.webkit.JavascriptInterface
    @Override
    public void redirectToExpress(String expresscode) {
        // 查看物流
        WebViewActivity.start(context, String.format(ApiUrls.EXPRESS_URL, expresscode), false);

    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectShare(String goodsInJson) {
        // 分享
        Gson gson = new Gson();

        // A null parse result, for example from empty input, skips sharing.
        final Goods goods = gson.fromJson(goodsInJson, Goods.class);
        if (goods != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // ShareHelper needs the Activity and runs on the UI thread. The link is built
                    // from HOST, MALL_CODE and the goods id, with fixed recommendation text.
                    new ShareHelper((Activity) context).share(goods.getGd_name(), "我在生态家发现了个很不错的商品,推荐给我的好朋友们", goods.getGd_img(),
                            ApiUrls.HOST + "/ptmall/" + ApiUrls.MALL_CODE + "/m/goods/" + goods.getGd_id());
                }
            });
        }
    }

    @android.webkit.JavascriptInterface
    @Override
    public void redirectWaitReceiveOrderList() {
        // 待收货订单列表

        if (AppControler.getInstance().isLoggedIn(context)) {
            // Same login gate as the other order lists.
            CommonActivity.start(context, "待收货订单", WaitGoodsFragment.class);
        } else {
            LoginActivity.start(context);
        }
    }


}
