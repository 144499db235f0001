package com.veldania.zmall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.fragment.home.MyFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Tests of the screens that a row of the my page (MyFragment) opens in CommonActivity. */
public abstract class MyPageTest extends MallTest {

    /** Logs zhangsan in, taps the row of the my tab and starts the CommonActivity that it asks for. */
    protected static CommonActivity openFromMyPage(int rowId) {
        login("zhangsan", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_INDEX, 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MyFragment);
        main.findViewById(rowId).performClick();
        return Robolectric.buildActivity(CommonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The url of the next started activity (WebViewActivity). */
    protected static String nextUrl() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
    }
}
