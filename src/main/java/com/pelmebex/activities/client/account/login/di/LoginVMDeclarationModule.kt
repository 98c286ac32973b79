/*
 * Maps LoginVM's class key to its nested instantiator rather than to a ViewModel, adding an entry
 * to a multibound map of Instantiator values keyed by view model class.
 */
package com.pelmebex.activities.client.account.login.di

import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoginVMDeclarationModule {

  @Binds
  @IntoMap
  @ViewModelKey(LoginVM::class)
  fun bindLoginVMInstantiator(impl: LoginVM.LoginVMInstantiator): Instantiator<*>

}
