/*
 * Adds four adapter factories to a Dagger map of AdapterFactory keyed by string, so callers can
 * look up a factory by key instead of naming its class. Each @Binds entry maps a concrete factory
 * to the interface type with wildcard arguments.
 */
package com.pelmebex.activities.presentation.di

import com.pelmebex.activities.client.mypurchases.presentation.MyPurchasesAdapterFactory
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.core.presentation.GenericBindingAdapterFactory
import com.pelmebex.core.presentation.GenericLifeCycleBindingAdapterFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
interface AdapterFactoriesModule {

    /**
     * String keys must be unique across the map, because Dagger rejects two bindings with the same
     * key.
     */
    @Binds @IntoMap
    @StringKey("com.pelmebex.carousel-adapter-key")
    fun bindCarouselAdapterFactory(impl: CarouselAdapter.Factory): AdapterFactory<*, *, *>

    @Binds @IntoMap
    @StringKey("generic-adapter-key")
    fun bindGenericAdapterFactory(genericAdapter: GenericBindingAdapterFactory): AdapterFactory<*, *, *>

    @Binds @IntoMap
    @StringKey("generic-lifecycled-adapter-key")
    fun bindGenerycLifecycledAdapterFactory(adapter: GenericLifeCycleBindingAdapterFactory): AdapterFactory<*, *, *>

    @Binds @IntoMap
    @StringKey("com.pelmebex.adapter-key.my-purchases-adapter")
    fun bindMyPurchasesAdapter(adapter: MyPurchasesAdapterFactory): AdapterFactory<*, *, *>
}
