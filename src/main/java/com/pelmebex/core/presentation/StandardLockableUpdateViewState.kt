/*
 * Lets property-change callbacks on data-binding observables forward new values only while a
 * shared lock flag is clear. setupSafeUpdates runs the caller's config with a fresh builder as
 * receiver. That builder's safeListener extensions attach a callback to an ObservableInt,
 * ObservableBoolean, ObservableFloat or ObservableData. Each callback checks the flag when it
 * fires, and executeIfNotLocked applies the same check to an arbitrary block.
 */
package com.pelmebex.core.presentation

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.pelmebex.core.util.ObservableData

internal class StandardLockableUpdateViewState : LockableUpdateViewState {

    /**
     * Read at the moment each callback fires, not when it is registered, so setLocked also mutes
     * or unmutes callbacks that are already attached.
     */
    private var locked: Boolean = false

    /**
     * Casts the sender back to the receiver's reified type and passes the getter's value to
     * listener only when the cast succeeds and the flag is clear.
     */
    private inline fun <reified T : Observable, Result> T.safeRegister(crossinline getter: T.() -> Result, crossinline listener: (Result) -> Unit) {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observable = sender as? T
                if (observable != null && !locked) {
                    listener(getter(observable))
                }
            }

        })
    }


    override fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun <T> setupSafeUpdates(
        target: T,
        config: SafeUpdateListenersBuilder.(writer: T) -> Unit,
    ) {
        // The builder is an inner class, so every callback it registers reads this instance's
        // locked flag; target is passed through as the writer argument.
        SafeListenersBuilderImpl().config(target)
    }

    override fun executeIfNotLocked(block: () -> Unit) {
        if (!locked) block()
    }

    internal inner class SafeListenersBuilderImpl : SafeUpdateListenersBuilder {
        override fun ObservableInt.safeListener(updatedValue: (Int) -> Unit) {
            addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender or one of another type fails the safe cast and is ignored, as
                    // is any change while locked.
                    val new = (sender as? ObservableInt)
                    if (new != null && !locked) {
                        updatedValue(new.get())
                    }
                }
            })
        }

        override fun ObservableBoolean.safeListener(updatedValue: (Boolean) -> Unit) {
            addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val new = (sender as? ObservableBoolean)
                    if (new != null && !locked) {
                        updatedValue(new.get())
                    }
                }
            })
        }

        override fun ObservableFloat.safeListener(updatedValue: (Float) -> Unit) {
            addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val new = (sender as? ObservableFloat)
                    if (new != null && !locked) {
                        updatedValue(new.get())
                    }
                }
            })
        }

        override fun <T> ObservableData<T>.safeListener(updatedValue: (T) -> Unit) {
            addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The type argument is erased at runtime, so get() is cast back to T
                    // unchecked.
                    val new = (sender as? ObservableData<T>)
                    if (new != null && !locked) {
                        @Suppress("UNCHECKED_CAST")
                        updatedValue(new.get() as T)
                    }
                }
            })
        }
    }

}
