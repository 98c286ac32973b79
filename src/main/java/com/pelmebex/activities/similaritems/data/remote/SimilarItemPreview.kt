/*
 * Jackson-bound shape of one similar item: the JSON "id" field fills garmentId, and labels,
 * analytics, overlayLabel and relatedModels declare defaults for when they are omitted.
 */
package com.pelmebex.activities.similaritems.data.remote

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.activities.data.remote.responses.RelatedProductsPreview
import com.pelmebex.activities.detail.data.remote.model.LabelItemResponse as Label

class SimilarItemPreview(
    @JsonProperty("id")
    val garmentId: String,
    val colorId: String,
    val imageURL: String,
    val name: String,
    val price: Price,
    val labels: List<Label> = emptyList(),
    val analytics: Map<String, String> = emptyMap(),
    val overlayLabel: String? = null,
    val relatedModels: List<RelatedProductsPreview>? = emptyList(),
)
