/*
 * Tells Dagger to supply DiscoverStateMergerImpl wherever a StateMerger of DiscoverMessage and
 * DiscoverState is injected.
 */
package com.pelmebex.activities.inspiration.product.discover.di

import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverMessage
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverState
import com.pelmebex.activities.inspiration.product.discover.presentation.impl.DiscoverStateMergerImpl
import com.pelmebex.core.presenters.StateMerger

import dagger.Binds
import dagger.Module

@Module
interface DiscoverPresentationModule {
    @Binds
    fun bindMerger(impl:DiscoverStateMergerImpl): StateMerger<DiscoverMessage, DiscoverState>
}
