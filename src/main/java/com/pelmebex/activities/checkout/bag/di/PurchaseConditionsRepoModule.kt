/*
 * Tells Dagger to satisfy each request for PurchaseConditionsRepo with an injected
 * PurchaseConditionsRepoImpl.
 */
package com.pelmebex.activities.checkout.bag.di

import com.pelmebex.activities.checkout.bag.purchaseconditions.data.repositories.PurchaseConditionsRepoImpl
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.repositories.PurchaseConditionsRepo

import dagger.Binds
import dagger.Module

@Module
interface PurchaseConditionsRepoModule {

    /**
     * Binds only aliases the type, so PurchaseConditionsRepoImpl must itself be available from the
     * graph.
     */
    @Binds
    fun bindPurchaseConditionsRepo(purchaseConditionsRepoImpl: PurchaseConditionsRepoImpl): PurchaseConditionsRepo
}
