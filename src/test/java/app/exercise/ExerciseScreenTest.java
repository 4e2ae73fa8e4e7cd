/*
 * Tests the exercise list screen: its rows and ad slot, downloading, cancelling, opening and
 * deleting a PDF, and the home screen's purge of stored exercises. Each test starts the content
 * server, opens ExerciseActivity with chapter extras and waits until its exercises list is filled,
 * since that load is asynchronous. Downloads are followed through the DOWNLOAD_KEY_NAME
 * preference, which names the file while a download runs and is empty once it ends, and through
 * the files directory. await lets posted results reach the views by idling the main looper between
 * checks.
 */
package app.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.store.ContentRepository;
import app.support.PrefsHelper;
import app.ui.adapters.ExerciseAdapter;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.ExerciseActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.PDFViewActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.models.Exercise;

import contentserver.ContentServer;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExerciseScreenTest {
    Application app;

    @Before
    public void setUp() {
        ContentServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * At most 200 passes of idle plus 20 ms sleep, about four seconds; the final idle and
     * assertion fail the test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * categoryId is the same on every call; chapterName and chapterId choose which exercises the
     * screen loads.
     */
    ExerciseActivity open(String chapterName, String chapterId) throws InterruptedException {
        Intent intent = new Intent(app, ExerciseActivity.class).putExtra("chapterName", chapterName)
                .putExtra("currentClass", "7").putExtra("chapterId", chapterId)
                .putExtra("categoryId", "60c071f95abf3c047bb43612");
        ExerciseActivity activity = Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();
        // exercises fills after a background load, so rows are not ready when setup returns.
        await(() -> !activity.exercises.isEmpty());
        return activity;
    }

    static ViewGroup rows(ExerciseActivity activity) {
        // The RecyclerView's first child is taken as the row container; row() then takes each
        // row's first child as the item view.
        return (ViewGroup) ((RecyclerView) activity.findViewById(R.id.exercise_list)).getChildAt(0);
    }

    static View row(ExerciseActivity activity, int position) {
        return ((ViewGroup) rows(activity).getChildAt(position)).getChildAt(0);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds a minimal exercise for direct inserts, with the name equal to the id and version 1.
     */
    Exercise exercise(String id, String chapterName, String currentClass, String link) {
        Exercise exercise = new Exercise();
        exercise.setId(id);
        exercise.setName(id);
        exercise.setLink(link);
        exercise.setVersion(1);
        exercise.setChapterName(chapterName);
        exercise.setCurrentClass(currentClass);
        return exercise;
    }

    @Test
    public void listsTheChapterWithAnAdRowForFreeUsersOnly() throws Exception {
        ExerciseActivity free = open("Integers", "c7-ch1");
        assertEquals("Exercise 1A", text(row(free, 0), R.id.name));
        // For a free user, row 1 is the ad slot after the first exercise. That shifts later
        // exercises down by one, giving 4 child views against 3 for a premium user.
        assertEquals(View.VISIBLE, row(free, 1).findViewById(R.id.ad_view).getVisibility());
        assertEquals("Exercise 1B", text(row(free, 2), R.id.name));
        assertEquals(4, rows(free).getChildCount());
        // An empty list has no exercise to put before the ad slot, so it gets no rows.
        assertEquals(0, new ExerciseAdapter(new ArrayList<>(), free, free).a());

        // A premium user gets no ad row.
        PrefsHelper.putBooleanPref("premium_user", true, app);
        // The premium preference is read when a screen is built, so a new activity is opened to
        // see the change.
        ExerciseActivity premium = open("Integers", "c7-ch1");
        assertEquals("Exercise 1B", text(row(premium, 1), R.id.name));
        assertEquals(3, rows(premium).getChildCount());
    }

    @Test
    public void tapDownloadsThePdfAndTheNextTapOpensItAfterTheInterstitial() throws Exception {
        ExerciseActivity activity = open("Integers", "c7-ch1");
        File pdf = new File(app.getFilesDir(), "c7-ch1-ex11.pdf");
        row(activity, 0).performClick();
        // The key is already set right after the click, before any bytes arrive.
        assertEquals("c7-ch1-ex11.pdf", PrefsHelper.getStringPref("DOWNLOAD_KEY_NAME", app));
        // The download counts as finished when the file exists and the key is empty again.
        await(() -> pdf.exists() && PrefsHelper.getStringPref("DOWNLOAD_KEY_NAME", app).isEmpty());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.delete).getVisibility());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.progress_bar).getVisibility());

        // The second tap goes through the loaded interstitial, which is used up: afterwards it is
        // null and the PDF screen gets the file name.
        assertTrue(activity.interstitialAd != null);
        row(activity, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c7-ch1-ex11.pdf", next.getStringExtra("fileName"));
        assertEquals(null, activity.interstitialAd);
    }

    @Test
    public void cancelStopsARunningDownloadAndLeavesNoFile() throws Exception {
        // A server that sends 2 KB of 20 KB and holds the rest until released.
        ServerSocket server = new ServerSocket(0);
        CountDownLatch release = new CountDownLatch(1);
        // The header promises 20480 bytes, but only 2048 are sent before waiting on the latch,
        // which holds the client mid-download at a known size.
        new Thread(() -> {
            try (Socket socket = server.accept(); OutputStream out = socket.getOutputStream()) {
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 20480\r\nConnection: close\r\n\r\n".getBytes());
                out.write(new byte[2048]);
                out.flush();
                release.await();
                out.write(new byte[18432]);
            } catch (Exception ignored) {
            }
        }).start();
        String link = "http://127.0.0.1:" + server.getLocalPort() + "/slow.pdf";
        // subscribe() with no arguments fires the insert; open() then waits until the row shows.
        new ContentRepository(app).exerciseDao.insertExercises(
                Collections.singletonList(exercise("slow", "Slow", "7", link))).subscribe();
        ExerciseActivity activity = open("Slow", "none");

        row(activity, 0).performClick();
        // The progress text is matched exactly once the first 2048 bytes have arrived.
        await(() -> text(row(activity, 0), R.id.size).equals("2KB/20 KB"));
        row(activity, 0).findViewById(R.id.cancel).performClick();
        // The rest is released only after cancel, so the cancel and not the end of data stops the
        // download.
        release.countDown();
        File dir = app.getFilesDir();
        // The key must be empty, the list from that call empty, and no partial file left in the
        // files directory.
        await(() -> PrefsHelper.getStringPref("DOWNLOAD_KEY_NAME", app).isEmpty()
                && d.c.n.b_2.a().a.isEmpty() && dir.list().length == 0);
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.progress_bar).getVisibility());
        server.close();
    }

    @Test
    public void deleteRemovesTheFileOnYesAndKeepsItOnNo() throws Exception {
        // A file made beforehand looks like a finished download, so the row shows its delete
        // button.
        File pdf = new File(app.getFilesDir(), "c7-ch1-ex11.pdf");
        assertTrue(pdf.createNewFile());
        ExerciseActivity activity = open("Integers", "c7-ch1");
        row(activity, 0).findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(pdf.exists());

        row(activity, 0).findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The view update after deletion is posted, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pdf.exists());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.delete).getVisibility());
    }

    @Test
    public void mainScreenCleanUpAfterSixtyDaysRemovesTheClassesStoredExercises() throws Exception {
        ContentRepository repository = new ContentRepository(app);
        // Both exercises share a chapter but differ in class, which shows that the purge works per
        // class.
        repository.exerciseDao.insertExercises(Arrays.asList(
                exercise("a", "Algebra", "7", "x"), exercise("b", "Algebra", "8", "x"))).subscribe();
        // The stored Class7 day is set 61 days away: 61 back when today is after day 100, else 61
        // ahead. For example, day 150 stores 89 and day 40 stores 101.
        int today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta")).get(Calendar.DAY_OF_YEAR);
        PrefsHelper.putIntPref("Class7", today > 100 ? today - 61 : today + 61, app);

        assertEquals(1, repository.exerciseDao.getExercisesByChapter("7", "Algebra").blockingFirst().size());
        Robolectric.buildActivity(MainActivity.class).setup();
        // The purge runs asynchronously on start. Only class 7 rows are removed, and Class7 is
        // reset to today.
        await(() -> repository.exerciseDao.getExercisesByChapter("7", "Algebra").blockingFirst().isEmpty());
        assertEquals(1, repository.exerciseDao.getExercisesByChapter("8", "Algebra").blockingFirst().size());
        assertEquals(today, PrefsHelper.getIntPref("Class7", app));
    }
}
