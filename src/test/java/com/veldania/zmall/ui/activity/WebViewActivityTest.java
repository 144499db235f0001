/*
 * Tests WebViewActivity and the JavaScript bridge it registers under the name android: page
 * loading, the web client's error, link and result handling, the toolbar menu, and each bridge
 * call that opens a screen or answers the page. Answers to the page are read as the last loaded
 * url, a javascript: url calling the page's callback with an encrypted payload, and are awaited by
 * running the main looper.
 */
package com.veldania.zmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.veldania.zmall.MallTest;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.comment.GoodsCommentFragment;
import com.veldania.zmall.ui.fragment.setting.CollectionFragment;
import com.veldania.zmall.ui.fragment.store.NLimitTimeBuyingFragment;
import com.veldania.zmall.ui.view.webview.JavascriptInterfaceImpl;
import com.veldania.zmall.util.CryptoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class WebViewActivityTest extends MallTest {

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Starts the page through WebViewActivity.start from a throwaway activity, then builds it from
     * the recorded intent; menuIcon picks the toolbar action, share or close.
     */
    private static WebViewActivity open(String url, int menuIcon) {
        WebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), url, menuIcon);
        return Robolectric.buildActivity(WebViewActivity.class, next()).setup().get();
    }

    private static ShadowWebView web(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    /**
     * The object the activity added as the android JavaScript interface, reached through the web
     * view's shadow.
     */
    private static JavascriptInterfaceImpl js(WebViewActivity activity) {
        return (JavascriptInterfaceImpl) web(activity).getJavascriptInterface("android");
    }

    /** The page loads with the "android" bridge; a bridge call opens what it names; onJSClick answers the page. */
    @Test
    public void pageAndBridge() {
        String url = String.format(ApiUrls.GOODS_DETAIL_URL, 1);
        WebViewActivity page = open(url, R.drawable.icon_share);
        assertEquals(url, web(page).getLastLoadedUrl());
        // redirectGoods opens another page, for goods 5.
        js(page).redirectGoods(5);
        Intent goods = next();
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, 5), goods.getStringExtra("url"));

        // The encrypt action answers by loading a javascript: url that passes CryptoUtil's
        // encryption of abc to the done callback; the answer comes later, hence the wait.
        js(page).onJSClick("{\"action\":\"encrypt\",\"content\":\"abc\",\"callback\":\"done\"}");
        waitUntil(() -> web(page).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals("javascript:done('" + CryptoUtil.encrypt("abc") + "')", web(page).getLastLoadedUrl());
    }

    /** Page states: error → retry reloads; tel: goes to the system; a child page's 2000 reloads; menu share / close. */
    @Test
    public void clientAndMenu() {
        WebViewActivity page = open(ApiUrls.HOME_URL, R.drawable.icon_share);
        WebView webView = page.findViewById(R.id.webview);
        // A load error at the main url makes the helper view show the retry text; one tap on it
        // reloads once.
        web(page).getWebViewClient().onReceivedError(webView, -2, "offline", ApiUrls.HOME_URL);
        assertTrue(texts(page.findViewById(R.id.pb_helper)).contains("加载失败，点击重试"));
        page.findViewById(R.id.pb_helper).performClick();
        assertEquals(1, web(page).getReloadInvocations());
        // Mall urls stay inside the web view (false), while a tel: link is handed to the system as
        // a new intent (true).
        assertFalse(web(page).getWebViewClient().shouldOverrideUrlLoading(webView, ApiUrls.CART_URL));
        assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:4008001234"));
        assertEquals("tel:4008001234", next().getData().toString());
        // A child page answering 2000 makes this page reload, taking the count to 2.
        shadowOf(page).receiveResult(new Intent(page, WebViewActivity.class), 2000, null);
        assertEquals(2, web(page).getReloadInvocations());
        // With the share icon the menu item opens a chooser; with the close icon it finishes the
        // activity.
        shadowOf(page).clickMenuItem(R.id.action_menu);
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());

        WebViewActivity closable = open(ApiUrls.ORDER_SUCCESS_URL, R.drawable.close_button_selector);
        shadowOf(closable).clickMenuItem(R.id.action_menu);
        assertTrue(closable.isFinishing());
    }

    /** Bridge calls open their screens (the order-success page with its order id); lists that need a login ask for it; only the mall's pages get the user info; pages answer their caller. */
    @Test
    public void bridgeOpensScreens() {
        WebViewActivity page = open(ApiUrls.HOME_URL, 0);
        JavascriptInterfaceImpl js = js(page);
        // Each redirect starts one screen, read back from the next started intent: a store by shop
        // id, the comment list fragment with the goods id, the NLimitTimeBuyingFragment list, the
        // image viewer with two images starting at index 1, and a help page url.
        js.redirectShop(2);
        assertEquals(2, next().getIntExtra(StoreActivity.EXTRA_SHOP_ID, 0));
        js.redirectCommentList("1");
        Intent comments = next();
        assertEquals(GoodsCommentFragment.class.getName(), comments.getStringExtra("fragment"));
        assertEquals("1", comments.getStringExtra("gdId"));
        js.redirectScarebuyList();
        assertEquals(NLimitTimeBuyingFragment.class.getName(), next().getStringExtra("fragment"));
        js.showImagesAndIndex("[\"/a.png\",\"/b.png\"]", 1);
        Intent images = next();
        assertEquals(ImageViewActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(2, images.getStringArrayExtra("images").length);
        assertEquals(1, images.getIntExtra("index", 0));
        js.redirectHelpDetail("3");
        assertEquals(String.format(ApiUrls.HELP_DETAIL_URL, 3), next().getStringExtra("url"));

        // Without a session the favourite goods list sends the user to LoginActivity; after login
        // the same call opens CollectionFragment.
        js.redirectFavoriteGoodsList();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        UserInfo user = login("zhangsan", "123456");
        js.redirectFavoriteGoodsList();
        assertEquals(CollectionFragment.class.getName(), next().getStringExtra("fragment"));
        // getUser answers with the logged-in user as JSON, encrypted and passed to the user
        // callback.
        js.onJSClick("{\"action\":\"getUser\",\"callback\":\"user\"}");
        waitUntil(() -> web(page).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals("javascript:user('" + CryptoUtil.encrypt(new Gson().toJson(user)) + "')",
                web(page).getLastLoadedUrl());
        WebViewActivity other = open("http://example.com/", 0);   // a page of another site gets no user info
        js(other).onJSClick("{\"action\":\"getUser\",\"callback\":\"user\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // No javascript: url is loaded for the other site, so the last loaded url is still the
        // page itself.
        assertEquals("http://example.com/", web(other).getLastLoadedUrl());

        // the page calls the bridge from its own thread
        Thread bridge = new Thread(() -> js.showToast("已加入购物车"));
        // The call runs and ends on a separate thread; the toast appears once waitUntil has run
        // the main looper.
        bridge.start();
        try {
            bridge.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));

        // back2CheckPage sets result 2000 with the address id under addressid and finishes the
        // page.
        js.back2CheckPage("7");
        assertEquals(2000, shadowOf(page).getResultCode());
        assertEquals("7", shadowOf(page).getResultIntent().getStringExtra("addressid"));
        assertTrue(page.isFinishing());

        // Two order ids in turn, so each success url must carry its own id in the data query
        // parameter.
        for (String orderId : new String[]{"1002", "1003"}) {
            js.redirectCreateOrderSuccess(orderId);
            assertEquals(orderId, Uri.parse(next().getStringExtra("url")).getQueryParameter("data"));
        }
    }
}
