/*
 * Garment detail text: bullets, optional measurements and optional import data, each of which may
 * be null.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GarmentDetailResponse(
    val bullets: List<String>?,
    @JsonProperty(required = false) val measurements: List<String>?,
    @JsonProperty(required = false) val importData: GarmentDetailImportData?
)
