/*
 * Puts BagVM's InstanceCreator into the multibound instantiator map under the BagVM key, so the
 * view-model factory can create BagVM through it.
 */
package com.pelmebex.activities.checkout.bag.di

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface BagVMDeclarationModule {
    @Binds
    @IntoMap
    @ViewModelKey(BagVM::class)
    fun bindBagVMInstantiator(impl: BagVM.InstanceCreator): Instantiator<*>
}
