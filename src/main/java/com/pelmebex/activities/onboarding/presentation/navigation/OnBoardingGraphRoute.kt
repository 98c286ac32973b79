/*
 * Serializable route object with no arguments that names the onboarding navigation graph.
 */
package com.pelmebex.activities.onboarding.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object OnBoardingGraphRoute
