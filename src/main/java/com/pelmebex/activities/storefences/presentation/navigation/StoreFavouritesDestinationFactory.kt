/*
 * Builds a navigation destination that opens the store favourites screen. The extension takes a
 * store id and two flags and gets the Intent from StoreFavouritesActivity.getCallingIntent, using
 * the helper's appContext. It passes that Intent, with new default DestinationOptions, through
 * applyCommonOptions and wraps the result in an IntentTargetDestination.
 */
package com.pelmebex.activities.storefences.presentation.navigation

import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.storefences.presentation.view.StoreFavouritesActivity

object StoreFavouritesDestinationFactory {

    @JvmStatic
    fun TargetDestinationHelper.createStoreFavouritesDestination(storeId: String,
                                                                 showUpdateMessage: Boolean = false,
                                                                 fromInbox: Boolean = false) =
            IntentTargetDestination(applyCommonOptions(
                StoreFavouritesActivity.getCallingIntent(appContext, storeId, showUpdateMessage, fromInbox),
                DestinationOptions())
            )
}
