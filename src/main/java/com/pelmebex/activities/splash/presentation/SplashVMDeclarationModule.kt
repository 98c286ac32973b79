/*
 * Adds SplashVM's instantiator to Dagger's instantiator map, keyed by the SplashVM class, so that
 * a lookup by view model class can construct it.
 */
package com.pelmebex.activities.splash.presentation

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SplashVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashVM::class)
    fun bindInstantiator(impl: SplashVM.SplashVMInstantiator): Instantiator<*>
}
