/*
 * Wraps a catalog payload: the raw filter list, the product response, and optional screen config
 * and inspirational content. Its getters have no backing fields, so each read derives its value
 * again from filters or products.
 */
package com.pelmebex.activities.gallery.data

import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.data.remote.responses.GarmentsResponse
import com.pelmebex.activities.data.remote.responses.getStandardFilters
import com.pelmebex.activities.data.remote.responses.priceFilterInfo
import com.pelmebex.activities.gallery.domain.ListInfo

data class CatalogResponse(
    val filters: List<FilterInfoBase>,
    private val products: GarmentsResponse,
    val screenConfig: ScreenConfig? = null,
    val inspirationalContent: InspirationalContent? = null
) {

    val garments get() = products.garments
    val brand get() = products.brand
    val personalizationData get() = products.personalizationData
    /**
     * The standard filters and the price filter info are both derived from the same filters list.
     */
    val regularFilters get() = filters.getStandardFilters()
    val listInfo get() = ListInfo(products.listName, products.listType)
    val priceFilterInfo
        get() = filters.priceFilterInfo()
}
