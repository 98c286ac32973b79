/*
 * Registers the CreateAccountVM instantiator in Dagger's Instantiator map, keyed by the view model
 * class.
 */
package com.pelmebex.activities.client.account.registry.di

import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface CreateAccountVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountVM::class)
    fun bindCreateAccountVMInstantiator(
        impl: CreateAccountVM.CreateAccountVMInstantiator
    ): Instantiator<*>
}
