/*
 * A titled section of a catalog that holds its list of items.
 */
package com.pelmebex.activities.plp.data.remote.model

data class CatalogGroupResponse(
    val title: String?,
    val subtitle: String?,
    val items: List<CatalogItemResponse>
)
