/*
 * Binds MyPurchasesServiceImpl as MyPurchasesService, so injecting the domain interface yields the
 * data-layer class.
 */
package com.pelmebex.activities.client.mypurchases.data.remote.di

import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesServiceImpl
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService
import dagger.Binds
import dagger.Module

@Module
internal interface PurchasesServicesModule {
    @Binds
    fun bindPurchaseService(impl: MyPurchasesServiceImpl): MyPurchasesService
}
