/*
 * Declares a safeListener extension for each observable type, all of the same shape: a callback
 * typed to the value of an ObservableInt, ObservableBoolean, ObservableFloat or ObservableData.
 * Because the interface carries SafeBuildersDslMarker, lambdas nested in marked scopes cannot
 * implicitly reach an outer builder's members.
 */
package com.pelmebex.core.presentation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.pelmebex.core.util.ObservableData

/**
 * Builder scope for registering change listeners on observable values.
 */
@SafeBuildersDslMarker
interface SafeUpdateListenersBuilder {
    fun ObservableInt.safeListener(
        updatedValue: (Int) -> Unit
    )
    fun ObservableBoolean.safeListener(
        updatedValue: (Boolean) -> Unit
    )
    fun ObservableFloat.safeListener(
        updatedValue: (Float) -> Unit
    )
    fun <T> ObservableData<T>.safeListener(
        updatedValue: (T) -> Unit
    )
}
