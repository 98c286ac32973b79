/*
 * Binds CatalogServiceImpl as the CatalogService that Dagger injects wherever the interface is
 * requested.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.catalogue.data.remote.CatalogServiceImpl
import com.pelmebex.activities.catalogue.domain.CatalogService

import dagger.Binds
import dagger.Module

@Module
interface CatalogServiceModule {

    @Binds
    fun bindCatalogService(imp: CatalogServiceImpl): CatalogService
}
