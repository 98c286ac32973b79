/*
 * The top-level catalog result: an optional title, an optional banner and a list of groups.
 */
package com.pelmebex.activities.plp.data.remote.model

data class CatalogResponse(
    val title: String?,
    val navigableBanner: BannerResponse?,
    val groups: List<CatalogGroupResponse>
)
