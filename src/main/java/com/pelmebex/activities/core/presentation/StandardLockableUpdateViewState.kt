/*
 * Gates data-binding change callbacks behind one lock flag. setLocked sets the flag, and each
 * callback added through the inner builder or safeRegister reads it when the change fires, not
 * when it was added. setupSafeUpdates runs a config block on a new builder, passing the target so
 * the block can reach its observables. executeIfNotLocked applies the same gate to arbitrary code.
 * Changes made while locked are dropped rather than queued, so nothing is replayed after
 * unlocking.
 */
package com.pelmebex.activities.core.presentation

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.pelmebex.activities.core.util.ObservableData

internal class StandardLockableUpdateViewState : LockableUpdateViewState {
    /**
     * Read by every callback at event time, so toggling it affects listeners that are already
     * registered.
     */
    private var locked = false
    override fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun <T> setupSafeUpdates(
        target: T,
        config: SafeUpdateListenersBuilder.(T) -> Unit
    ) {
        // Each call creates a new inner builder, and all builders share this instance's lock flag.
        this.SafeListenersBuilderImpl().config(target)
    }

    override fun executeIfNotLocked(block: () -> Unit) {
        // Runs block synchronously on the calling thread, or skips it entirely while locked.
        if (!locked) block()
    }

    inner class SafeListenersBuilderImpl : SafeUpdateListenersBuilder {

        /**
         * Each call adds another callback and nothing here removes them, so registering twice
         * invokes updatedValue twice per change.
         */
        override fun <T> ObservableData<T>.safeListener(updatedValue: (T) -> Unit) {
            this.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if (sender is ObservableData<*> && !locked) {
                            updatedValue(sender.get() as T)
                        }
                    }
                }
            )
        }

        override fun ObservableInt.safeListener(updatedValue: (Int) -> Unit) {
            this.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if (sender is ObservableInt && !locked) {
                            updatedValue(sender.get())
                        }
                    }
                }
            )
        }

        override fun ObservableBoolean.safeListener(updatedValue: (Boolean) -> Unit) {
            this.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if (sender is ObservableBoolean && !locked) {
                            updatedValue(sender.get())
                        }
                    }
                }
            )
        }

        override fun ObservableFloat.safeListener(updatedValue: (Float) -> Unit) {
            this.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if (sender is ObservableFloat && !locked) {
                            updatedValue(sender.get())
                        }
                    }
                }
            )
        }
    }

    // Forwards the value read by getter to listener whenever a sender of type T changes while not locked.
    inline fun <reified T : Observable> Observable.safeRegister(
        crossinline getter: (T) -> Any?,
        crossinline listener: (Any?) -> Unit
    ) {
        this.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as? T)?.let {
                        if (!locked) {
                            // getter is called only when unlocked, so while locked neither getter
                            // nor listener runs.
                            listener(getter(it))
                        }
                    }
                }
            }
        )
    }

}
