/*
 * Runs the creator with StoreFavouritesDestinationFactory as receiver and returns its result,
 * typed as the caller's T.
 */
package com.pelmebex.activities.storefences.presentation.navigation

import com.pelmebex.core.navigator.TargetDestination

inline fun <reified T : TargetDestination> destinationsToStoreFavourites(
        creator: StoreFavouritesDestinationFactory.() -> T): T =
        creator(StoreFavouritesDestinationFactory)
