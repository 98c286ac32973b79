package com.pelmebex.activities.presentation.home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base class to instantiate view models from a given [ViewModelProvider].
 */
@Deprecated("Use proper Hilt view model recommended initialization")
open class BaseViewModelInstantiationModule {

    /**
     * Returns the instance the provider already holds for T, creating it only on first request.
     */
    protected inline fun <reified T : ViewModel> ViewModelProvider.create(): T = get(T::class.java)
}
