/*
 * Lets RecoverPasswordVM be injected directly by taking it from the ViewModelProvider marked with
 * the ActivityVMProvider qualifier.
 */
package com.pelmebex.activities.client.account.recoverypassword.di

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule
import dagger.Module
import dagger.Provides

@Module
object RecoverPasswordVMInstantiatorModule : BaseViewModelInstantiationModule() {
    /**
     * Unscoped, but the provider returns the instance already held in its store, creating one only
     * on the first request.
     */
    @Provides
    fun provideRecoverPasswordVM(@ActivityVMProvider provider : ViewModelProvider): RecoverPasswordVM =
            provider[RecoverPasswordVM::class.java]
}
