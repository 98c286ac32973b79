/*
 * Provides both update policies to Dagger as AppUpdatePolicy, told apart by the FlexibleUpdate and
 * ImmediateUpdate qualifiers; with no scope annotation, each injection builds a new policy
 * instance.
 */
package com.pelmebex.activities.updateapp.domain

import com.pelmebex.activities.updateapp.analytics.AppUpdateAnalytics
import com.pelmebex.core.featureswitch.FeatureSwitch
import dagger.Module
import dagger.Provides

@Module
class UpdateManagerPolicyModule {

    @Provides
    @FlexibleUpdate
    fun provideFlexibleUpdatePolicy(
        featureSwitch: FeatureSwitch,
        appUpdateRepo: AppUpdateRepo,
        analytics: AppUpdateAnalytics,
    ): AppUpdatePolicy =
        FlexibleAppUpdatePolicy(featureSwitch, appUpdateRepo, analytics)

    @Provides
    @ImmediateUpdate
    fun provideImmediateUpdatePolicy(
        featureSwitch: FeatureSwitch,
        analytics: AppUpdateAnalytics,
    ): AppUpdatePolicy =
        ImmediateUpdatePolicy(featureSwitch, analytics)

}
