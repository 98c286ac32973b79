/*
 * Converts a filter response into a FilterConfiguration. Products are mapped once and indexed by
 * their response keys, then each filter type becomes its domain filter category. The price filter
 * is computed from every mapped product. A filter that throws while mapping is reported and left
 * out, so the others still appear. The generic field passes through unchanged.
 */
package com.pelmebex.activities.plp.data.mappers

import com.pelmebex.activities.filters.domain.entity.ChoiceType
import com.pelmebex.activities.filters.domain.entity.ColorsFilter
import com.pelmebex.activities.filters.domain.entity.FilterCategory
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.filters.domain.entity.GenericFilter
import com.pelmebex.activities.filters.domain.entity.ItemData
import com.pelmebex.activities.filters.domain.entity.MultipleChoice
import com.pelmebex.activities.filters.domain.entity.PriceFilter
import com.pelmebex.activities.filters.domain.entity.SingleChoice
import com.pelmebex.activities.filters.domain.entity.SizesFilter
import com.pelmebex.activities.plp.data.remote.model.FilterResponse
import com.pelmebex.activities.plp.data.remote.model.FilterTypeResponse
import com.pelmebex.activities.plp.data.remote.model.ItemProduct
import com.pelmebex.core.exceptions.reportException

fun FilterResponse.toDomain(currencyFormatter: (Float) -> String): FilterConfiguration {
    // mapValues keeps the response keys, so itemsById looks items up by the same ids the response
    // used.
    val indexedItems = items.mapValues { (_, value) -> value.toDomain() }

    val domainFilters = filters.mapNotNull { filterTypeResponse ->
        runCatching { filterTypeResponse.toDomain(currencyFormatter, indexedItems.values.toList()) }
            .onFailure(::reportException)
            .getOrNull()
    }

    return FilterConfiguration(
        itemsById = indexedItems,
        filters = domainFilters,
        generic = generic,
    )
}

private fun FilterTypeResponse.toDomain(currencyFormatter: (Float) -> String, productItems: List<ItemData>): FilterCategory {
    // This when has no else branch, so it must cover every FilterTypeResponse subtype, and a new
    // subtype needs a branch here.
    return when (this) {
        is FilterTypeResponse.PriceFilter ->
            PriceFilter.buildPriceFilter(
                products = productItems,
                onSaleFilterEnabled = showSaleOptions,
                currencyFormatter = currencyFormatter
            )
        is FilterTypeResponse.SizesFilter ->
            SizesFilter(sizes)
        is FilterTypeResponse.ColorsFilter ->
            ColorsFilter(groups.map { it.toDomain() })
        is FilterTypeResponse.GenericFilter ->
            buildGenericFilter(this.choices.map { it.toDomain() })
    }
}

private fun FilterTypeResponse.GenericFilter.buildGenericFilter(options: List<ChoiceType.FilterItem>): GenericFilter = GenericFilter(
    id = id,
    label = label,
    choiceMode = if (multipleChoice) MultipleChoice() else SingleChoice(),
    options = options,
)

private fun ItemProduct.toDomain(): ItemData =
    ItemData(
        productId = productId,
        colorId = colorGroup,
        sizes = sizes,
        price = price,
        discountPrice = onSale,
    )

private fun FilterTypeResponse.FilterItem.toDomain(): ChoiceType.FilterItem =
    ChoiceType.FilterItem(
        id = id,
        label = label,
    )
