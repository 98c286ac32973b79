/*
 * Holds the gallery's per-screen state: the column mode, a data source kept for recovery, and the
 * garments delivered so far. The delivered garments feed an always-enabled list analytics client.
 */
package com.pelmebex.activities.gallery.domain.usecase.ng

import com.pelmebex.activities.utils.analytic.ListAnalyticsClient
import com.pelmebex.core.PrivateStateHolder
import com.pelmebex.core.domain.model.garment.ExtendedGarment

internal class GalleryPrivateState(
    var singleColumnModeEnable: Boolean,
    private val reportListAnalytic: (List<ExtendedGarment>) -> Unit
) {
    companion object StateKey : PrivateStateHolder.ItemKey<GalleryPrivateState>

    var pageDataSourceRecovery: GalleryPageFactory? = null
    val deliveredGarmentsSoFar = mutableListOf<ExtendedGarment>()
    val analyticsClient = object : ListAnalyticsClient<ExtendedGarment> {
        override fun reportItemsSeen(seenItems: List<ExtendedGarment>) =
            reportListAnalytic(seenItems)

        override val isTrackingEnabled: Boolean = true
        override val targetItems: List<ExtendedGarment>
            get() = deliveredGarmentsSoFar.toList()

        override val analyticReportStep: Int = 4
    }

}
