/*
 * Response model for one complete-look item, filled from the endpoint's JSON list; the JSON key id
 * maps to garmentId, and the last four properties have Kotlin defaults of empty collections or
 * null.
 */
package com.pelmebex.activities.completelook.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.activities.data.remote.responses.RelatedProductsPreview
import com.pelmebex.activities.detail.data.remote.model.LabelItemResponse as Label

class CompleteLookPreview(
    @JsonProperty("id") val garmentId: String,
    val colorId: String,
    val imageURL: String,
    val name: String,
    val price: Price,
    val labels: List<Label> = emptyList(),
    val analytics: Map<String, String> = emptyMap(),
    val overlayLabel: String? = null,
    val relatedModels: List<RelatedProductsPreview> = emptyList()
)
