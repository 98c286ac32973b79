/*
 * Dagger module that supplies ChooseCountryVM by fetching it from the ViewModelProvider qualified
 * as ActivityVMProvider.
 */
package com.pelmebex.activities.client.config.di

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.client.config.presentation.viewmodel.ChooseCountryVM
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule
import dagger.Module
import dagger.Provides

@Module
object ChooseCountryViewModelInstantiatorModule : BaseViewModelInstantiationModule() {

    /**
     * Calls provider.get on each injection, so repeated requests get back the ChooseCountryVM
     * already stored for that provider.
     */
    @Provides
    fun provideMainViewModel(@ActivityVMProvider provider: ViewModelProvider): ChooseCountryVM =
        provider.get(ChooseCountryVM::class.java)
}
