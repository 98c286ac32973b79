/*
 * Converts a network filter response into a domain FilterConfiguration. Items are mapped first,
 * and then each filter category is converted with the helpers below, one branch per response
 * subtype. A category that throws during conversion is reported and dropped, so one bad filter
 * does not fail the whole response.
 */
package com.pelmebex.activities.filters.data.mappers

import com.pelmebex.activities.filters.domain.entity.ChoiceMode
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
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.product.data.remote.model.FilterResponse
import com.pelmebex.product.data.remote.model.FilterTypeResponse
import com.pelmebex.product.data.remote.model.ItemProduct

fun FilterResponse.toDomain(currencyFormatter: (Float) -> String): FilterConfiguration {
    // mapValues keeps the original keys, so the map stays keyed as the response's items.
    val referenceMap = items.mapValues { it.value.toDomain() }
    // A failing category turns into null and mapNotNull skips it. For example, with three filters
    // where one throws, two categories remain.
    val categories = filters.mapNotNull {
        runCatching {
            // Every category receives the full list of item data, but only the price branch uses
            // it.
            it.toDomain(currencyFormatter, referenceMap.values.toList())
        }.onFailure(::reportException).getOrNull()
    }
    return FilterConfiguration(
        items = referenceMap,
        categories = categories,
        products = generic
    )
}

private fun ItemProduct.toDomain(): ItemData = ItemData(
    productId = productId,
    colorGroup = colorGroup,
    sizes = sizes,
    price = price,
    onSale = onSale,
)

private fun FilterTypeResponse.FilterItem.toDomain(): ChoiceType.FilterItem = ChoiceType.FilterItem(
    id = id,
    label = label
)

/**
 * This when is an expression without an else branch, so every response subtype must be handled
 * here.
 */
private fun FilterTypeResponse.toDomain(
    currencyFormatter: (Float) -> String,
    items: List<ItemData>
): FilterCategory = when (this) {
    is FilterTypeResponse.ColorsFilter -> ColorsFilter(groups.map(FilterTypeResponse.FilterItem::toDomain))
    is FilterTypeResponse.GenericFilter -> buildGenericFilter(this, choices)
    is FilterTypeResponse.PriceFilter -> PriceFilter.buildPriceFilter(items, showSaleOptions, currencyFormatter)
    is FilterTypeResponse.SizesFilter -> SizesFilter(sizes)
}

private fun buildGenericFilter(
    filter: FilterTypeResponse.GenericFilter,
    options: List<FilterTypeResponse.FilterItem>
): GenericFilter {
    // The response's multipleChoice flag picks the selection mode, creating a new mode instance
    // for each filter.
    val selectionMode: ChoiceMode = if (filter.multipleChoice) MultipleChoice() else SingleChoice()
    val items = options.map(FilterTypeResponse.FilterItem::toDomain)
    return GenericFilter(
        categoryId = filter.id,
        label = filter.label,
        mode = selectionMode,
        options = items
    )
}
