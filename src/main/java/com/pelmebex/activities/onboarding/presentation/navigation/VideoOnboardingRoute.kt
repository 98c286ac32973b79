/*
 * Serializable route object with no arguments that keys the video onboarding destination.
 */
package com.pelmebex.activities.onboarding.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object VideoOnboardingRoute
