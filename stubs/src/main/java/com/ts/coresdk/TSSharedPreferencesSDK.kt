// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): values kept per subsystem in the app's
// private SharedPreferences.
package com.ts.coresdk

import android.content.Context
import android.content.SharedPreferences

object TSSharedPreferencesSDK {
    private fun prefs(context: Context, subSystem: String): SharedPreferences =
        context.applicationContext.getSharedPreferences("ts_sdk_$subSystem", Context.MODE_PRIVATE)

    fun putLong(context: Context, subSystem: String, key: String, value: Long) {
        prefs(context, subSystem).edit().putLong(key, value).apply()
    }

    fun getLong(context: Context, subSystem: String, key: String, defaultValue: Long): Long =
        prefs(context, subSystem).getLong(key, defaultValue)

    fun putString(context: Context, subSystem: String, key: String, value: String?) {
        prefs(context, subSystem).edit().putString(key, value).apply()
    }

    fun getString(context: Context, subSystem: String, key: String, defaultValue: String?): String? =
        prefs(context, subSystem).getString(key, defaultValue)
}
