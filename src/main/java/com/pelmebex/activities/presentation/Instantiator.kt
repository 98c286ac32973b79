package com.pelmebex.activities.presentation

import androidx.lifecycle.ViewModel

/**
 * The purpose of this class is to be able to provide specific implementation of a viewmodel and not a provider
 * of the viewmodel. The job of this interface is to instantiate a viewmodel and return it so
 * it will end up in the viewmodel provider
 */
@Suppress("DEPRECATION") // We need to deprecate Instantiators
@Deprecated(message = "Use standard methods in Hilt Docs")
interface Instantiator<out T : ViewModel> {
    /**
     * ViewModelFactory calls this on every create and casts the result to the requested class
     * unchecked.
     */
    fun createInstance(): T
}
