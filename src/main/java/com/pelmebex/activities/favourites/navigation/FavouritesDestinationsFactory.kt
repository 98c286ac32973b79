/*
 * Builds the navigation target that opens the favourites screen. It wraps the favourites
 * activity's calling intent, with the common options applied, in an intent-based destination.
 */
package com.pelmebex.activities.favourites.navigation

import com.pelmebex.activities.favourites.presentation.FavouritesActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import kotlin.jvm.JvmStatic

object FavouritesDestinationsFactory {
    /**
     * These annotations let Java callers call this statically on the object and leave out options,
     * which then defaults to a new DestinationOptions.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createFavouritesDestination(options: DestinationOptions = DestinationOptions()): TargetDestination {
        return IntentTargetDestination(
            FavouritesActivity.getCallingIntent(appContext).applyCommonOptions(options)
        )
    }
}
