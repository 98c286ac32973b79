/*
 * Catalog payload returned by catalog and catalogInspirational, holding SEO data, an analytics
 * list name, item groups, and an optional banner and presentation.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class CatalogResponse(
    val id: String,
    val title: String?,
    val seo: SeoResponse,
    val analyticsItemListName: String,
    val navigableBanner: BannerResponse?,
    val groups: List<CatalogGroupResponse>,
    val presentation: CatalogPresentationResponse?
)
