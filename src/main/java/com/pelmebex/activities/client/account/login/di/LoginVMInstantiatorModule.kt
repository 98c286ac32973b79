/*
 * Provides LoginVM through the activity-qualified ViewModelProvider, so injection points receive
 * the instance stored for that provider rather than a fresh object.
 */
package com.pelmebex.activities.client.account.login.di

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule

import dagger.Module
import dagger.Provides

@Module
object LoginVMInstantiatorModule : BaseViewModelInstantiationModule() {

  @Provides
  fun provideLoginVM(@ActivityVMProvider provider: ViewModelProvider): LoginVM {
    // Returns the stored instance for this class if one exists, and otherwise creates it through
    // the provider's factory.
    return provider.get(LoginVM::class.java)
  }

}
