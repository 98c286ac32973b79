/*
 * Gives callers a block in which TechnologiesDestinations members can be called without a
 * qualifier, and returns whatever destination that block builds.
 */
@file:JvmName("TechnologiesDestinationsKt")

package com.pelmebex.activities.technologies.navigation

import com.pelmebex.core.navigator.TargetDestination

inline fun <T : TargetDestination> destinationsToTechnologies(
    init: TechnologiesDestinations.() -> T
): T =
    TechnologiesDestinations.init()
