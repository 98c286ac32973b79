/*
 * Contributes LoginInfoVM to Dagger's multibound ViewModel map under its class key, next to the
 * entries added by the other login modules.
 */
package com.pelmebex.activities.client.account.login.di

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM

import com.pelmebex.activities.di.annotation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoginInfoViewModels {

  @Binds
  @IntoMap
  @ViewModelKey(LoginInfoVM::class)
  fun bindLoginInfoVM(impl: LoginInfoVM): ViewModel
}
