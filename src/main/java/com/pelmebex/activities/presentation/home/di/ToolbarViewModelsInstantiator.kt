/*
 * Supplies ToolbarVM and ShopChooserVM by asking the qualified ViewModelProvider. The provider
 * returns the instance cached in its store, so all injection points that share that provider get
 * the same object. The ToolbarVM built here is the one bound into the declaration module's
 * ViewModel map.
 */
package com.pelmebex.activities.presentation.home.di

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
object ToolbarViewModelsInstantiator : BaseViewModelInstantiationModule() {

    @Provides
    fun provideToolbarVM(@ActivityVMProvider provider: ViewModelProvider): ToolbarVM {
        return provider[ToolbarVM::class.java]
    }

    @Provides
    fun provideShopChooserVM(@ActivityVMProvider provider: ViewModelProvider): ShopChooserVM {
        return provider[ShopChooserVM::class.java]
    }
}
