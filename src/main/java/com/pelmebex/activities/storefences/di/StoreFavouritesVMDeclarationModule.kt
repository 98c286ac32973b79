/*
 * Puts StoreFavouritesVM's instantiator into a Dagger multibound map of Instantiator values. The
 * entry is keyed by the StoreFavouritesVM class through ViewModelKey, so readers of that map can
 * look it up by class.
 */
package com.pelmebex.activities.storefences.di

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.storefences.presentation.viewmodel.StoreFavouritesVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface StoreFavouritesVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(StoreFavouritesVM::class)
    fun bindInstantiator(impl: StoreFavouritesVM.StoreFavouritesInstantiator): Instantiator<*>
}
