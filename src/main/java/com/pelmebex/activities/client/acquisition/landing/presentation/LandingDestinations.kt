/*
 * Builds the navigation target that opens AcquisitionLandingActivity. It is an extension on
 * TargetDestinationHelper so it can use the helper's appContext.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

object LandingDestinations {

    /**
     * Pairs the calling intent built from externalId and secretHash with the activity's request
     * code.
     */
    fun TargetDestinationHelper.getLandingDestination(
        externalId: String,
        secretHash: String
    ): IntentTargetDestination = IntentTargetDestination(
        AcquisitionLandingActivity.getCallingIntent(appContext, externalId, secretHash),
        AcquisitionLandingActivity.ACQUISITION_LANDING_REQUEST_CODE
    )
}
