package com.pelmebex.activities.core

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Internal adapter that runs a block and delivers its result or error to the provided [SingleEmitter].
 */
internal class BackgroundExecutorSingleOnSubscribe<T>(
    private val block : () -> T
): SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        // Catching Throwable routes every failure to the subscriber instead of throwing on the
        // pool thread.
        try {
            val value = block()
            emitter.onSuccess(value!!)
        } catch (err: Throwable) {
            emitter.onError(err)
        }
    }
}
