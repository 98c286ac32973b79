package com.pelmebex.activities.core.util

import com.pelmebex.activities.client.preferences.PreferenceWatch
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Implementation of [FlowableOnSubscribe] for synchronizing multiple [PreferenceWatch]es. It's
 * typical use is aggregating multiple preferences and producing a [T] value based on them, via the
 * provided [valuesGenerator] function. It's emitting is based on the emitting of any of the input
 * [watches] values; therefore, consecutive events aren't guaranteed to contain different [T] values,
 * but they will be emitted regardless.
 */
class MangoPreferencesFlowableOnSubscribe<T : Any>(
    watches: Array<PreferenceWatch<*>>,
    private val valuesGenerator: () -> T
) : FlowableOnSubscribe<T> {

    private val watches = watches.toList()

    private var emitter: FlowableEmitter<T>? = null
    private var disposable: Disposable? = null
    /**
     * Guards against re-entry: an emission triggered while one is in progress is dropped rather
     * than recursing.
     */
    private var emitting = false

    override fun subscribe(emitter: FlowableEmitter<T>) {
        this.emitter = emitter
        watches.forEach {
            it.startWatching { emitNext() }
        }
        val disposable = Disposables.fromAction {
            watches.forEach { it.stop() }
        }
        emitter.setDisposable(disposable)
        this.disposable = disposable
        // Emits the current value at once, so subscribers need not wait for a preference change.
        emitNext()
    }

    private fun emitNext() {
        // Nothing is emitted after disposal; before subscribe the emitter is still null, so
        // nothing is sent either.
        if (!emitting && disposable?.isDisposed != true) {
            emitting = true
            emitter?.onNext(getPreferencesValue())
            emitting = false
        }
    }

    private fun getPreferencesValue() = valuesGenerator.invoke()
}
