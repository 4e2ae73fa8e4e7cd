/*
 * Static helpers store booleans, ints and strings in private SharedPreferences files and read them
 * back with the defaults false, 0 and "", plus a connectivity check. Each getter must open the
 * same file name as its setter: booleans go to "BOOL_" plus the package name, ints to "INT_" plus
 * the package name, and each string to a file named after its own key.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.text.Strings;

/**
 * Helper for reading and writing shared preferences and checking connectivity
 */
public class PrefsHelper {

    /**
     * A missing key gives false, so "never set" and "set to false" read the same; the int getter
     * behaves the same way with 0.
     */
    public static boolean getBooleanPref(String key, Context context) {
        SharedPreferences pref = context.getSharedPreferences(
                Strings.newBuilder("BOOL_").append(context.getPackageName()).toString(), 0);
        return pref.getBoolean(key, false);
    }

    public static int getIntPref(String key, Context context) {
        String packageName = context.getPackageName();
        SharedPreferences pref = context.getSharedPreferences(
                Strings.newBuilder("INT_").append(packageName).toString(), 0);
        return pref.getInt(key, 0);
    }

    /**
     * File and key are the same string: key "token" reads entry "token" from file "token".
     */
    public static String getStringPref(String key, Context context) {
        SharedPreferences pref = context.getSharedPreferences(
                key, 0);
        return pref.getString(key, "");
    }

    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the info is null and the result is false rather than an
        // exception.
        return (networkInfo != null && networkInfo.isConnected());
    }

    public static void putBooleanPref(String key, boolean val, Context context) {
        SharedPreferences pref = context.getSharedPreferences(
                Strings.newBuilder("BOOL_").append(context.getPackageName()).toString(), 0);
        SharedPreferences.Editor prefEditor = pref.edit();
        prefEditor.putBoolean(key, val);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after this sees the new value.
        prefEditor.apply();
    }

    public static void putIntPref(String key, int val, Context context) {
        SharedPreferences pref = context.getSharedPreferences(
                Strings.newBuilder("INT_").append(context.getPackageName()).toString(), 0);
        SharedPreferences.Editor prefEditor = pref.edit();
        prefEditor.putInt(key, val);
        prefEditor.apply();
    }

    public static void putStringPref(String key, String val, Context context) {
        SharedPreferences pref = context.getSharedPreferences(
                key, 0);
        SharedPreferences.Editor prefEditor = pref.edit();
        prefEditor.putString(key, val);
        prefEditor.apply();
    }

}
