/*
 * Builds the navigation target that launches OnboardingActivity, as an extension on
 * TargetDestinationHelper so that the helper's appContext builds the Intent.
 */
package com.pelmebex.activities.onboarding.presentation

import android.content.Intent
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

object OnboardingDestinations {

    fun TargetDestinationHelper.openOnboardingDestination(
    ): TargetDestination = IntentTargetDestination(
        Intent(appContext, OnboardingActivity::class.java),
    )
}
