/*
 * Dagger binding that supplies LoyaltyRepoImpl wherever LoyaltyRepo is injected.
 */
package com.pelmebex.activities.client.loyalty.di

import com.pelmebex.activities.client.loyalty.data.LoyaltyRepoImpl
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import dagger.Binds
import dagger.Module

@Module
interface LoyaltyRepoModule {

    @Binds
    fun bindRepository(impl: LoyaltyRepoImpl): LoyaltyRepo
}
