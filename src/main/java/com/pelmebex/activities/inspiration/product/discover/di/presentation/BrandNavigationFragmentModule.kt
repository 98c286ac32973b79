/*
 * Registers BrandNavigationVM in Dagger's multibound ViewModel map under its class key, so a
 * map-based factory can create it; Dagger generates the binding from this abstract method.
 */
package com.pelmebex.activities.inspiration.product.discover.di.presentation

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.BrandNavigationVM

import com.pelmebex.activities.di.annotation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface BrandNavigationFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(BrandNavigationVM::class)
    fun bindBrandNavigationVM(impl: BrandNavigationVM): ViewModel

}
