// Stand-in for PrefCompat (com.tramsun.libs:prefcompat): static key/value access backed by the app's SharedPreferences.
package com.tramsun.libs.prefcompat

import android.content.Context
import android.content.SharedPreferences

object Pref {
    private lateinit var prefs: SharedPreferences

    /** Opens the preferences file; [version] is part of its name, so a new version starts empty. */
    @JvmStatic
    fun init(context: Context, version: Int) {
        prefs = context.applicationContext.getSharedPreferences("${context.packageName}_pref_compat_$version", Context.MODE_PRIVATE)
    }

    @JvmStatic @JvmOverloads
    fun getString(key: String, defaultValue: String? = null): String? = prefs.getString(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
