/*
 * Turns changes to a set of preference watches into a Flowable stream of values. On subscribe, it
 * starts every watch so that any change emits a freshly generated value. It ties watch shutdown to
 * the emitter's disposal and emits one value right away. After disposal, or while an emission is
 * already running, further change signals are ignored.
 */
package com.pelmebex.core.util

import com.pelmebex.core.client.preferences.PreferenceWatch
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class MangoPreferencesFlowableOnSubscribe<T : Any>(
        watches: Array<PreferenceWatch<*>>,
        private val valuesGenerator: () -> T
) : FlowableOnSubscribe<T> {
    private var disposable: Disposable? = null
    private val watches: List<PreferenceWatch<*>> = watches.toList()
    private var emitter: FlowableEmitter<T>? = null
    /**
     * This flag is a re-entrancy guard: if generating or delivering a value triggers a watch
     * callback synchronously, that nested emission is dropped.
     */
    private var emitting = false

    override fun subscribe(emitter: FlowableEmitter<T>) {
        this.emitter = emitter

        for (watch in this.watches) {
            watch.startWatching { this.emitNext() }
        }

        // Disposing the subscription stops every watch, and the same Disposable is kept so that
        // emitNext can check whether it has been disposed.
        val disposable = Disposables.fromAction { for (watch in watches) { watch.stop() } }
        emitter.setDisposable(disposable)
        this.disposable = disposable

        // The initial emission gives subscribers the current value without waiting for a change.
        emitNext()
    }

    private fun emitNext() {
        if (!emitting && this.disposable?.isDisposed != true) {
            emitting = true
            emitter?.onNext(getPreferencesValue())
            emitting = false
        }
    }

    private fun getPreferencesValue(): T = valuesGenerator()
}
