/*
 * Supplies PurchaseDetailVM through the @ActivityVMProvider ViewModelProvider. Repeated injections
 * receive that provider's stored instance for as long as it holds one, not a fresh object.
 */
package com.pelmebex.activities.client.mypurchases.di

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailVM
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule
import dagger.Module
import dagger.Provides

@Module
internal object PurchaseDetailVMInstantiatorModule : BaseViewModelInstantiationModule() {
    @Provides
    fun providePurchaseDetailVM(@ActivityVMProvider provider: ViewModelProvider): PurchaseDetailVM {
        return provider[PurchaseDetailVM::class.java]
    }
}
