/*
 * Provides a lifecycle that is RESUMED from construction and moves to DESTROYED on dispose, so
 * observers are tied to a Disposable's lifetime.
 */
package com.pelmebex.activities.core.util.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

class DisposableLifecycleOwner : LifecycleOwner, Disposable {

    private val disposed = AtomicBoolean(false)

    private val registry = LifecycleRegistry(this).also {
        it.currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: Lifecycle get() = registry

    override fun isDisposed(): Boolean = disposed.get()

    override fun dispose() {
        // Only the first dispose call changes the state; later calls are no-ops.
        if (disposed.compareAndSet(false, true)) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
