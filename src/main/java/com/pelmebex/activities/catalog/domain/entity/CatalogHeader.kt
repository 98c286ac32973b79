/*
 * Holds a catalog page header's optional title, description, links, background and an
 * invert-colors flag.
 */
package com.pelmebex.activities.catalog.domain.entity

data class CatalogHeader(
    val title: CatalogHeaderTitle?,
    val description: String?,
    val links: List<CatalogHeaderLink>?,
    val background: String?,
    val invertColors: Boolean,
) {
    /**
     * Image titles yield their description, text titles their value, and a missing title yields
     * null.
     */
    val titleText = when (title) {
        is CatalogHeaderTitle.Image -> title.description
        is CatalogHeaderTitle.Text -> title.value
        null -> null
    }
}
