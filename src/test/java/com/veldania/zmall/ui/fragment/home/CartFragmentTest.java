/*
 * Robolectric tests for the cart fragment, both inside CommonActivity and as a tab of
 * MainActivity. openCart builds a plain caller activity, takes the intent that
 * CommonActivity.startForResult recorded, and builds a fresh CommonActivity from it. Each cart
 * therefore sees the login state at the moment it is opened. assertTelLinkDials calls the web view
 * client directly, then reads the dial intent from the application's queue of started activities.
 */
package com.veldania.zmall.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CartFragmentTest extends MallTest {

    /**
     * The request code 1002 and the false flag are only passed through to startForResult; just the
     * recorded intent is used, so no result ever comes back to the caller.
     */
    private static CommonActivity openCart() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonActivity.startForResult(caller, CartFragment.class, false, 1002);
        // getNextStartedActivityForResult removes the recorded request, so each openCart call
        // picks up only its own intent.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
    }

    /** A tel: link in the cart page starts the dialler's ACTION_VIEW for that number. */
    private static void assertTelLinkDials(CartFragment cart) {
        // A true return means the web view does not load the tel: URL itself; the fragment hands
        // it to a started activity instead, and that activity is looked for on the application
        // shadow rather than on the activity.
        assertTrue(shadowOf(cart.mWebview).getWebViewClient().shouldOverrideUrlLoading(cart.mWebview, "tel:4008001234"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    /** The cart in CommonActivity and in its tab loads CART_URL and dials tel: links; the rubbish menu acts on the page, back closes it. */
    @Test
    public void cartLoadsPageWhenLoggedIn() {
        // Logged out, the cart starts LoginActivity as soon as it is created and never loads a
        // page, so the web view's last loaded URL stays null.
        CommonActivity loggedOut = openCart();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        CartFragment out = (CartFragment) loggedOut.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(null, shadowOf(out.mWebview).getLastLoadedUrl());

        // A second openCart is needed after login because the logged-out cart never loaded its
        // page.
        login("zhangsan", "123456");
        CommonActivity activity = openCart();
        CartFragment cart = (CartFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(ApiUrls.CART_URL, shadowOf(cart.mWebview).getLastLoadedUrl());
        assertTelLinkDials(cart);

        Toolbar toolbar = (Toolbar) cart.getView().findViewById(R.id.toolbar);
        // Firing the menu item makes the fragment call the page's JavaScript through loadUrl,
        // which is why the call shows up as the last loaded URL.
        toolbar.getMenu().performIdentifierAction(R.id.action_menu, 0);
        assertEquals("javascript:deleteItem()", shadowOf(cart.mWebview).getLastLoadedUrl());
        // The back button has no id to look up, so every ImageButton child of the toolbar is
        // clicked; afterwards the activity must be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());

        // Index 3 selects the cart tab; the fragment is not yet in main_content right after setup,
        // hence the waitUntil before the cast.
        MainActivity.start(RuntimeEnvironment.getApplication(), 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof CartFragment);
        assertTelLinkDials((CartFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content));
    }
}
