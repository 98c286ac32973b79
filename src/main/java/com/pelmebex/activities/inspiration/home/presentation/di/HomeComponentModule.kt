package com.pelmebex.activities.inspiration.home.presentation.di

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeComponentsVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface HomeComponentModule {

    /**
     * Each binding adds the VM to a Dagger multibound map of ViewModel rather than exposing it
     * directly.
     */
    @Binds
    @IntoMap
    fun declareHomeVM(impl: HomeVM): ViewModel

    @Binds
    @IntoMap
    fun bindHomeComponentVM(impl: HomeComponentsVM): ViewModel
}
