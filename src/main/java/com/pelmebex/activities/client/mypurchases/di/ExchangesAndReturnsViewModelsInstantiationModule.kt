/*
 * Supplies ExchangesAndReturnsVM from the ViewModelProvider qualified with @ActivityVMProvider.
 * Injection returns the instance that provider already stores, or has the provider's factory
 * create one.
 */
package com.pelmebex.activities.client.mypurchases.di

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsVM
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule
import dagger.Module
import dagger.Provides

@Module
internal object ExchangesAndReturnsViewModelsInstantiationModule : BaseViewModelInstantiationModule() {

    @Provides
    fun provideExchangesAndReturnsVM(@ActivityVMProvider provider: ViewModelProvider): ExchangesAndReturnsVM {
        return provider[ExchangesAndReturnsVM::class.java]
    }
}
