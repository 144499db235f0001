package com.veldania.zmall.ui.fragment.backgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.veldania.zmall.MyPageTest;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;

import org.junit.Test;

public class BackGoodsListFragmentTest extends MyPageTest {

    /** J17: the goods of completed orders; apply for a return, contact service, open the goods. */
    @Test
    public void applyForReturnAndContactService() {
        BackGoodsListFragment fragment = (BackGoodsListFragment) openFromMyPage(R.id.tui_huan)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitUntil(() -> fragment.getAdapter().getCount() == 4);
        ListView listView = fragment.getView().findViewById(R.id.loadmore_lv);
        View row = fragment.getAdapter().getView(0, null, listView);
        assertTrue(texts(row).contains("千岛湖有机青菜"));

        row.findViewById(R.id.ll_backgoods).performClick();
        assertEquals(String.format(ApiUrls.BACK_GOODS_APPLY_URL, "3"), nextUrl());
        row.findViewById(R.id.ll_contentservice).performClick();
        assertEquals(String.format(ApiUrls.SERVICE_CHAT_URL, "3"), nextUrl());
        listView.performItemClick(row, 0, 0);
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, "3"), nextUrl());
    }
}
