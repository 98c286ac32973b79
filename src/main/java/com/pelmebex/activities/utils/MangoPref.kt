/*
 * Base KotPref delegate that resolves each preference's key, either the explicit key or else the
 * property name, and passes it to two subclass hooks for reading and writing.
 */
package com.pelmebex.activities.utils

import android.content.SharedPreferences
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KProperty

/**
 * Simple base class preference that allows us to have our own encoded preferences
 */
internal abstract class MangoPref<T>(override val key: String?) : AbstractPref<T>() {

    final override fun setToPreference(property: KProperty<*>, value: T, preference: SharedPreferences) {
        // Writes go through setToEditor so that key resolution stays in one place, and apply then
        // saves the edit asynchronously.
        val editor = preference.edit()
        setToEditor(property, value, editor)
        editor.apply()
    }

    final override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): T {
        return getPreference(key ?: property.name, preference)
    }

    final override fun setToEditor(property: KProperty<*>, value: T, editor: SharedPreferences.Editor) {
        setOnEditor(key ?: property.name, value, editor)
    }

    abstract fun getPreference(resolvedKey: String, preference: SharedPreferences): T
    abstract fun setOnEditor(resolvedKey: String, value: T, editor: SharedPreferences.Editor)
}
