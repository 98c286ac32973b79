/*
 * Turns a blocking worker function into an RxJava Single source that runs the worker on subscribe
 * and emits its result, or logs and emits its error, unless the subscriber has already disposed.
 */
package com.pelmebex.activities.domain.usecase

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

internal class SingleOnSubscribeCompute<T>(
        private val dbgName: String,
        private val worker: () -> T
): SingleOnSubscribe<T> {
    private val disposable: Disposable = Disposables.empty()

    override fun subscribe(emitter: SingleEmitter<T>) {
        emitter.setDisposable(disposable)

        try {
            val data = worker()

            if (!emitter.isDisposed)
                // A null worker result throws here and is caught below, so it is logged and
                // emitted as an error.
                emitter.onSuccess(data!!)
        }
        catch (e: Throwable) {
            Timber.e(e, "Intercepted error in UseCase '$dbgName' (disposed: ${emitter.isDisposed})")

            if (!emitter.isDisposed)
                emitter.onError(e)
        }
    }
}
