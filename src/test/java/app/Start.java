/*
 * Starts ContentServer and prints its result, then builds MainActivity under Robolectric and waits
 * for chapter titles to appear in the grid. It then prints the class text, any visible error text
 * and each chapter as number and title. hasTitles and print both walk the view tree depth-first
 * from the grid.
 */
package app;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.MainActivity;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the content-server stand-in, starts MainActivity under
 * Robolectric pointed at it, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        System.out.println("Content server: " + ContentServer.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View grid = activity.findViewById(R.id.grid_recycler_view);
        // Up to 100 rounds of a 50 ms sleep and a main-looper idle, about 5 seconds, ending early
        // once any chapter_title view is found; output is printed even if none appears.
        for (int i = 0; i < 100 && !hasTitles(grid); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(((TextView) activity.findViewById(R.id.current_class_text)).getText());
        TextView error = activity.findViewById(R.id.error_text);
        if (error.getVisibility() == View.VISIBLE) {
            System.out.println(error.getText());
        }
        print(grid);
    }

    static boolean hasTitles(View view) {
        if (view.getId() == R.id.chapter_title) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasTitles(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static void print(View view) {
        // The number is printed without a line break, so when its view comes before the title in
        // the tree both share a line, as in "  3. " followed by the title.
        if (view.getId() == R.id.chapter_no) {
            System.out.print("  " + ((TextView) view).getText() + ". ");
        } else if (view.getId() == R.id.chapter_title) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
