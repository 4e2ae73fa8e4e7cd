/*
 * Builds a report dialog from the dialogue_report layout with a question-number field and a
 * message field. On Send, it checks the input and starts an email chooser whose subject and body
 * carry the app name, class, book, chapter and page given to the constructor. E0 creates the
 * dialog and keeps references to both fields, and sendReport reads them, so E0 must run before any
 * report is sent.
 */
package app.support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;
import androidx.core.content.ContextCompat;

import c.b.k.e_2;
import c.b.k.r;
import c.n.d.x;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.google.android.material.textfield.TextInputLayout;

public class ReportDialog extends r {
    /**
     * Both are assigned in E0 and read by sendReport; before E0 has built the view they are null.
     */
    public EditText questionNoField;
    public EditText messageField;
    public final int pageNumber;
    public final String chapterName;
    public final String pdfName;
    public final String className;

    /**
     * The four values are used only to fill the email subject and body in sendReport.
     */
    public ReportDialog(int pageNumber, String pdfBookName, String chapterName, String className) {
        this.pageNumber = pageNumber;
        this.pdfName = pdfBookName;
        this.chapterName = chapterName;
        this.className = className;
    }



    @Override
    public Dialog E0(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        e_2.a builder = new e_2.a(q0());
        LayoutInflater inflater = q0().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialogue_report, null);
        TextInputLayout questionNoWrapper = view.findViewById(R.id.question_no_wrapper);
        TextInputLayout messageWrapper = view.findViewById(R.id.message_wrapper);

        questionNoWrapper.setHint("Question No");
        messageWrapper.setHint("Message");
        // Set the custom view and the buttons on the builder's parameters
        AlertController.b_2 params = builder.a;
        params.s = view;
        params.r = 0;
        params.t = false;
        params.j = "Cancel";
        params.k = (dialog, id) -> {

        };
        params.h = "Send";
        params.i = this::sendReport;

        questionNoField = view.findViewById(R.id.question_no);
        messageField = view.findViewById(R.id.message);

        e_2 dialog = builder.a();
        // Send closes the dialog only once the report goes out, so a rejected one stays open with
        // its field errors in view.
        dialog.setOnShowListener(shown -> dialog.findViewById(android.R.id.button1)
                .setOnClickListener(v -> sendReport(dialog, DialogInterface.BUTTON_POSITIVE)));
        return dialog;
    }

    public void sendReport(DialogInterface dialog, int which) {
        String questionNo = questionNoField.getText().toString();
        String message = messageField.getText().toString();
        // When the check fails, both fields get their error text together and the method returns
        // with the dialog still open and no email built.
        if (!(questionNo.length() > 1) && !(message.length() > 5)) {
            questionNoField.setError("You must Enter a valid Question No");
            messageField.setError("Message Body cannot be Empty");
            Log.d("pdfName", pdfName);
            return;
        }
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        String[] addresses = new String[]{"apps@publisher.example"};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, addresses);
        // With className "7" and pdfName "Book A", the subject is the app name followed by ",
        // Class: 7 Book A".
        String subject = A().getText(R.string.app_name) + ", Class: " + className + " " + pdfName;
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // Each line after the first begins with a space, giving text such as "Page No: 12\n
        // Question No: 5".
        String emailBody = "Chapter: " + chapterName + "\n" + "Page No: " + pageNumber + "\n" +
                " Question No: " + questionNo + "\n" +
                " Message: " + message + "\n" +
                " Version: 2.1.0";

        emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        // Below line will make emailIntent compatible with Apps that can handles it
        Intent chooser = Intent.createChooser(emailIntent, "Choose an Email client :");
        // The dialog is dismissed only after the chooser has started; when G is null the exception
        // is thrown first and the dialog stays open.
        x host = this.G;
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        } else {
            ContextCompat.startActivity(host.o, chooser, null);
            dialog.dismiss();
        }
    }


}
