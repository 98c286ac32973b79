/*
 * A header title is either plain text or an image with url, width and description.
 */
package com.pelmebex.activities.catalog.domain.entity

sealed interface CatalogHeaderTitle {
    data class Text(val value: String) : CatalogHeaderTitle

    data class Image(
        val url: String,
        val width: Float,
        val description: String,
    ) : CatalogHeaderTitle
}
