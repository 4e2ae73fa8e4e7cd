/*
 * Tests the chapter and exercise storage behind ContentRepository through its queries and DAOs.
 * emitted subscribes on the io scheduler and observes on the main thread, as the screens do. It
 * runs an optional write after the first value and collects values until n have arrived, which
 * shows whether an open query emits again after a change. run waits the same way for a Completable
 * write to finish. Clearing ExerciseDatabase.instance makes each test, and the reopen step, open
 * the database file anew.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.lorvavik.rsaggarwalclass7mathsolution.models.Chapter;
import com.lorvavik.rsaggarwalclass7mathsolution.models.Exercise;
import com.lorvavik.rsaggarwalclass7mathsolution.models.ExerciseDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test opens the database file of its own application.
        ExerciseDatabase.instance = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 passes of idle plus 10 ms sleep, about three seconds, then the assertion
        // fails if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Subscribes as the screens do and returns what the query has emitted once n values came. */
    static <T> List<T> emitted(Observable<T> query, int n, Runnable between) throws InterruptedException {
        List<T> seen = new CopyOnWriteArrayList<>();
        Disposable d = query.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(seen::add, Throwable::printStackTrace);
        // Waiting for the first value puts the write after the subscription, so a second value can
        // only come from the query reacting.
        await(() -> !seen.isEmpty());
        between.run();
        await(() -> seen.size() >= n);
        // Disposing stops the query so nothing more is added after the list is returned.
        d.dispose();
        return seen;
    }

    static void run(Completable write) throws InterruptedException {
        boolean[] done = {false};
        // The array holds the completion flag for the lambda. A write that errors never sets it,
        // so await fails after its timeout.
        write.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> done[0] = true);
        await(() -> done[0]);
    }

    /**
     * Every field gets a non-default value, version 2 and paid true, so rows() compares each
     * stored column.
     */
    static Exercise exercise(String id, String currentClass, String chapterName) {
        Exercise exercise = new Exercise();
        exercise.setId(id);
        exercise.setName("Ex " + id);
        exercise.setLink("http://host/" + id + ".pdf");
        exercise.setVersion(2);
        exercise.setPaid(true);
        exercise.setCurrentClass(currentClass);
        exercise.setChapterName(chapterName);
        return exercise;
    }

    static String rows(List<Exercise> exercises) {
        // Fields are joined with commas and exercises with semicolons, so order and every field
        // must match; an empty list gives "".
        return exercises.stream().map(e -> e.getId() + "," + e.getName() + "," + e.getLink() + "," + e.getVersion()
                + "," + e.isPaid() + "," + e.getCurrentClass() + "," + e.getChapterName()).collect(Collectors.joining(";"));
    }

    List<Exercise> exercises(String currentClass, String chapterName) throws InterruptedException {
        // Only the first emission of the chapter query is used.
        return emitted(new ContentRepository(app).exerciseDao.getExercisesByChapter(currentClass, chapterName), 1, () -> { }).get(0);
    }

    @Test
    public void chaptersAreKeptPerClassAndShownOnceSaved() throws InterruptedException {
        ContentRepository repository = new ContentRepository(app);
        List<Chapter> chapters = Arrays.asList(new Chapter("c1", "Integers", 1, false, "7"),
                new Chapter("c2", "Fractions", 3, true, "7"), new Chapter("c3", "Decimals", 1, false, "8"));
        // The home screen's open query shows what is saved after it subscribed.
        List<List<Chapter>> seen = emitted(repository.getChapters("7"), 2, () -> repository.saveChapters(chapters).subscribe());
        // The first emission is empty because nothing was saved when the query subscribed; the
        // second holds only the class 7 chapters c1 and c2.
        assertEquals("[]", seen.get(0).toString());
        assertEquals(chapters.subList(0, 2).toString(), seen.get(1).toString());

        // A new repository over a reopened file still has them.
        ExerciseDatabase.instance = null;
        // Reading class 8 after the reset shows the saved data lives in the file, not in the
        // earlier instance.
        assertEquals(chapters.subList(2, 3).toString(),
                emitted(new ContentRepository(app).getChapters("8"), 1, () -> { }).get(0).toString());
    }

    @Test
    public void exercisesAreReadBackForTheirClassAndChapter() throws InterruptedException {
        run(new ContentRepository(app).exerciseDao.insertExercises(Arrays.asList(exercise("e1", "7", "Integers"),
                exercise("e2", "7", "Integers"), exercise("e3", "7", "Fractions"), exercise("e4", "8", "Integers"))));
        // Only e1 and e2 match class 7 and Integers: e3 differs in chapter and e4 in class.
        assertEquals(rows(Arrays.asList(exercise("e1", "7", "Integers"), exercise("e2", "7", "Integers"))),
                rows(exercises("7", "Integers")));
    }

    @Test
    public void deletingAClassKeepsOtherClasses() throws InterruptedException {
        ExerciseDao dao = new ContentRepository(app).exerciseDao;
        run(dao.insertExercises(Arrays.asList(exercise("e1", "7", "Integers"), exercise("e2", "7", "Fractions"),
                exercise("e3", "8", "Integers"))));
        run(dao.deleteExercises("7"));
        // Both class 7 chapters are empty, so the two joined strings together give "".
        assertEquals("", rows(exercises("7", "Integers")) + rows(exercises("7", "Fractions")));
        assertEquals("e3", exercises("8", "Integers").get(0).getId());
    }

    @Test
    public void aDatabaseOfAnotherVersionIsRecreated() throws InterruptedException {
        // Creates the file first with another schema, one row and version 3. Opening it through
        // the repository yields an empty chapter list, not the old row or an error.
        SQLiteDatabase old = app.openOrCreateDatabase("exercise_database", 0, null);
        old.execSQL("CREATE TABLE chapter_table (id TEXT, chapterName TEXT)");
        old.execSQL("INSERT INTO chapter_table VALUES ('c0', 'Old')");
        old.setVersion(3);
        old.close();
        assertEquals("[]", emitted(new ContentRepository(app).getChapters("7"), 1, () -> { }).get(0).toString());
    }
}
