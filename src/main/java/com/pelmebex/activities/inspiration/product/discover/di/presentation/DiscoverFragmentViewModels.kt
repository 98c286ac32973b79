/*
 * Registers SearchVM and DiscoverVM in Dagger's multibound map of ViewModel, each keyed by its
 * class through @ViewModelKey. Every binding adds one map entry, and Dagger reports a duplicate
 * key as a compile-time error.
 */
package com.pelmebex.activities.inspiration.product.discover.di.presentation

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM
import com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface DiscoverFragmentViewModels {
    @Binds
    @IntoMap
    @ViewModelKey(SearchVM::class)
    fun bindSearchVM(impl:SearchVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiscoverVM::class)
    fun bindsDiscoverVM(impl:DiscoverVM): ViewModel
}
