/*
 * Binds MyPurchasesServiceImpl as the MyPurchasesService implementation that Dagger supplies
 * wherever the interface is injected.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesServiceImpl
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService

import dagger.Binds
import dagger.Module

@Module
interface PurchasesServicesModule {

    @Binds
    fun bindPurchaseService(impl: MyPurchasesServiceImpl): MyPurchasesService
}
