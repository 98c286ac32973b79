package com.pelmebex.core.util.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lifecycle state holder tied to the lifetime of a [Disposable].
 *
 * LiveData#observe(LifecycleOwner lifecycle, ...) ties the Observable to this LifecycleOwner,
 * so LiveData will start listening when this LifecycleOwner is in onResumed state,
 * and will automatically dispose the connection when {@link Disposable#dispose()} is called.
 */
class DisposableLifecycleOwner : LifecycleOwner, Disposable {

    private val lifecycleRegistry =
        LifecycleRegistry(this)
    private val disposed = AtomicBoolean(false)

    init {
        // Starts in RESUMED so an observer attached right after construction gets updates at once.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun isDisposed(): Boolean {
        return disposed.get()
    }

    override fun dispose() {
        // compareAndSet makes dispose idempotent: only the first call moves the registry to
        // DESTROYED, which makes LiveData drop its observers.
        if (disposed.compareAndSet(false, true)) {
            lifecycleRegistry.currentState =
                Lifecycle.State.DESTROYED
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry


}
