/*
 * Runs a stream supplied by the subclass while this LiveData has active observers, and posts each
 * item it emits as the LiveData value. Before the first activation, initialize must be called
 * exactly once. Each onActive then builds a UseCaseHandler on a new background looper and sends it
 * INITIALIZE; onInactive sends it SHUTDOWN. Subscribing, delivering items, handling failures and
 * restarting all run as messages on that handler's thread, one at a time. A stream error is handed
 * to the failure handler as a DirectFailure, whose retry resubscribes and whose abort shuts the
 * handler down.
 */
package com.pelmebex.activities.domain.usecase

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LiveData
import com.pelmebex.core.AppThreadingModel
import io.reactivex.Flowable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Base class which keeps alive a flowable as long as the LiveData is active
 * May be reused between different uses as long as the params gets then updated
 */
abstract class BaseLiveDataUseCase<in Params : Any, T : Any>(
        internal val threadingModel: AppThreadingModel
) : LiveData<T>() {
    /**
     * Set by initialize and replaced by updateParams; doInitialize reads it on the handler thread
     * each time it subscribes, so a restart picks up the newest value.
     */
    private lateinit var params: Params
    private var failureHandler: ((IFailure) -> Unit)? = null
    private var itemSpy: ((T) -> Unit)? = null

    /**
     * compareAndSet makes initialize one-shot: a second call fails the check and throws
     * IllegalStateException.
     */
    private val initialized = AtomicBoolean(false)

    fun initialize(
            params: Params,
            failureHandler: ((IFailure) -> Unit)? = null,
            itemSideSpy: ((T) -> Unit)? = null) {
        check(initialized.compareAndSet(false, true)) { "This use case has already been initialized" }

        this.params = params
        this.failureHandler = failureHandler
        this.itemSpy = itemSideSpy
    }

    fun updateParams(params: Params) {
        checkInitialized()
        this.params = params
        // While active, this makes the handler drop the current subscription and subscribe again;
        // while inactive the handler is null, nothing is sent, and the new params are used at the
        // next onActive.
        handler?.obtainMessage(RESTART_DELIVERY)?.sendToTarget()
    }

    protected abstract fun obtainLiveStream(params: Params): Flowable<out T>

    private fun checkInitialized() {
        check(initialized.get()) { "This use case needs to be initialized before used" }
    }

    private var handler: UseCaseHandler? = null

    /**
     * Moves items onto the handler thread; while inactive the handler is null and the item is
     * dropped without notice.
     */
    protected fun deliverNext(next: T) {
        handler?.obtainMessage(DELIVER_NEXT, next)?.sendToTarget()
    }

    protected fun deliverFailure(throwable: Throwable) {
        handler?.obtainMessage(DELIVER_ERROR, throwable)?.sendToTarget()
    }

    override fun onActive() {
        super.onActive()
        checkInitialized()

        // onInactive clears the handler, so a second onActive without an onInactive in between
        // throws here.
        check(handler == null) { "You've become active more than once!" }

        // Each activation gets its own looper; doShutdown quits the previous one.
        val newHandler = UseCaseHandler(threadingModel.createNewBackgroundLooper())
        handler = newHandler
        newHandler.obtainMessage(INITIALIZE)?.sendToTarget()
    }

    override fun onInactive() {
        super.onInactive()

        // SHUTDOWN is queued behind any messages already waiting on the old handler, so those
        // still run first.
        handler?.obtainMessage(SHUTDOWN)?.sendToTarget()
        handler = null
    }

    private inner class UseCaseHandler(looper: Looper): Handler(looper) {
        private val disposable = SerialDisposable()
        /**
         * Each value pushed here makes retryWhen resubscribe to the stream.
         */
        val retryProcessor = PublishProcessor.create<Boolean>()

        @SuppressLint("CheckResult")
        @Suppress("UNCHECKED_CAST", "CheckResult", "NAME_SHADOWING")
        override fun handleMessage(msg: Message) {
            try {
                when (msg.what) {
                    INITIALIZE -> { doInitialize() }
                    SHUTDOWN -> { doShutdown() }
                    // The spy sees the item before it is posted; postValue is used because this
                    // code runs on the background looper, not the main thread.
                    DELIVER_NEXT -> {
                        (msg.obj as T)
                            .also { itemSpy?.invoke(it) }
                            .also { postValue(it) }
                    }
                    // With a failure handler, it decides the outcome: retry pushes true into
                    // retryProcessor, abort logs and shuts down. With no handler, the safe call
                    // yields null and the elvis aborts at once.
                    DELIVER_ERROR -> {
                        val error = msg.obj as Throwable
                        failureHandler?.invoke(DirectFailure(
                                error,
                                { retryProcessor.onNext(true) },
                                { doActualAbort(error) }))
                                ?: doActualAbort(error)
                    }
                    // set(null) disposes the running subscription; the queued INITIALIZE then
                    // subscribes again using the current params.
                    RESTART_DELIVERY -> {
                        disposable.set(null)
                        obtainMessage(INITIALIZE).sendToTarget()
                    }
                }
            }
            catch (e: Throwable) {
                // Errors escalate by stage: a throw from INITIALIZE or DELIVER_NEXT (for example,
                // a failing itemSpy) becomes a DELIVER_ERROR, a throw while handling an error
                // forces SHUTDOWN, and a throw from SHUTDOWN or RESTART_DELIVERY is only logged.
                if (msg.what == INITIALIZE || msg.what == DELIVER_NEXT) {
                    obtainMessage(DELIVER_ERROR, e).sendToTarget()
                } else if (msg.what == DELIVER_ERROR) {
                    obtainMessage(SHUTDOWN).sendToTarget()
                }
                else {
                    Timber.e(e, "Impossible to recover error")
                }
            }
        }

        private fun doInitialize() {
            val stream = obtainLiveStream(params)

            // Each stream error is reported through deliverFailure; a resubscription happens only
            // when retryProcessor emits. serialize guards against retry being called from another
            // thread.
            val subscription = stream
                .retryWhen { errors ->
                    errors.subscribe(
                            { deliverFailure(it) },
                            { deliverFailure(it) })
                    retryProcessor.serialize()
                }
                .subscribe { deliverNext(it) }

            // SerialDisposable disposes the previous subscription when replaced, so at most one
            // subscription is live per handler.
            disposable.set(subscription)
        }

        private fun doShutdown() {
            // Completing retryProcessor ends the retryWhen handler so no resubscription can
            // follow; quitting the looper drops any messages still pending.
            disposable.dispose()
            retryProcessor.onComplete()
            looper.quit()
            // The field is cleared only if it still points to this handler, so a newer handler
            // created by a later onActive is left alone.
            if (handler == this) {
                handler = null
            }
        }

        fun doActualAbort(error: Throwable) {
            // The log names the concrete subclass, not this base class.
            Timber.e(error, "Aborted with error: '${this@BaseLiveDataUseCase::class.simpleName}'")
            obtainMessage(SHUTDOWN).sendToTarget()
        }
    }

    companion object {
        /**
         * Message codes that handleMessage dispatches on.
         */
        const val INITIALIZE = 0
        const val SHUTDOWN = 1
        const val DELIVER_NEXT = 2
        const val DELIVER_ERROR = 3
        const val RESTART_DELIVERY = 4
    }
}
