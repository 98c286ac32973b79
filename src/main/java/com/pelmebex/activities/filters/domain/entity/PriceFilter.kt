/*
 * Immutable price range filter with optional sale and new-collection flags, checked against
 * ItemData. A null min or max means that bound sits at the limit, so apply stores only bounds
 * moved off the limit, and analyticInfo reports which ones are set. The item matches check
 * combines the price test with a derived onSale constraint. The toggle methods and reset return
 * copies instead of changing state. buildPriceFilter creates one with no bounds set, taking the
 * limit range from the given items.
 */
package com.pelmebex.activities.filters.domain.entity

import kotlin.ranges.ClosedFloatingPointRange

data class PriceFilter(
    val showSaleOptions: Boolean = false,
    val saleOptions: SaleOptions = SaleOptions(),
    override val limitRange: ClosedFloatingPointRange<Float>,
    override val min: Float? = null,
    override val max: Float? = null,
    val formatter: (Float) -> String,
) : RangeType {

    constructor(
        showSaleOptions: Boolean = false,
        saleOptions: SaleOptions = SaleOptions(),
        limitRange: ClosedFloatingPointRange<Float>,
        currentRange: ClosedFloatingPointRange<Float>,
        formatter: (Float) -> String,
    ) : this(showSaleOptions, saleOptions, limitRange, currentRange.start, currentRange.endInclusive, formatter)


    override val name: String = "price"
    override val analyticInfo: String =
        if (min != null && max != null) "minmax"
        else if (min != null) "min"
        else if (max != null) "max"
        else ""
    val hasAppliedRange = super<RangeType>.hasAppliedFilters
    /**
     * Null means no sale constraint: when both flags or neither are set, items pass whether on
     * sale or not. Otherwise it equals onSale; e.g. onSale=true with newCollection=false gives
     * true, so only on-sale items match.
     */
    private val onSale: Boolean?
        get() = if (saleOptions.allApplied) null else saleOptions.onSale

    override val hasAppliedFilters: Boolean get() = hasAppliedRange || saleOptions.hasAppliedOptions

    /**
     * Clears bounds and sale flags but keeps showSaleOptions, limitRange and formatter.
     */
    override fun reset(): PriceFilter = copy(saleOptions = SaleOptions(), min = null, max = null)

    /**
     * Items without a price always pass the price check.
     */
    override fun matches(value: Float?) = value?.let { getCurrentRange().contains(it) } ?: true

    /**
     * Example: limit 0..100 and range 0..60 give min=null and max=60, so analyticInfo becomes
     * "max"; a range equal to the limit clears both bounds.
     */
    fun apply(range: ClosedFloatingPointRange<Float>): PriceFilter {
        return copy(
            min = if (range.start == limitRange.start) null else range.start,
            max = if (range.endInclusive == limitRange.endInclusive) null else range.endInclusive
        )
    }

    fun matches(item: ItemData) =
        matches(item.price) && (onSale?.let { item.onSale == it } ?: true)

    fun toggleOnSale(value: Boolean) = copy(saleOptions = saleOptions.copy(onSale = value))

    fun toggleNewCollection(value: Boolean) = copy(saleOptions = saleOptions.copy(newCollection = value))

    // The formatter is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PriceFilter
        if (showSaleOptions != other.showSaleOptions) return false
        if (saleOptions != other.saleOptions) return false
        if (limitRange != other.limitRange) return false
        if (min != other.min) return false
        if (max != other.max) return false
        return true
    }

    override fun hashCode(): Int {
        var result = showSaleOptions.hashCode()
        result = 31 * result + saleOptions.hashCode()
        result = 31 * result + limitRange.hashCode()
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (max?.hashCode() ?: 0)
        result = 31 * result + hasAppliedRange.hashCode()
        return result
    }

    data class SaleOptions(val onSale: Boolean = false, val newCollection: Boolean = false) {
        internal val hasAppliedOptions: Boolean = onSale || newCollection
        /**
         * True whenever the two flags agree, which is the case onSale maps to null.
         */
        val allApplied: Boolean = (onSale && newCollection) || (!onSale && !newCollection)

    }

    companion object {
        /**
         * min and max keep their null defaults, so a freshly built filter has no range applied.
         */
        internal fun buildPriceFilter(
            items: Iterable<ItemData>,
            showSaleOptions: Boolean,
            currencyFormatter: (Float) -> String
        ): FilterCategory = PriceFilter(
            showSaleOptions,
            limitRange = items.getPriceRange(),
            formatter = currencyFormatter
        )
    }
}
