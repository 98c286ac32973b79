package com.pelmebex.activities.catalog.data.remote.model

/**
 * Catalog items grouped under an optional title and subtitle.
 */
data class CatalogGroupResponse(
    val title: String?,
    val subtitle: String?,
    val items: List<CatalogItemResponse>
)
