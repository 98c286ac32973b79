/*
 * Dagger module that builds Fit Analytics activity options from the hosting activity's intent
 * extras.
 */
package com.pelmebex.activities.detail.di

import android.app.Activity
import com.pelmebex.activities.detail.presentation.view.FitAnalyticsActivityOptions
import com.pelmebex.core.util.ExtrasBundleProvider
import dagger.Module
import dagger.Provides

@Module
class FitAnalyticOptionsModule {

    @Provides
    fun provideOptions(activity: Activity): FitAnalyticsActivityOptions {
        // The method has no scope annotation, so each injection reads the activity's intent and
        // builds a new options object.
        return FitAnalyticsActivityOptions(ExtrasBundleProvider.intentInitializer(activity.intent))
    }
}
