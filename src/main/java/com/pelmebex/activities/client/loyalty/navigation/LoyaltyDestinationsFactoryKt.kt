@file:JvmName("LoyaltyDestinationsFactoryKt")

package com.pelmebex.activities.client.loyalty.navigation

import com.pelmebex.core.navigator.TargetDestination

/**
 * Builds a destination using [LoyaltyDestinationsFactory].
 */
inline fun <T : TargetDestination> destinationsToLoyalty(creator: LoyaltyDestinationsFactory.() -> T): T =
    creator.invoke(LoyaltyDestinationsFactory)
