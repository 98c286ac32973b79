/*
 * Describes one discover post: its text fields, tag names, image URL and optional promotion data,
 * overlay text, content reference and publish instant.
 */
package com.pelmebex.activities.discover.data.local.model

import kotlinx.datetime.Instant

data class PostEntity(
    val id: String,
    val type: Type,
    val title: String,
    val subtitle: String,
    val description: String,
    val tags: List<String>,
    val analyticsPromotionEntity: AnalyticsPromotionEntity?,
    val overlayText: String?,
    val imageUrl: String,
    val contentId: String?,
    val contentUrl: String?,
    val publishDate: Instant?,
) {
    /**
     * Names the post's kind; each post holds exactly one of these five values.
     */
    enum class Type {
        THIS_OR_THAT,
        ARTICLE,
        PODCAST_EPISODE,
        PODCAST_SERIE,
        MANGO_MATCH,
    }
}
