/*
 * Supplies CatalogVM to the graph through the activity-qualified ViewModelProvider, which returns
 * the instance its owner already holds or creates a new one.
 */
package com.pelmebex.activities.catalogue.di

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogVM
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
object CatalogVMInstantiationModule : BaseViewModelInstantiationModule() {
    /**
     * The return type is inferred as CatalogVM.
     */
    @Provides fun instantiateCatalogVM(@ActivityVMProvider provider: ViewModelProvider)
        = provider.get(CatalogVM::class.java)
}
