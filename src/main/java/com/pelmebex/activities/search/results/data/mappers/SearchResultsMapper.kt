package com.pelmebex.activities.search.results.data.mappers

import com.pelmebex.activities.search.results.data.remote.model.OtherLine
import com.pelmebex.activities.search.results.data.remote.model.SearchFilterResponse
import com.pelmebex.activities.search.results.data.remote.model.SearchResultProductResponse
import com.pelmebex.activities.search.results.data.remote.model.SearchResultsResponse
import com.pelmebex.activities.search.results.domain.entity.SearchFilter
import com.pelmebex.activities.search.results.domain.entity.SearchResults
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ImagesInfo
import com.pelmebex.product.domain.model.SimpleItem

internal fun SearchResultsResponse.toDomain() = SearchResults(
    filters.toDomain(),
    items.toDomain()
)

// Entries that fail to map are reported and skipped.
private fun List<SearchFilterResponse>.toDomain(): List<SearchFilter> {
    return mapNotNull { searchFilterResponse ->
        runCatching {
            SearchFilter(
                type = searchFilterResponse.type,
                shops = searchFilterResponse.otherLines.mapNotNull { otherLine: OtherLine ->
                    runCatching {
                        ShopFilter(
                            id = otherLine.id,
                            labelId = otherLine.labelId,
                            countResults = otherLine.numberOfResults
                        )
                    }.onFailure(::reportException).getOrNull()
                }
            )
        }.onFailure(::reportException).getOrNull()
    }
}

private fun Map<String, List<SearchResultProductResponse>>.toDomain(): Map<String, List<SimpleItem>> {
    // Keys are kept as they are, so a group whose products all fail stays in the map with an empty
    // list.
    return mapValues { (_, products) ->
        products.mapNotNull { product ->
            runCatching {
                // Product and color ids are passed through unchanged; the third BasicId argument
                // is always the default look here.
                SimpleItem(
                    id = BasicId(product.productId, product.colorId, Id.DEFAULT_LOOK),
                    imagesOrder = ImagesInfo.Order.SEARCH_RESULT
                )
            }.onFailure(::reportException).getOrNull()
        }
    }
}
