/*
 * Drives the home and plans screens under Robolectric. Purchases come from a billing client whose
 * state is static: the test seeds it and clears it. A local content server is started before each
 * test. The helpers build an activity and drain the main looper so queued work runs before
 * assertions, read a TextView's text, and match the next started activity by class name. The tests
 * cover reaching the plans screen, the listed prices, a billing flow that ends with no purchase,
 * and how a stored purchase makes the user premium.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.support.PrefsHelper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.SubscriptionsActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.billing.BillingDataSource;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /** 2024-01-31 20:00 UTC, already 1 February in Asia/Calcutta. */
    static final long PURCHASE_TIME = 1706731200000L;

    @Before
    public void setUp() {
        // Starting from an empty purchase list means a screen sees a free user unless the test
        // adds a purchase itself.
        BillingClientImpl.reset();
        ContentServer.start();
    }

    /** No purchase or client is left for later tests. */
    @After
    public void resetBilling() {
        BillingClientImpl.reset();
    }

    static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // setup() can leave posted work queued on the main looper; idling runs it so the caller
        // reads settled views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean opens(Activity from, Class<?> screen) {
        // getNextStartedActivity pops one recorded start at a time, so consecutive calls check
        // consecutive navigations. When nothing was started the result is false rather than a
        // NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(screen.getName());
    }

    @Test
    public void premiumButtonAndDrawerItemOpenPlansWhoseBackButtonLeaves() {
        MainActivity home = start(MainActivity.class);
        home.findViewById(R.id.btn_access_premium).performClick();
        // This call consumes the button's recorded start, so the next check sees only the drawer
        // item's start.
        assertTrue(opens(home, SubscriptionsActivity.class));
        home.findViewById(R.id.btn_menu_icon).performClick();
        home.findViewById(R.id.premium).performClick();
        assertTrue(opens(home, SubscriptionsActivity.class));

        // The plans screen is built directly, since only its back button is tested here.
        SubscriptionsActivity plans = start(SubscriptionsActivity.class);
        plans.findViewById(R.id.btn_back).performClick();
        assertTrue(plans.isFinishing());
    }

    @Test
    public void plansShowPriceAndDescription() {
        SubscriptionsActivity plans = start(SubscriptionsActivity.class);
        // Prices are matched exactly, with the rupee sign and two decimals, and checked in the
        // order monthly, six-month, yearly.
        assertEquals("₹49.00", text(plans, R.id.sku_price));
        assertEquals("No ads for 30 days", text(plans, R.id.sku_description));
        assertEquals("₹199.00", text(plans, R.id.sku_price_six_month));
        assertEquals("No ads for 180 days", text(plans, R.id.sku_description_six_months));
        assertEquals("₹349.00", text(plans, R.id.sku_price_one_year));
        assertEquals("No ads for 360 days", text(plans, R.id.sku_description_one_year));
    }

    @Test
    public void aPlanClickStartsTheBillingFlowWhichEndsLeavingTheUserFree() {
        SubscriptionsActivity plans = start(SubscriptionsActivity.class);
        // The data source is reached through the view model so the test can read its
        // billingFlowInProcess value directly.
        BillingDataSource source = plans.billingViewModel.skuObserver.billingDataSource;
        plans.findViewById(R.id.subs_card_half_yearly).performClick();
        // Robolectric records the start but does not launch it, so the intent is captured here and
        // the proxy activity is built by hand below.
        Intent purchaseScreen = shadowOf(plans).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), purchaseScreen.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is read only after the looper has run the posted work.
        assertEquals(true, source.billingFlowInProcess.getValue());

        // Built from the captured intent, the proxy finishes at once. The checks that follow show
        // the flow ending with no purchase.
        assertTrue(Robolectric.buildActivity(ProxyBillingActivity.class, purchaseScreen).setup().get().isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, source.billingFlowInProcess.getValue());
        // With no purchase, the subscribed label stays hidden and the cards stay enabled.
        assertEquals(View.GONE, plans.findViewById(R.id.text_subscribed).getVisibility());
        assertTrue(plans.halfYearlyCard.isEnabled());
        MainActivity home = start(MainActivity.class);
        assertFalse(PrefsHelper.getBooleanPref("premium_user", home));
        assertEquals(home.getString(R.string.get_premium), text(home, R.id.btn_access_premium));
    }

    @Test
    public void aBoughtPlanMakesThePremiumMemberUntilItsEndDateInIndianTime() {
        // Each row pairs a plan id with its expected end date as day/month/year. In Asia/Calcutta
        // the purchase time falls on day 32 of a leap year. Adding 30, 180 or 360 days gives days
        // 62 and 212, and for the yearly plan day 392, which is day 26 of the next year.
        String[][] bought = {{"one_month", "02/03/2024"}, {"six_months", "30/07/2024"}, {"one_year", "26/01/2025"}};
        // Check marks are in the same order as bought, so only the mark at index i should be
        // visible.
        int[] checks = {R.id.img_checked_1, R.id.img_checked_2, R.id.img_checked_3};
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < bought.length; i++) {
            String[] plan = bought[i];
            // Purchases and both prefs are cleared each round, so the result comes only from this
            // round's purchase and not from what the last round stored.
            BillingClientImpl.reset();
            PrefsHelper.putBooleanPref("premium_user", false, app);
            PrefsHelper.putStringPref("premium_end_date", "", app);
            BillingClientImpl.addPurchase(plan[0], PURCHASE_TIME);

            // Starting home writes premium_user and premium_end_date from the seeded purchase
            // before the asserts read them.
            MainActivity home = start(MainActivity.class);
            assertTrue(PrefsHelper.getBooleanPref("premium_user", app));
            assertEquals(plan[1], PrefsHelper.getStringPref("premium_end_date", app));
            assertEquals(app.getString(R.string.premium_member), text(home, R.id.btn_access_premium));
            assertEquals(app.getString(R.string.subscribed) + plan[1], text(home, R.id.top_card_des_text_view));
            // A premium user gets no ad view in the placeholder.
            assertEquals(0, ((FrameLayout) home.findViewById(R.id.fl_adplaceholder)).getChildCount());

            SubscriptionsActivity plans = start(SubscriptionsActivity.class);
            assertEquals(View.VISIBLE, plans.findViewById(R.id.text_subscribed).getVisibility());
            assertEquals("Already Subscribed", text(plans, R.id.text_subscribed));
            // Any active plan disables all three cards, not just the one bought.
            assertFalse(plans.monthlyCard.isEnabled() || plans.halfYearlyCard.isEnabled() || plans.yearlyCard.isEnabled());
            for (int j = 0; j < checks.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.INVISIBLE, plans.findViewById(checks[j]).getVisibility());
            }
        }
    }
}
