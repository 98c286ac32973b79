package com.pelmebex.activities.similaritems.data

import com.pelmebex.activities.similaritems.data.remote.SimilarItemPreview
import com.pelmebex.core.domain.model.garment.GarmentPreview

/**
 * Conversion from data to domain objects
 */
interface DomainConverter {

    /**
     * Member extension, so it is callable only with a DomainConverter in scope, e.g. inside
     * with(converter).
     */
    fun SimilarItemPreview.toDomain(): GarmentPreview
}
