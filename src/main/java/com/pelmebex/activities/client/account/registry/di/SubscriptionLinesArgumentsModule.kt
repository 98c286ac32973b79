/*
 * Provides SubscriptionLinesArguments built from the injected Fragment through
 * ExtrasBundleProvider.
 */
package com.pelmebex.activities.client.account.registry.di

import androidx.fragment.app.Fragment

import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view.SubscriptionLinesArguments
import com.pelmebex.core.util.ExtrasBundleProvider

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal class SubscriptionLinesArgumentsModule {

    @Provides
    @Reusable
    fun provideArguments(fragment: Fragment): SubscriptionLinesArguments {
        val bundleProvider = ExtrasBundleProvider.fragmentArgsInitializer(fragment)
        return SubscriptionLinesArguments(bundleProvider)
    }
}
