/*
 * Dagger module supplying OnBoardingAnalytic by wrapping the injected MangoTracker; with no scope
 * annotation, each injection gets a new instance.
 */
package com.pelmebex.activities.onboarding.di

import com.pelmebex.activities.onboarding.data.analytic.OnBoardingAnalyticImpl
import com.pelmebex.activities.onboarding.domain.OnBoardingAnalytic
import com.pelmebex.core.analytic.MangoTracker
import dagger.Module
import dagger.Provides

@Module
class AnalyticModule {
    @Provides
    fun bindOnBoardingAnalytic(mangoTracker: MangoTracker): OnBoardingAnalytic {
        return OnBoardingAnalyticImpl(mangoTracker)
    }
}
