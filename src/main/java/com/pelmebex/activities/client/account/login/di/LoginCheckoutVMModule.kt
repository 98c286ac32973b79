/*
 * Registers LoginCheckoutVM in Dagger's multibound map of ViewModel bindings, keyed by its class,
 * so code injecting that map can create it by class.
 */
package com.pelmebex.activities.client.account.login.di

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM

import com.pelmebex.activities.di.annotation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoginCheckoutVMModule {
  @Binds
  @IntoMap
  @ViewModelKey(LoginCheckoutVM::class)
  fun bindLoginCheckoutVM(impl: LoginCheckoutVM): ViewModel
}
