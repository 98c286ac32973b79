/*
 * Registers the home screen's Dagger bindings. The carousel adapter factory goes into a
 * string-keyed multibound map of AdapterFactory, and InteractionBlockerImpl answers every
 * InteractionBlocker request.
 */
package com.pelmebex.activities.presentation.home.di

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.activities.presentation.home.InteractionBlocker
import com.pelmebex.activities.presentation.home.InteractionBlockerImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
abstract class HomeModule {

    @Binds
    @IntoMap
    @StringKey("com.pelmebex.carousel-adapter-key")
    abstract fun bindCarouselAdapterFactory(impl: CarouselAdapter.Factory): AdapterFactory<*, *, *>

    @Binds
    abstract fun bindInteractionBlocker(impl: InteractionBlockerImpl): InteractionBlocker
}
