/*
 * Runs a builder with OnboardingDestinations as receiver, so its extension destinations resolve,
 * and returns the built destination.
 */
@file:JvmName("OnboardingDestinationsKt")

package com.pelmebex.activities.onboarding.presentation

import com.pelmebex.core.navigator.TargetDestination

inline fun <T : TargetDestination> destinationsToOnboarding(
    build: OnboardingDestinations.() -> T,
): T = build(OnboardingDestinations)
