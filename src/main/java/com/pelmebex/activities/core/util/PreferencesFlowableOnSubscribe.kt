/*
 * Turns one preference into a Flowable: subscribing stores the emitter, registers a change
 * listener and emits the current value at once. Later changes to a key the subclass accepts emit
 * again. All subscribers share the emitter field, so a newer subscription replaces the older
 * emitter.
 */
package com.pelmebex.activities.core.util

import android.content.SharedPreferences
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposables

abstract class PreferencesFlowableOnSubscribe<T : Any>(private val prefs: PreferencesHelper) :
    FlowableOnSubscribe<T> {

    private var emitter: FlowableEmitter<T>? = null
    private var emitting = false

    abstract fun isMyPreferencesKey(key: String): Boolean

    abstract fun getPreferencesValue(): T

    override fun subscribe(emitter: FlowableEmitter<T>) {
        this.emitter = emitter
        prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        emitter.setDisposable(
            Disposables.fromAction {
                // Only the latest subscription's disposal unregisters the listener.
                if (this.emitter === emitter) {
                    prefs.unregisterOnSharedPreferenceChangeListener(
                        preferenceChangeListener
                    )
                }
            }
        )
        emitNext()
    }

    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key != null && isMyPreferencesKey(key)) {
            emitNext()
        }
    }

    private fun emitNext() {
        // Drops nested calls made while a value is being read or emitted.
        if (emitting) return
        emitting = true
        emitter?.onNext(getPreferencesValue())
        emitting = false
    }
}
