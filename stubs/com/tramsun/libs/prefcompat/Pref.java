// Stand-in for PrefCompat (com.tramsun.libs:prefcompat): static key/value access backed by the app's SharedPreferences.
// Java, like the library, so Kotlin callers see its String results as platform types.
package com.tramsun.libs.prefcompat;

import android.content.Context;
import android.content.SharedPreferences;

public final class Pref {
    private static SharedPreferences prefs;

    private Pref() {}

    /** Opens the preferences file; version is part of its name, so a new version starts empty. */
    public static void init(Context context, int version) {
        prefs = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_pref_compat_" + version, Context.MODE_PRIVATE);
    }

    public static String getString(String key) { return getString(key, null); }

    public static String getString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }

    public static void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }

    public static boolean getBoolean(String key) { return getBoolean(key, false); }

    public static boolean getBoolean(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }

    public static void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    public static int getInt(String key) { return getInt(key, 0); }

    public static int getInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }

    public static void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
}
