/*
 * Dagger module that registers the bag and my-purchases analytics as AnalyticHelper entries in a
 * string-keyed map, which AnalyticHelpersFactory looks up by key.
 */
package com.pelmebex.core.analytic

import com.pelmebex.activities.bag.analytic.BagAnalytics
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
interface AnalyticHelpersFactoryModule {

    /**
     * Callers must pass exactly this key string, or the factory throws IllegalArgumentException.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmebex.bag-analytics-key")
    fun bindBagAnalytics(impl: BagAnalytics): AnalyticHelper

    @Binds
    @IntoMap
    @StringKey("com.pelmebex.my-purchases-analytic-helper")
    fun bindMyPurchasesAnalyticHelper(
        impl: MyPurchasesAnalytics
    ): AnalyticHelper

}
