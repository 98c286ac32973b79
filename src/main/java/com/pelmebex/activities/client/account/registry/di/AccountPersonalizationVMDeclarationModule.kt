/*
 * Registers the AccountPersonalizationVM instantiator in Dagger's Instantiator map, keyed by the
 * view model class.
 */
package com.pelmebex.activities.client.account.registry.di

import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface AccountPersonalizationVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(AccountPersonalizationVM::class)
    fun bindAccountPersonalizationVMInstantiator(
        impl: AccountPersonalizationVM.AccountPersonalizationVMInstantiator
    ): Instantiator<*>
}
