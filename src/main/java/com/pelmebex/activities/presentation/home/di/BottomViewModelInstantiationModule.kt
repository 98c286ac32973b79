/*
 * Supplies BottomBarVM to Dagger by asking the ViewModelProvider qualified with
 * ActivityVMProvider, through the create helper inherited from the base module.
 */
package com.pelmebex.activities.presentation.home.di

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.BottomBarVM
import dagger.Module
import dagger.Provides

/**
 * Provides the [BottomBarVM] from the activity view model provider.
 */
@Module
object BottomViewModelInstantiationModule : BaseViewModelInstantiationModule() {

    /**
     * Unscoped, yet repeated calls share one instance because the provider returns its stored view
     * model for the same class.
     */
    @Provides
    fun provideBottomBarVM(@ActivityVMProvider provider: ViewModelProvider): BottomBarVM = provider.create()
}
