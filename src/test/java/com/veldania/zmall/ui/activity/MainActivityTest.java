/*
 * Checks MainActivity's tab host: starting it at a given tab index, the five tab tags, switching
 * tabs, and the login step the cart tab needs. Each fragment change is awaited with waitUntil,
 * which keeps running the main looper, rather than asserted at once.
 */
package com.veldania.zmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.home.CartFragment;
import com.veldania.zmall.ui.fragment.home.HomeFragment;
import com.veldania.zmall.ui.fragment.home.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends MallTest {

    /** Five tabs; start(ctx, i) selects tab i and shows its fragment. */
    @Test
    public void startSelectsTheGivenTab() {
        // start only records an intent on the application here, so the test builds the activity
        // from that intent; index 4 is the last of the five tabs.
        MainActivity.start(RuntimeEnvironment.getApplication(), 4);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int tab : new int[]{R.string.tab_home, R.string.tab_shelf, R.string.tab_search,
                R.string.tab_scart, R.string.tab_my}) {
            assertNotNull(shadowOf(activity.mTabHost).getSpecByTag(activity.getString(tab)));
        }
        assertEquals(4, activity.mTabHost.getCurrentTab());
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(
                R.id.main_content) instanceof MyFragment);

        activity.mTabHost.setCurrentTab(0);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(
                R.id.main_content) instanceof HomeFragment);
    }

    /** The cart tab needs a login; 2000 shows the cart, anything else goes back. */
    @Test
    public void cartTabAsksForLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 without a session is expected to start LoginActivity for a result and fall back to
        // tab 0 until it answers.
        activity.mTabHost.setCurrentTab(3);
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, activity.mTabHost.getCurrentTab());

        // Answering the login with result code 2000 lets the cart fragment take the content area.
        shadowOf(activity).receiveResult(login, 2000, null);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(
                R.id.main_content) instanceof CartFragment);
    }
}
