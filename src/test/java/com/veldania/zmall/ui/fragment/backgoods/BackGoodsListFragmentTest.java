/*
 * Checks the return-goods list. Opened from the My page, it loads four rows, and each row's
 * return, service and item taps open URLs built from ApiUrls templates with the row's id. A second
 * path starts from a web page, where the JavaScript bridge registered under 'android' asks for one
 * order item's returns. That call opens a CommonActivity holding the same fragment with a single
 * row.
 */
package com.veldania.zmall.ui.fragment.backgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.veldania.zmall.MyPageTest;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.view.webview.JavascriptInterfaceImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BackGoodsListFragmentTest extends MyPageTest {

    /** The goods of completed orders; apply for a return, contact service, open the goods. */
    @Test
    public void applyForReturnAndContactService() {
        BackGoodsListFragment fragment = (BackGoodsListFragment) openFromMyPage(R.id.tui_huan)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The adapter fills asynchronously, so the test waits for all four rows before building
        // one.
        waitUntil(() -> fragment.getAdapter().getCount() == 4);
        ListView listView = fragment.getView().findViewById(R.id.loadmore_lv);
        View row = fragment.getAdapter().getView(0, null, listView);
        assertTrue(texts(row).contains("千岛湖有机青菜"));

        // Each tap on the same row must yield its template filled with that row's id, 3, so all
        // three targets come from one record.
        row.findViewById(R.id.ll_backgoods).performClick();
        assertEquals(String.format(ApiUrls.BACK_GOODS_APPLY_URL, "3"), nextUrl());
        row.findViewById(R.id.ll_contentservice).performClick();
        assertEquals(String.format(ApiUrls.SERVICE_CHAT_URL, "3"), nextUrl());
        listView.performItemClick(row, 0, 0);
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, "3"), nextUrl());
    }

    /** A page's bridge call opens the return list for one order item, which lists that item. */
    @Test
    public void bridgeListsTheOrderItem() {
        login("zhangsan", "123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(host, ApiUrls.HOME_URL);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((JavascriptInterfaceImpl) shadowOf((WebView) page.findViewById(R.id.webview))
                .getJavascriptInterface("android")).redirectReturnOrderItems("5008");
        // The bridge call starts the next activity from the web page, and that intent builds the
        // CommonActivity whose container holds the list fragment.
        BackGoodsListFragment fragment = (BackGoodsListFragment) Robolectric.buildActivity(CommonActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Order item 5008 must produce exactly one row.
        waitUntil(() -> fragment.getAdapter().getCount() == 1);
        assertTrue(texts(fragment.getAdapter().getView(0, null, fragment.getView().findViewById(R.id.loadmore_lv)))
                .contains("云南普洱茶饼"));
    }
}
