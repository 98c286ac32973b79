/*
 * Declares seven multibound maps that may be empty, so consumers can inject them even when no
 * module adds an entry. Without @Multibinds, Dagger fails on a map that has no contributions.
 * Other modules add entries keyed by string or by class. JvmSuppressWildcards keeps the Java value
 * type free of wildcards so it matches what injection sites request.
 */
package com.pelmebex.activities.di.module

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.activities.presentation.di.PagedAdapterFactory
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.analytic.AnalyticHelper
import dagger.Module
import dagger.multibindings.Multibinds
import retrofit2.Retrofit

@Module
abstract class MangoInjectionsModule {

    @Multibinds
    abstract fun multibindAdapterFactories(): Map<String, @JvmSuppressWildcards AdapterFactory<*, *, *>>

    @Multibinds
    abstract fun multibindPagedAdapterFactories(): Map<String, @JvmSuppressWildcards PagedAdapterFactory<*, *>>

    @Multibinds
    abstract fun multibindsRetrofitConfigurators(): Map<Class<*>, @JvmSuppressWildcards Retrofit>

    @Multibinds
    abstract fun multibindsAnalyticHelpers(): Map<String, @JvmSuppressWildcards AnalyticHelper>

    /**
     * ViewModels and their Instantiators are keyed by class, which matches the KClass key that
     * ViewModelKey produces.
     */
    @Multibinds
    abstract fun provideViewModels(): Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModel>

    @Multibinds
    abstract fun provideViewModelInstantiators(): Map<Class<out ViewModel>, @JvmSuppressWildcards Instantiator<*>>

    @Multibinds
    abstract fun multibindsItemViewModelsFactory(): Map<Class<out ItemViewModelFactory<*, *>>, @JvmSuppressWildcards ItemViewModelFactory<*, *>>
}
