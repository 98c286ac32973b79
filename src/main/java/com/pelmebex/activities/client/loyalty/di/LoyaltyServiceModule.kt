/*
 * Tells Dagger to supply LoyaltyServiceImpl wherever LoyaltyService is requested, without writing
 * a provider method.
 */
package com.pelmebex.activities.client.loyalty.di

import com.pelmebex.activities.client.loyalty.data.remote.LoyaltyServiceImpl
import com.pelmebex.activities.client.loyalty.domain.LoyaltyService
import dagger.Binds
import dagger.Module

@Module
interface LoyaltyServiceModule {

    @Binds
    fun bindProvideLoyaltyService(impl: LoyaltyServiceImpl): LoyaltyService
}
