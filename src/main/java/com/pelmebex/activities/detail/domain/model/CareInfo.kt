/*
 * Care instruction with a numeric id, implementing GarmentColorSpecs.Care's icon URL and
 * description.
 */
package com.pelmebex.activities.detail.domain.model

import com.pelmebex.core.domain.model.garment.GarmentColorSpecs

data class CareInfo(
    val id: Int,
    override val iconUrl: String,
    override val description: String
): GarmentColorSpecs.Care
