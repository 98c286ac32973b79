/*
 * Builds the navigation target for the What's New screen as an extension on
 * TargetDestinationHelper.
 */
package com.pelmebex.activities.whatsnew

import com.pelmebex.activities.whatsnew.presentation.WhatsNewActivity
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

object WhatsNewDestinations {

    /**
     * The intent comes from WhatsNewActivity and is built from the helper's appContext.
     */
    fun TargetDestinationHelper.openWhatsNew() : TargetDestination =
        IntentTargetDestination(WhatsNewActivity.getCallingIntentWithVideoURL(appContext))

}
