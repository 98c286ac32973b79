package com.pelmebex.core.util

import android.content.SharedPreferences
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposables

/**
 * Emits the current preference value on subscription and again whenever a preference key accepted by
 * [isMyPreferencesKey] changes.
 */
abstract class PreferencesFlowableOnSubscribe<T : Any>(private val prefs: PreferencesHelper) : FlowableOnSubscribe<T> {

    private var emitter: FlowableEmitter<T>? = null
    private var emitting = false

    /**
     * Keys rejected by isMyPreferencesKey never trigger an emission.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key != null && isMyPreferencesKey(key)) {
            emitNext()
        }
    }

    override fun subscribe(emitter: FlowableEmitter<T>) {
        this.emitter = emitter
        prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)

        // Unregisters the listener when the subscriber cancels, so preference changes stop
        // reaching a finished emitter.
        emitter.setDisposable(Disposables.fromAction {
            if (this.emitter === emitter) prefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        })
        // Registering before this first emission means a change arriving during it is not missed.
        emitNext()
    }

    // Skips re-entrant calls made while a value is already being emitted.
    private fun emitNext() {
        if (emitting) {
            return
        }
        emitting = true
        emitter?.onNext(getPreferencesValue())
        emitting = false
    }

    abstract fun getPreferencesValue(): T
    abstract fun isMyPreferencesKey(key: String): Boolean


}
