package com.pelmebex.core

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Executor wrappping an operation in a [Single] so it can be chained.
 *
 */
internal class BackgroundExecutorSingleOnSubscribe<T>(
    private val block: () -> T
) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        // Any Throwable from block, errors included, goes to onError, so the Single never throws
        // to its subscriber.
        try {
            val response = block()
            emitter.onSuccess(response!!)
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }
}
