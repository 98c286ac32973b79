/*
 * Builds the navigation target that opens the podcast screen. An extension on the navigator helper
 * wraps the activity's launch intent, with the helper's common options applied, in an intent
 * destination.
 */
package com.pelmebex.activities.podcast.presentation

import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object PodcastDestinations {
    fun TargetDestinationHelper.openPodcastDestination(
        contentId: String,
        shareUrl: String,
        postId: String? = null
    ): TargetDestination {
        val intent = PodcastActivity.getCallingIntentWithId(
            appContext,
            contentId,
            shareUrl,
            postId
        )
        val baseOptions = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None)
        // The overrides are a DestinationOptions built with no arguments, merged over base options
        // that set modal mode to none.
        val destinationOptions = baseOptions.applyOverrides(DestinationOptions())
        return IntentTargetDestination(
            applyCommonOptions(
                intent = intent,
                destinationOptions = destinationOptions
            )
        )
    }
}
