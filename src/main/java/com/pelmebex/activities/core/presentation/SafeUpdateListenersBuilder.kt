/*
 * Declares listener registration for ObservableData and the int, boolean and float data-binding
 * observables, each callback receiving the new value. The DSL marker keeps outer builder receivers
 * from being used implicitly inside nested blocks.
 */
package com.pelmebex.activities.core.presentation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.pelmebex.activities.core.util.ObservableData

@SafeBuildersDslMarker
interface SafeUpdateListenersBuilder {
    fun <T> ObservableData<T>.safeListener(updatedValue: (T) -> Unit)
    fun ObservableInt.safeListener(updatedValue: (Int) -> Unit)
    fun ObservableBoolean.safeListener(updatedValue: (Boolean) -> Unit)
    fun ObservableFloat.safeListener(updatedValue: (Float) -> Unit)
}
