/*
 * Reads and writes boolean flags in one private SharedPreferences file named after the package. A
 * key that was never written reads as false, and apply updates memory at once and writes to disk
 * in the background.
 */
package com.pelnorio.hcrYC.mi;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags kept in the app's SharedPreferences.
 */
public class SpHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
