/*
 * Initializes the Snap App Ads Kit once, passing the application from the initialization context
 * and a list holding one app id.
 */
package com.pelmebex.activities.init

import com.pelmebex.activities.InitializationContext
import com.snap.appadskit.injection.SAAKApplication

class SnapAppsAdsKitInitializer : AppInitializer {

    override fun initialize(initializationContext: InitializationContext) {
        // The id list comes from the companion constant.
        SAAKApplication.init(initializationContext.mangoApplication, listOf(SNAP_APP_ID))
    }

    companion object {
        private const val SNAP_APP_ID = "YOUR_SNAP_APP_ID"
    }

}
