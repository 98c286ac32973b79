/*
 * Raw post as parsed by Jackson, with the JSON key contentType read into type. Most display fields
 * may be null, but tags and analyticsPromotion are declared non-null.
 */
package com.pelmebex.activities.discover.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.datetime.Instant

class PostResponse(
    @JsonProperty("contentType")
    val type: String?,
    val id: String,
    val title: String?,
    val subtitle: String?,
    val overlayText: String?,
    val shortDescription: String?,
    val imagePath: String?,
    val contentId: String?,
    val contentTarget: String?,
    val publishDate: Instant?,
    val tags: List<PostTagResponse>,
    val analyticsPromotion: AnalyticsPromotionResponse,
)
