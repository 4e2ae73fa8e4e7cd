/*
 * Robolectric tests of the home screen's ad slot and update bar, plus checks of the
 * app.text.Strings helpers. ContentServer is started before each test, and b_2.setTestState(1, 0)
 * is called after each. home() builds and resumes a fresh MainActivity and runs the main looper,
 * and find() locates views by their exact text; the tests then assert on positions, visibility and
 * values.
 */
package app.ads;

import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.support.PrefsHelper;
import app.text.Strings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbu;
import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.MainActivity;

import contentserver.ContentServer;
import d.e.b.b.i.a.hi3;
import d.e.b.b.i.g.l0;
import d.e.b.d.a.a.b_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsUpdateTest {
    @Before
    public void start() {
        ContentServer.start();
    }

    @After
    public void noUpdate() {
        b_2.setTestState(1, 0);
    }

    private static MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() takes the activity through create, start and resume; idling then runs what is
        // already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static TextView find(View view, String text) {
        // contentEquals compares characters, so styled text matches too; the search is depth-first
        // and returns the first match, or null when nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void freeUserHomeShowsNativeAdPremiumUserNone() {
        MainActivity free = home();
        FrameLayout slot = free.findViewById(R.id.fl_adplaceholder);
        // The free user's placeholder holds exactly one child, the NativeAdView, whose headline,
        // body, call-to-action and star rating must show the matching values of the activity's
        // nativeAd.
        assertEquals(1, slot.getChildCount());
        NativeAdView adView = (NativeAdView) slot.getChildAt(0);
        assertEquals(free.nativeAd.d(), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(free.nativeAd.b(), ((TextView) adView.getBodyView()).getText().toString());
        assertEquals(free.nativeAd.c(), ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals(free.nativeAd.e(), ((RatingBar) adView.getStarRatingView()).getRating(), 0.01);
        assertEquals(View.GONE, adView.getIconView().getVisibility());

        // With premium_user set, a new home screen leaves the placeholder empty.
        PrefsHelper.putBooleanPref("premium_user", true, RuntimeEnvironment.getApplication());
        MainActivity premium = home();
        assertEquals(0, ((FrameLayout) premium.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void downloadedUpdateOffersInstallAvailableOneStartsFlow() {
        b_2.setTestState(1, 11);
        MainActivity activity = home();
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        // The bar sits just above the ad at the bottom and leaves the premium button uncovered.
        View bar = (View) find(root, "Update is ready to Install!").getParent().getParent();
        int[] barAt = new int[2];
        int[] adAt = new int[2];
        int[] buttonAt = new int[2];
        bar.getLocationInWindow(barAt);
        activity.findViewById(R.id.fl_adplaceholder).getLocationInWindow(adAt);
        View premium = activity.findViewById(R.id.btn_access_premium);
        premium.getLocationInWindow(buttonAt);
        // The bar's top plus its height must equal the ad's top: with the ad at y = 900 and a bar
        // 120 tall, the bar starts at 780.
        assertEquals(adAt[1], barAt[1] + bar.getHeight());
        // The bar must start at or below the bottom of the premium button.
        assertTrue(barAt[1] >= buttonAt[1] + premium.getHeight());
        TextView install = find(root, "Install");
        assertEquals(View.VISIBLE, install.getVisibility());
        // After the tap and a looper run, installStatus() must return 4.
        install.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, b_2.installStatus());

        // A new activity in state (2, 0) must launch an intent sender with request code 11 and
        // show no Install text.
        b_2.setTestState(2, 0);
        MainActivity updating = home();
        assertEquals(11, shadowOf(updating).getLastIntentSenderRequest().requestCode);
        assertEquals(null, find(updating.getWindow().getDecorView(), "Install"));
    }

    @Test
    public void stringHelpersGiveWhatTheirCommentsState() {
        assertEquals("a1b2", Strings.concatMixed("a", 1, "b", 2));
        // concat2 writes a null argument as the text null.
        assertEquals("nullx", Strings.concat2(null, "x"));
        assertEquals(11f, Strings.scaleOffset(5, 1, 2, 3), 0f);
        assertEquals(11, Strings.scaleIntOffset(7, 3, 2, 1));
        assertThrows(ArithmeticException.class, () -> Strings.scaleIntOffset(1, 1, 0, 0));

        StringBuilder builder = new StringBuilder("x");
        // appendIntString appends to the builder it is given and returns that builder's text, so
        // builder holds x5y afterwards.
        assertEquals("x5y", Strings.appendIntString(builder, 5, "y"));
        assertEquals("x5y", builder.toString());
        assertEquals("String-String.", Strings.appendSimpleNames(String.class, new StringBuilder(), "-", "."));

        HashMap<String, String> source = new HashMap<>();
        source.put("k", "v");
        // The copy keeps v after the source changes and refuses writes.
        Map copy = Strings.unmodifiableCopy(source);
        source.put("k", "changed");
        assertEquals("v", copy.get("k"));
        assertThrows(UnsupportedOperationException.class, () -> copy.put("k", "w"));

        LinkedHashMap<String, hi3> map = new LinkedHashMap<>();
        // A null third argument throws before anything is put, so the map stays empty; with all
        // values present, exactly one entry is added.
        assertThrows(NullPointerException.class, () -> Strings.requireAndPut("v", "value", null, "item", map, "k", new hi3()));
        assertTrue(map.isEmpty());
        Strings.requireAndPut("v", "value", new hi3(), "item", map, "k", new hi3());
        assertEquals(1, map.size());

        assertEquals("b", Strings.getListItem(l0.STRING, 2, Arrays.asList("a", "b"), 1));
        // Index 2 of a two-item list is out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> Strings.getListItem(l0.STRING, 2, Arrays.asList("a", "b"), 2));

        Throwable cause = new IllegalStateException();
        // The three message parts are joined into "at 3!" and the given cause is kept as is.
        zzbu wrapped = Strings.wrapException("at ", 3, "!", cause);
        assertEquals("at 3!", wrapped.getMessage());
        assertSame(cause, wrapped.getCause());

        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinding the parcel lets readBinderInterface read back the binder just written.
        parcel.setDataPosition(0);
        assertSame(binder, Strings.readBinderInterface(parcel).asBinder());

        Strings.logValue("count=", 3, "StringsTest");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("StringsTest").get(0);
        // logValue logs at ERROR level under the given tag, joining its first two arguments into
        // the message.
        assertEquals(Log.ERROR, item.type);
        assertEquals("count=3", item.msg);
    }
}
