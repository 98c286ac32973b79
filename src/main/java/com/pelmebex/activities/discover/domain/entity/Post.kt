/*
 * A display-ready feed post.
 */
package com.pelmebex.activities.discover.domain.entity

data class Post(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val tags: List<String>,
    val imageUrl: String,
    val postType: PostType,
    val analyticsPromotion: AnalyticsPromotion? = null,
) {

    /**
     * Lowercases the title and turns spaces into underscores, so "Summer Menu" becomes
     * "summer_menu".
     */
    val analyticTitle: String
        get() = title.lowercase().replace(" ", "_")
}
