/*
 * Maps a search response to domain SearchResults. Brands from the response that match a known line
 * id, at any sub-brand depth, become shop filters. Product entries become SimpleItems grouped
 * under the single main brand.
 */
package com.pelmebex.activities.search.searcher.data.mappers

import com.pelmebex.activities.search.results.data.remote.model.SearchResponse
import com.pelmebex.activities.search.results.domain.entity.SearchFilter
import com.pelmebex.activities.search.results.domain.entity.SearchResults
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ImagesInfo
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.settings.domain.LineModel

/**
 * A brand filter list comes from the lines, and a product map comes from the response brand or the
 * current brand.
 */
fun SearchResponse.toDomain(
    currentBrand: String,
    lines: List<LineModel>,
): SearchResults = SearchResults(
    createFiltersFromResponse(lines),
    createProductsMapFromResponse(currentBrand),
)

// Keeps only the brands that match a known line id, labelled with that line's label key
private fun SearchResponse.createFiltersFromResponse(
    lines: List<LineModel>,
): List<SearchFilter> {
    // Flattened across sub-brands, so a brand can match a nested line id.
    val idLabelMap = lines.toIdLabelMap()
    val invalidIds = idLabelMap.keys
    // If brandsWithResults is null, the result is an empty list. Otherwise there is exactly one
    // "otherLines" filter, which may hold no shops.
    return this.brandsWithResults
        ?.mapNotNull { brand ->
            val brandId = brand.brand
            // Matching ignores case. For example, a line id "she" with labelKey "lbl_she" and a
            // response brand "SHE" with 12 results gives ShopFilter("SHE", "lbl_she", 12), keeping
            // the response's spelling of the id.
            val shopFilter =
                if (invalidIds.any { it.equals(brandId, ignoreCase = true) }) {
                    val brandLabel =
                        idLabelMap.entries.firstOrNull { it.key.equals(brandId, ignoreCase = true) }?.value
                            ?: brandId
                    ShopFilter(brandId, brandLabel, brand.numResults)
                } else {
                    null
                }
            shopFilter
        }
        ?.let { shopsFilter ->
            listOf(SearchFilter("otherLines", shopsFilter))
        }.orEmpty()
}

private fun SearchResponse.createProductsMapFromResponse(
    currentBrand: String
): Map<String, List<SimpleItem>> {
    // The brand reported by the response takes priority over the caller's current brand.
    val mainBrand: String = this.brand ?: currentBrand
    // A product whose SimpleItem construction throws is reported and dropped, so one bad entry
    // does not fail the whole search.
    val products: List<SimpleItem> = this.products.mapNotNull {
        runCatching {
            SimpleItem(
                BasicId(it.productId, it.colorId, Id.DEFAULT_LOOK),
                ImagesInfo.Order.SEARCH_RESULT
            )
        }.onFailure(::reportException).getOrNull()
    }

    // Every product is grouped under one key, even when the list is empty.
    return mapOf(mainBrand to products)
}

/**
 * Recurses depth-first. A parent is written before its sub-brands, so a sub-brand with the same id
 * overwrites the parent's label, and a later sibling overwrites an earlier one.
 */
private fun List<LineModel>.toIdLabelMap(): Map<String, String> {
    val hashmap = mutableMapOf<String, String>()

    forEach {
        hashmap[it.id] = it.labelKey
        it.subBrands?.toIdLabelMap()?.let { subMap -> hashmap.putAll(subMap) }
    }

    return hashmap
}
