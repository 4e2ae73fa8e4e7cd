/*
 * Shows a long toast whose view is the inflated custom_toast layout carrying the given message,
 * placed at the bottom and raised 200 pixels.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavik.rsaggarwalclass7mathsolution.R;

public class ToastHelper {
    public void showToast(Context context,String message) {
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        Activity activity = (Activity) context;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // With a non-null root, inflate attaches the layout to it and returns the root, and the
        // text view is looked up from whichever view is returned.
        View layout = layoutInflater.inflate(R.layout.custom_toast,
                        activity.findViewById(R.id.custom_toast_container)
        );
        TextView text = layout.findViewById(R.id.text);
        // Set the Text to show in TextView
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setView(layout);
        toast.show();
    }
}
