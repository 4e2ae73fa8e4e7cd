/*
 * Starts the home screen against the content server and checks the chapters it shows and saves,
 * and the error text it shows when data is missing. Clearing ExerciseDatabase.instance before each
 * test makes the screen open its database anew. startAndWait treats the progress bar going hidden
 * as the end of loading, whatever the outcome. The class to load comes from the classId
 * preference, which holds a view id. setEmpty makes the server return no chapters for one
 * category.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.models.Chapter;
import com.lorvavik.rsaggarwalclass7mathsolution.models.ExerciseDatabase;

import app.support.PrefsHelper;

import contentserver.ContentServer;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private static final String CLASS_9 = "60bafe624c2b3220349c9872";

    @Before
    public void setUp() {
        ContentServer.start();
        ExerciseDatabase.instance = null; // each test starts with an empty database
    }

    /**
     * Waits at most about five seconds, 200 times 25 ms, and does not assert, so callers check the
     * outcome themselves.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MainActivity startAndWait() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    private static List<String> names(List<Chapter> chapters) {
        return chapters.stream().map(Chapter::getChapterName).collect(Collectors.toList());
    }

    @Test
    public void firstStartShowsAndSavesServerChaptersOfSavedClass() throws InterruptedException {
        PrefsHelper.putIntPref("classId", R.id.class_8, RuntimeEnvironment.getApplication());
        MainActivity activity = startAndWait();
        List<String> expected = Arrays.asList("Rational Numbers", "Squares and Square Roots",
                "Linear Equations in One Variable");
        assertEquals(expected, names(activity.chapterAdapter.chapters));
        assertEquals(View.GONE, activity.errorText.getVisibility());
        // The one-element array lets the lambda keep the last query result for the asserts after
        // the wait.
        List<Chapter>[] saved = new List[1];
        // Chapters are saved after being shown, so the DAO is polled until all 3 rows appear.
        waitFor(() -> (saved[0] = activity.chapterRepository.chapterDao.getChaptersByClass("8").blockingFirst()).size() == 3);
        assertEquals(expected, names(saved[0]));
        assertEquals("c8-ch1", saved[0].get(0).getId());
        assertEquals("8", saved[0].get(0).getCurrentClass());
    }

    @Test
    public void serverGoneShowsNoDataOrInternetError() throws InterruptedException {
        // With the server stopped but the network connected, the screen shows no_data. With the
        // active network info set to null, the same failure shows internet_error.
        ContentServer.stop();
        MainActivity online = startAndWait();
        assertEquals(online.getString(R.string.no_data), online.errorText.getText().toString());
        assertEquals(View.VISIBLE, online.errorText.getVisibility());
        assertEquals(0, online.chapterAdapter.chapters.size());

        // The second start must open its database anew, not reuse the first one's.
        ExerciseDatabase.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity offline = startAndWait();
        assertEquals(offline.getString(R.string.internet_error), offline.errorText.getText().toString());
    }

    @Test
    public void categoryWithoutChaptersShowsNoData() throws InterruptedException {
        PrefsHelper.putIntPref("classId", R.id.class_9, RuntimeEnvironment.getApplication());
        // The finally block restores class 9's chapters for later tests.
        ContentServer.setEmpty(CLASS_9, true);
        try {
            MainActivity activity = startAndWait();
            assertEquals(activity.getString(R.string.no_data), activity.errorText.getText().toString());
            assertEquals(View.VISIBLE, activity.errorText.getVisibility());
        } finally {
            ContentServer.setEmpty(CLASS_9, false);
        }
    }
}
