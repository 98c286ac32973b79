/*
 * Tells Dagger to supply SubscriptionRepoImpl wherever a SubscriptionRepo is injected.
 */
package com.pelmebex.activities.client.subscriptions.di

import com.pelmebex.activities.client.subscriptions.data.SubscriptionRepoImpl
import com.pelmebex.activities.client.subscriptions.domain.SubscriptionRepo
import dagger.Binds
import dagger.Module

@Module
interface SubscriptionRepoModule {

    /**
     * The abstract method has no body, and Dagger supplies the impl directly.
     */
    @Binds
    fun bindSubscriptionRepository(
        impl: SubscriptionRepoImpl
    ): SubscriptionRepo

}
