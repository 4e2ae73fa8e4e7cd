/*
 * Checks the PDF viewer, its report dialog and the FAQ list. openPdf asks the content server's API
 * for the first Integers exercise and copies the file from its link into the files directory. It
 * then starts PDFViewActivity with title, file, chapter and class extras, under the same name the
 * viewer is told to open. The report test relies on those extras and on the page shown to build
 * the email. The FAQ test measures and lays the list out by hand so its child views exist before
 * they are read.
 */
package app.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.store.ContentRepository;
import app.support.ReportDialog;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.FAQActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.PDFViewActivity;

import contentserver.ContentServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfFaqTest {
    Application app;

    @Before
    public void setUp() {
        ContentServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Downloads Integers / Exercise 1A (3 pages) from the server and opens it on the PDF screen. */
    PDFViewActivity openPdf() throws Exception {
        // blockingFirst waits on this thread for the API's first result.
        String link = new ContentRepository(app).api.getExercises("60c071f95abf3c047bb43612", "c7-ch1")
                .blockingFirst().getExercises().get(0).getLink();
        try (InputStream in = new URL(link).openStream()) {
            // Files.copy throws if the target file already exists.
            Files.copy(in, new File(app.getFilesDir(), "c7-ch1-ex11.pdf").toPath());
        }
        Intent intent = new Intent(app, PDFViewActivity.class).putExtra("pdfName", "Exercise 1A")
                .putExtra("fileName", "c7-ch1-ex11.pdf").putExtra("chapterName", "Integers").putExtra("currentClass", "7");
        return Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void downloadedExerciseOpensWithItsPages() throws Exception {
        PDFViewActivity activity = openPdf();
        View pages = activity.findViewById(R.id.pdf_view);
        // The view's text shows the position. Each click moves one page forward, and the third
        // click wraps from page 3 back to 1.
        assertEquals("Page 1 of 3", text(pages));
        pages.performClick();
        pages.performClick();
        assertEquals("Page 3 of 3", text(pages));
        pages.performClick();
        assertEquals("Page 1 of 3", text(pages));
    }

    ReportDialog report(PDFViewActivity activity) {
        activity.findViewById(R.id.btn_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper runs the pending fragment commit so the dialog can be found by its "report"
        // tag.
        return (ReportDialog) activity.getSupportFragmentManager().findFragmentByTag("report");
    }

    void send(ReportDialog dialog, String questionNo, String message) {
        dialog.questionNoField.setText(questionNo);
        dialog.messageField.setText(message);
        // android.R.id.button1 is the dialog's positive button.
        dialog.getDialog().findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void reportRejectsEmptyInputAndOtherwiseEmailsThePageShown() throws Exception {
        PDFViewActivity activity = openPdf();
        // One click moves to page 2, which the email body then reports.
        activity.findViewById(R.id.pdf_view).performClick();

        ReportDialog dialog = report(activity);
        send(dialog, "", "");
        // One send with both fields empty sets both errors and starts nothing.
        assertEquals("You must Enter a valid Question No", dialog.questionNoField.getError().toString());
        assertEquals("Message Body cannot be Empty", dialog.messageField.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The dialog stays open so the errors can be read and the report mended.
        assertTrue(dialog.getDialog().isShowing());

        send(dialog, "12", "The answer is wrong");
        // A valid send dismisses the dialog and starts a chooser wrapping an ACTION_SENDTO intent.
        assertFalse(dialog.getDialog().isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The subject joins the app name, the class extra and pdfName. The body's leading spaces
        // and line breaks must match exactly.
        assertEquals(app.getString(R.string.app_name) + ", Class: 7 Exercise 1A", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Chapter: Integers\nPage No: 2\n Question No: 12\n Message: The answer is wrong\n Version: 2.1.0",
                email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void faqListsQuestionsAndExpandsOneToItsAnswer() {
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.faq_list);
        String[] questions = app.getResources().getStringArray(R.array.faq_questions);
        // There is one group per entry in the questions array.
        assertEquals(questions.length, list.getExpandableListAdapter().getGroupCount());
        // An exact 480 by 4000 measure and layout creates child views for the first rows.
        Runnable layout = () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
        };
        layout.run();
        assertEquals(questions[0], text(list.getChildAt(0).findViewById(R.id.lblListHeader)));
        assertEquals(questions[1], text(list.getChildAt(1).findViewById(R.id.lblListHeader)));

        // Expanding group 0 puts its answer at child index 1 after relayout, pushing the second
        // question down.
        list.performItemClick(list.getChildAt(0), 0, 0);
        layout.run();
        assertEquals(app.getResources().getStringArray(R.array.faq_answers)[0],
                text(list.getChildAt(1).findViewById(R.id.lblListItem)));
    }
}
