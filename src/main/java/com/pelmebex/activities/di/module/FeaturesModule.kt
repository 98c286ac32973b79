/*
 * Binds FeatureSwitch to the production implementation for every injection site that uses this
 * module.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.featureswitch.FeatureSwitchProd
import dagger.Binds
import dagger.Module

@Module
interface FeaturesModule {

    @Binds
    fun provideFeatureSwitch(featureSwitch: FeatureSwitchProd): FeatureSwitch
}
