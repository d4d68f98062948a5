/*
 * Keeps the app's string values in one private SharedPreferences file and at most one progress
 * dialog in a static field. Screens read and write values by key, and wrap each network call in
 * showLoader and hideLoader.
 */
package com.welvolor.atbdigitalhomeautomation.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, kept in one SharedPreferences file, and the loader shown during calls.
 */
public class Helper {

    private static final String PREF = "atb_home_automation";
    /**
     * Static, so one loader is shared by all screens.
     */
    private static ProgressDialog loader;

    private static SharedPreferences pref(Context context)
    {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    /** Gives "" when nothing is stored under key. */
    public static String getString(Context context, String key)
    {
        return pref(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value)
    {
        // apply writes to disk later, but reads in the same process see the value at once.
        pref(context).edit().putString(key, value).apply();
    }

    public static void clearPref(Context context)
    {
        // Removes every key, the token included.
        pref(context).edit().clear().apply();
    }

    public static void showLoader(Activity activity)
    {
        // Dismisses any earlier loader first, so overlapping calls leave only the newest one up,
        // and the first reply to arrive hides it.
        hideLoader();
        // The last argument makes the dialog not cancelable by the user.
        loader = ProgressDialog.show(activity, null, "Please wait...", true, false);
    }

    public static void hideLoader()
    {
        if (loader != null && loader.isShowing())
        {
            loader.dismiss();
        }
        // Reset even when the dialog was not showing, so the next showLoader starts fresh.
        loader = null;
    }
}
