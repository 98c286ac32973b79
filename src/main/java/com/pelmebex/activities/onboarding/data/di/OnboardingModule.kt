/*
 * Tells Dagger to supply OnboardingDAOImpl wherever an OnboardingDAO is injected.
 */
package com.pelmebex.activities.onboarding.data.di

import com.pelmebex.activities.onboarding.data.local.OnboardingDAO
import com.pelmebex.activities.onboarding.data.local.OnboardingDAOImpl

import dagger.Binds
import dagger.Module

@Module
interface OnboardingModule {

    @Binds
    fun bindOnboardingDAO(onboardingDAOImpl: OnboardingDAOImpl): OnboardingDAO
}
