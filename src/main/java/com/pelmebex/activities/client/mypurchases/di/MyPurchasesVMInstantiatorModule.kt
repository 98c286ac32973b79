/*
 * Supplies MyPurchasesVM from the ViewModelProvider qualified as ActivityVMProvider, so injected
 * copies come from that provider's store.
 */
package com.pelmebex.activities.client.mypurchases.di

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVM
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule
import dagger.Module
import dagger.Provides

@Module
object MyPurchasesVMInstantiatorModule : BaseViewModelInstantiationModule() {

    /**
     * ViewModelProvider.get returns the stored instance if one exists and creates one otherwise.
     */
    @Provides
    fun provideMyPurchasesVM(@ActivityVMProvider provider: ViewModelProvider): MyPurchasesVM =
        provider.get(MyPurchasesVM::class.java)
}
