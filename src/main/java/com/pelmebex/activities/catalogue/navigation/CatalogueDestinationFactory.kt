/*
 * Builds navigation destinations for the catalogue screens. Each extension on
 * TargetDestinationHelper uses the helper's appContext to get an Activity intent, passes it
 * through applyCommonOptions with default DestinationOptions, and wraps it in an
 * IntentTargetDestination.
 */
package com.pelmebex.activities.catalogue.navigation

import com.pelmebex.activities.catalogue.presentation.ActivityCatalog
import com.pelmebex.activities.catalogue.presentation.ActivityVideo
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

object CatalogueDestinationFactory {

    /**
     * JvmStatic lets Java call these as static methods, with the helper as the first argument.
     */
    @JvmStatic
    fun TargetDestinationHelper.createCatalogueDestination(title: String, catalogUrl: String, analyticLabel: String): TargetDestination {
        return IntentTargetDestination(
            ActivityCatalog.getCallingIntent(appContext, title, catalogUrl, analyticLabel)
                .applyCommonOptions(DestinationOptions())
        )
    }

    /**
     * Same pattern for the video screen, which needs only the video URL.
     */
    @JvmStatic
    fun TargetDestinationHelper.createCatalogVideoDestination(videoUrl: String): TargetDestination {
        return IntentTargetDestination(
            ActivityVideo.getCallingIntent(appContext, videoUrl)
                .applyCommonOptions(DestinationOptions())
        )
    }
}
