package com.pelmebex.activities.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.presentation.ViewModelFactory

import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * The provider is bound to the given fragment, so the ViewModels it creates live as long as that
 * fragment.
 */
@Module
class FragmentViewProviderModule {

    /**
     * Generic Fragment ViewModelProvider that might be used to create Feature View Models
     */
    @Provides
    @FragmentVMProvider
    @Reusable
    fun provideViewModelProvider(fragment: Fragment, factory: ViewModelFactory): ViewModelProvider =
        ViewModelProvider(fragment, factory)
}
