/*
 * Adds the recovery form's instantiator to the Dagger map of Instantiator bindings under the
 * RecoverPasswordVM class key, where a map-based view model factory can look it up.
 */
package com.pelmebex.activities.client.account.recoverypassword.di

import com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface RecoverPasswordVMDeclarationModule {
    @Binds
    @IntoMap
    @ViewModelKey(RecoverPasswordVM::class)
    fun bindRecoverPasswordVMInstantiator(impl: RecoverPasswordVM.RecoverPasswordVMInstantiator): Instantiator<*>
}
