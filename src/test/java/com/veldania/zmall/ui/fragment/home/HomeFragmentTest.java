package com.veldania.zmall.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.zxing.CaptureActivity;
import com.veldania.zmall.MallTest;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class HomeFragmentTest extends MallTest {

    /** The home page in the web view, pull to refresh reloads it, the search box and the QR button open their screens. */
    @Test
    public void homeShowsPageAndOpensSearchAndScanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof HomeFragment);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals(ApiUrls.HOME_URL, shadowOf(home.mWebview).getLastLoadedUrl());
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // Volley hands images over after 100 ms
            return shadowOf(home.mIvLogo.getDrawable()).getCreatedFromResId() != R.drawable.icon_zslogo;
        });

        // a pull down the page, as the view group hands it on while the web view (sizeless here) has the touch
        long t = SystemClock.uptimeMillis();
        home.mPullToRefreshView.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        home.mPullToRefreshView.onInterceptTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 10, 100, 0));
        home.mPullToRefreshView.onTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_MOVE, 10, 600, 0));
        home.mPullToRefreshView.onTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_UP, 10, 600, 0));
        assertEquals(1, shadowOf(home.mWebview).getReloadInvocations());

        home.mEtSearch.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreSearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("show_toolbar", false));
        home.mBtnQr.performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
