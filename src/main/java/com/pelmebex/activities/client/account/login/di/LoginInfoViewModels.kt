package com.pelmebex.activities.client.account.login.di

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoginInfoViewModels {

  /**
   * Adds LoginInfoVM as one entry in the multibound ViewModel map.
   */
  @Binds
  @IntoMap
  fun bindLoginInfoVM(impl: LoginInfoVM): ViewModel
}
