package com.pelmebex.activities.gallery.domain.usecase.ng

import com.pelmebex.activities.gallery.domain.model.GalleryRequest
import com.pelmebex.core.domain.model.garment.ExtendedGarment

/** A local state builder for use in tests. */
interface TestLocalStateBuilder {
    /**
     * @param enable Whether single column mode is enabled
     */
    fun enableSingleColumnMode(enable: Boolean)

    /** Generates recovery data for a given request. */
    fun generateRecoveryData(request: GalleryRequest)

    /** Sets the initial data set. */
    fun withInitialData(initialDataSet: List<ExtendedGarment>)
}
