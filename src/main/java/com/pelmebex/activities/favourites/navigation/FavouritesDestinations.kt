/*
 * Gives the favourites destination factory to a caller's builder and returns what it builds.
 */
package com.pelmebex.activities.favourites.navigation

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToFavourites(creator: (FavouritesDestinationsFactory) -> T): T {
    return creator(FavouritesDestinationsFactory)
}
