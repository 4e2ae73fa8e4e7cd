/*
 * Opens outside destinations from a stored Context: a Play Store developer page, an app's store
 * listing, the privacy policy, a feedback email and a share sheet with this app's store link, and
 * it also logs a premium-button event to Firebase Analytics. Every intent it starts carries
 * FLAG_ACTIVITY_NEW_TASK, so the Context need not be an Activity. The store and policy methods try
 * a specific handler first and retry with a broader intent when ActivityNotFoundException is
 * thrown.
 */
package app.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.text.Strings;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AppLinks {
   /**
    * Used for every startActivity call and for resource and package-name lookups; the class keeps
    * no other state.
    */
   private final Context context;

    public AppLinks(Context context) {
        this.context = context;
    }

    public void openDeveloperPage() {
        String devPage = "https://play.google.com/store/apps/developer?id=" + "Sample Studio" + "&hl=en_IN";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(devPage));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app handles the first intent, the catch starts a second one; an
        // ActivityNotFoundException from that retry is not caught and reaches the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // fall back to the Play Store web page
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + "Sample+Studio" + "&hl=en_IN")
            );
            context.startActivity(webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }


    public void openAppStorePage(String appPackageName) {
        Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // fall back to the Play Store web page
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)
            );
            context.startActivity(webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void openPrivacyPolicy() {
        String privacyPolicyUrl = "https://www.publisher.example/app-privacy-policy/";
        Intent privacy = new Intent(Intent.ACTION_VIEW,
                Uri.parse(privacyPolicyUrl)
        );
        privacy.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pinning the package leaves Chrome as the only eligible handler; if it is absent the
        // start throws and the catch takes over.
        privacy.setPackage("com.android.chrome");
        try {
            Log.d("Activity Found", "onClick: inTryBrowser");
            context.startActivity(privacy);
        } catch (ActivityNotFoundException ex) {
            // Chrome app is not installed on the device
            Log.e("Activity Not Found", "onClick: in inCatchBrowser", ex);
            // The same intent object is reused, so clearing its package opens it to any browser
            // through the chooser; a failure here is not caught.
            privacy.setPackage(null);
            context.startActivity(Intent.createChooser(privacy, "Select Browser").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void sendFeedback(String className) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        String[] addresses = new String[]{"info@publisher.example"};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, addresses);
        // With className "MainActivity" the subject is "Feedback: " plus the app name plus "
        // Current Class: MainActivity", with two spaces before "Current".
        String emailSubject = Strings.newBuilder("Feedback: ").append(context.getString(R.string.app_name))
                .append("  Current Class: ").append(className).toString();
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        context.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    }

    public void shareApp() {
        // Any exception, including a missing handler, is printed and swallowed, so the caller
        // never sees a failure.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            String shareText = "\nShare this App with your Friends\n\n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            context.startActivity(Intent.createChooser(shareIntent, "Select One").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void logPremiumClick(String bookName, String activity) {
        // The event name and the "Activity" and "Subject" keys are fixed strings that any reports
        // built on this event depend on.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle extras = new Bundle();
        extras.putString("Activity", activity);
        extras.putString("Subject", bookName);
        firebaseAnalytics.logEvent("Premium_Button_Clicked", extras);
    }
}
