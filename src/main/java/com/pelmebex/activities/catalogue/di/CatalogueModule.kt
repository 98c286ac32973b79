/*
 * Groups the catalogue bindings: both view-model modules come in through includes, and
 * CatalogueUriRepo requests are served by CatalogueUriRepoImpl.
 */
package com.pelmebex.activities.catalogue.di

import com.pelmebex.activities.catalogue.data.local.CatalogueUriRepoImpl
import com.pelmebex.activities.catalogue.domain.CatalogueUriRepo
import dagger.Binds
import dagger.Module

@Module(includes = [
    CatalogVMDeclarationModule::class,
    CatalogVMInstantiationModule::class
])
interface CatalogueModule {
    @Binds fun bindCatalogueUriRepo(
        impl: CatalogueUriRepoImpl
    ) : CatalogueUriRepo
}
