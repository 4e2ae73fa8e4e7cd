/*
 * Tests the home screen under Robolectric; most tests build MainActivity, wait for the chapter
 * grid to fill, then check the grid cells, drawer items, night-mode switch, overflow menu and back
 * key against the intents they start. The helpers chain together: start() creates a resumed
 * activity, titles() polls the main looper until the first chapter title appears, collecting title
 * views through collect(), and texts() turns them into strings. chooseInDrawer() opens the drawer
 * and picks one item. Started intents are read back one at a time from the shadow, so each check
 * reads the intent started by the step just before it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.ExerciseActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.models.ExerciseDatabase;

import app.support.AppLinks;

import contentserver.ContentServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Before
    public void startServer() {
        // Runs before every test, so each test builds its activities with the server already
        // started.
        ContentServer.start();
        ExerciseDatabase.instance = null; // each test starts with an empty database
    }

    static MainActivity start() {
        // setup() takes the activity through create, start, post-create and resume, so the
        // returned screen is visible and its views are laid out.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits until the grid's first cell shows the given title; returns the title views in order. */
    static List<TextView> titles(MainActivity activity, String first) throws InterruptedException {
        List<TextView> found = new ArrayList<>();
        // Stops once the first scanned title equals first, or after 250 passes (about 5 s of real
        // time); on timeout it returns the last scan instead of throwing, so the caller's
        // assertion reports the mismatch.
        for (int i = 0; i < 250 && (found.isEmpty() || !found.get(0).getText().toString().equals(first)); i++) {
            // The real sleep lets work on other threads finish, and idleFor then runs main-looper
            // tasks due within the next 20 ms, so results posted back to the UI show up in the
            // next scan.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Each pass rescans from scratch, because rows may have been rebuilt and old title
            // views dropped since the last pass.
            found.clear();
            collect(activity.findViewById(R.id.grid_recycler_view), found);
        }
        return found;
    }

    static void collect(View view, List<TextView> found) {
        // Adds a view before visiting its children, in child order, so titles come out in the
        // order they appear in the grid's rows.
        if (view.getId() == R.id.chapter_title) found.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    static List<String> texts(List<TextView> views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) texts.add(view.getText().toString());
        return texts;
    }

    static void chooseInDrawer(MainActivity activity, int itemId) {
        activity.findViewById(R.id.btn_menu_icon).performClick();
        // DrawerLayout.m(view) is true only while the view sits on a side and is visible, so this
        // checks that the menu button opened the navigation drawer.
        assertTrue(activity.drawerLayout.m(activity.navigationView));
        activity.findViewById(itemId).performClick();
        // Every drawer item is expected to close the drawer as well as run its action.
        assertFalse(activity.drawerLayout.m(activity.navigationView));
    }

    @Test
    public void chaptersShowAsNumberedGridCellsAndATapOpensTheExercises() throws Exception {
        MainActivity activity = start();
        List<TextView> titles = titles(activity, "Integers");
        assertEquals(Arrays.asList("Integers", "Fractions and Decimals", "Simple Equations"), texts(titles));
        int[][] at = new int[3][2];
        for (int i = 0; i < 3; i++) {
            // Each chapter number sits next to its title in the same cell, so it is looked up from
            // the title's parent; cell i must show i + 1, giving 1, 2 and 3.
            TextView number = ((View) titles.get(i).getParent()).findViewById(R.id.chapter_no);
            assertEquals(String.valueOf(i + 1), number.getText().toString());
            titles.get(i).getLocationInWindow(at[i]);
        }
        // Two columns: the second cell sits right of the first, the third starts the next row.
        assertEquals(at[0][1], at[1][1]);
        assertTrue(at[1][0] > at[0][0]);
        assertTrue(at[2][1] > at[0][1]);

        // The title itself has no click listener, so the loop climbs the parent chain to the first
        // view that has one, which is the view the tap goes to.
        View cell = titles.get(1);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this tap.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Fractions and Decimals", intent.getStringExtra("chapterName"));
        // No class has been chosen in this test, so "7" is the class the screen starts with.
        assertEquals("7", intent.getStringExtra("currentClass"));
        assertEquals("c7-ch2", intent.getStringExtra("chapterId"));
        assertEquals("60c071f95abf3c047bb43612", intent.getStringExtra("categoryId"));
    }

    @Test
    public void class8ChosenInTheDrawerShowsItsChaptersAndStaysChosen() throws Exception {
        MainActivity activity = start();
        titles(activity, "Integers");
        chooseInDrawer(activity, R.id.class_8);
        // After the class switch the grid refills, so the wait targets Class 8's first chapter,
        // not the Class 7 one.
        assertEquals("Rational Numbers", titles(activity, "Rational Numbers").get(0).getText().toString());
        assertEquals("Class 8", activity.classText.getText().toString());
        chooseInDrawer(activity, R.id.feedback);
        // Feedback is started through a chooser, so the email intent sits inside the chooser
        // intent under EXTRA_INTENT.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject carries the chosen class, so it reads 8 here; the two spaces are part of the
        // expected text.
        assertEquals("Feedback: " + activity.getString(R.string.app_name) + "  Current Class: 8",
                email.getStringExtra(Intent.EXTRA_SUBJECT));

        // A fresh activity in the same test sees whatever the first one saved, so this checks that
        // the class choice persists across a restart.
        MainActivity restarted = start();
        assertEquals("Class 8", restarted.classText.getText().toString());
        assertTrue(restarted.navigationView.getMenu().findItem(R.id.class_8).isChecked());
        assertFalse(restarted.navigationView.getMenu().findItem(R.id.class_7).isChecked());
        // Class 8 is expected to list three chapters, the same count the Class 7 grid shows in the
        // first test.
        assertEquals(3, titles(restarted, "Rational Numbers").size());
    }

    static SwitchMaterial darkSwitch(MainActivity activity) {
        return (SwitchMaterial) activity.navigationView.getMenu().findItem(R.id.toggle_dark).getActionView();
    }

    @Test
    public void darkModeSwitchTurnsNightModeOnAndOffAndIsRemembered() throws Exception {
        // A mode change recreates every open screen: screens left by earlier tests are forgotten first.
        Field open = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private, so reflection has to turn off the access check before it can be
        // read.
        open.setAccessible(true);
        ((Collection<?>) open.get(null)).clear();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        darkSwitch(screen.get()).performClick();
        // The switch's mode change and any recreation it triggers run as main-looper tasks, so the
        // looper is idled before the mode and configuration are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Besides the global default mode, the screen's own configuration must report night mode,
        // showing the change reached the resources in use.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                screen.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // Destroying the screen before building the next one leaves only one open activity for the
        // next mode change to recreate.
        screen.pause().stop().destroy();

        screen = Robolectric.buildActivity(MainActivity.class).setup();
        // The new screen starts with the switch on, so the chosen mode was stored and read back on
        // creation.
        assertTrue(darkSwitch(screen.get()).isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        darkSwitch(screen.get()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        screen.pause().stop().destroy();
        // A third screen shows the switch off, so turning night mode off is remembered too.
        assertFalse(darkSwitch(start()).isChecked());
    }

    @Test
    public void drawerLinksStartTheirIntents() {
        MainActivity activity = start();
        // The share text and the rate link both use the store listing for this package name.
        String listing = "details?id=" + activity.getPackageName();

        chooseInDrawer(activity, R.id.share);
        // Share goes through a chooser, so the ACTION_SEND intent is read from inside it.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(listing));

        chooseInDrawer(activity, R.id.policy);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        // The privacy item opens a fixed page address as the intent's data.
        assertEquals("https://www.publisher.example/app-privacy-policy/", policy.getDataString());

        chooseInDrawer(activity, R.id.rate);
        assertEquals("market://" + listing, shadowOf(activity).getNextStartedActivity().getDataString());

        chooseInDrawer(activity, R.id.more);
        // Only the prefix is checked, so the developer id at the end may be any value.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id="));

        chooseInDrawer(activity, R.id.feedback);
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT)
                .startsWith("Feedback: " + activity.getString(R.string.app_name)));
    }

    @Test
    public void linksOpenTheirChoosersFromTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        // Built on the application instead of an activity, so started intents are recorded on the
        // application's shadow.
        AppLinks links = new AppLinks(app);
        links.sendFeedback("7");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        links.shareApp();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());

        // No browser is pinned here, so the privacy page falls back to the chooser.
        shadowOf(app).checkActivities(true);
        ComponentName chooserApp = new ComponentName("android", "Chooser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooserApp);
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        // An implicit start only matches filters that carry CATEGORY_DEFAULT, so without this
        // category the chooser would not resolve.
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooserApp, chooser);
        links.openPrivacyPolicy();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void actionBarOverflowSharesAndRatesAboveTheContent() {
        MainActivity activity = start();
        // The options menu is built in a posted task, so the looper is idled before the toolbar is
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        assertTrue(activity.getSupportActionBar().isShowing());
        int[] barAt = new int[2];
        int[] contentAt = new int[2];
        bar.getLocationInWindow(barAt);
        activity.findViewById(R.id.coordinatorLayout_main).getLocationInWindow(contentAt);
        // The content must start at or below the bottom edge of the action bar, so the bar does
        // not cover the grid.
        assertTrue(contentAt[1] >= barAt[1] + bar.getHeight());

        // Returns true only when the toolbar has an overflow menu it can show.
        assertTrue(bar.showOverflowMenu());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.isOverflowMenuShowing());
        Menu menu = bar.getMenu();
        assertEquals("Share", menu.findItem(R.id.action_share).getTitle().toString());
        assertEquals("Rate", menu.findItem(R.id.action_rate).getTitle().toString());

        // performIdentifierAction runs the item as a user selection would, so share and rate start
        // their intents just as the drawer items do.
        menu.performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        menu.performIdentifierAction(R.id.action_rate, 0);
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_menu_icon).performClick();
        assertTrue(activity.drawerLayout.m(activity.navigationView));
        // The first back press, with the drawer open, only closes the drawer and keeps the
        // activity running.
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.m(activity.navigationView));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back falls through to the default handling and finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
