// Stands in for the analytics SDK: logs each event with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Only logs each event to logcat; nothing is stored or sent.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics a;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (a == null) {
            a = new FirebaseAnalytics();
        }
        return a;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", "Logging event: " + name + " " + params);
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
}
