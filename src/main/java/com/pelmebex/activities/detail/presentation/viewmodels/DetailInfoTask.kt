/*
 * Times the garment detail info update under the "pdp.update_garment_detail" trace.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.channels.SendChannel

internal suspend fun GalleryDetailMessageProcessorImpl.detailInfoTask(channel: SendChannel<GalleryDetailCommand>, garment: ExtendedGarment) {
    val trace = performanceTracer.start("pdp.update_garment_detail")
    try {
        updateGarmentDetailInfo(channel, garment)
    } finally {
        // The trace ends whether the update returns normally or throws.
        trace.end()
    }
}
