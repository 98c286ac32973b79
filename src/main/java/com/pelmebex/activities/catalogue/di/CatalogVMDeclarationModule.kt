/*
 * Registers CatalogVMInstantiator in the multibound Instantiator map under the CatalogVM class
 * key, so code that injects that map can look up CatalogVM's instantiator.
 */
package com.pelmebex.activities.catalogue.di

import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogVM
import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogVMInstantiator
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import dagger.multibindings.IntoMap

@Module
@DisableInstallInCheck
interface CatalogVMDeclarationModule {
    @Binds @IntoMap @ViewModelKey(CatalogVM::class) fun bindCatalogueInstantiator(
        impl: CatalogVMInstantiator
    ) : Instantiator<*>
}
