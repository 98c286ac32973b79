/*
 * Registers the result screen's instantiator in a Dagger multibound map under the
 * RecoverPasswordResultVM class key, so code reading that Instantiator map can build this view
 * model.
 */
package com.pelmebex.activities.client.account.recoverypassword.di

import com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordResultVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface RecoverPasswordResultVMDeclarationModule {
    @Binds
    @IntoMap
    @ViewModelKey(RecoverPasswordResultVM::class)
    fun bindInstantiator(impl: RecoverPasswordResultVM.RecoverPasswordResultVMInstantiator): Instantiator<*>
}
