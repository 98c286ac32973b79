/*
 * Holds the immutable screen state for a catalog product list and derives display and analytics
 * values from it. The primary constructor takes raw fields. The secondary constructor maps a
 * loaded Catalog onto them, and Error builds a failure state. Derived properties are computed once
 * per instance from the constructor values, so each copy() recomputes them.
 */
package com.pelmebex.activities.catalog.presentation.state

import com.pelmebex.activities.catalog.domain.entity.Catalog
import com.pelmebex.activities.catalog.domain.entity.FilterBanner
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * Analytics ids fall back in a chain: with only catalogId given, screenAnalyticsId and
 * baseListAnalyticsId both equal catalogId.
 */
data class CatalogUiState(
    val catalogId: String,
    val screenAnalyticsId: String = catalogId,
    val baseListAnalyticsId: String = screenAnalyticsId,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val title: String = "",
    val subtitle: String? = null,
    private val selectedLayoutMode: ProductLayoutMode = ProductLayoutMode.GRID,
    val filterBanner: FilterBanner? = null,
    val list: ImmutableList<ItemState<CatalogProductItem, CatalogItem>> = persistentListOf(),
    val favourites: PersistentSet<BasicId> = persistentSetOf(),
    val presentation: CatalogPresentationUiState? = null,
    val appliedFilters: FilterConfiguration = FilterConfiguration(),
) {
    val filtered: Boolean = appliedFilters.configured
    val amountOfFilters: Int? = appliedFilters.amountOfFilters
    val combinedFiltersAnalytics = appliedFilters.combinedFiltersAnalytics

    // Modular layout falls back to grid while filters are applied
    private val forceGridLayout = selectedLayoutMode == ProductLayoutMode.MODULAR && filtered
    val isInspirational = presentation != null
    /**
     * For example, a base id "shoes" becomes "shoes:filtered" once any filter is configured.
     */
    val listAnalyticsId = if (filtered) "$baseListAnalyticsId:filtered" else baseListAnalyticsId
    val showRegularHeader = presentation?.header == null && !isLoading
    /**
     * A selected MODULAR mode with filters applied displays as GRID; with no filters the selected
     * mode is kept.
     */
    val displayedLayoutMode = if (forceGridLayout) ProductLayoutMode.GRID else selectedLayoutMode
    /**
     * Modular modules also need a presentation; without one this stays false even in MODULAR mode.
     */
    val isModulesLayoutMode = displayedLayoutMode == ProductLayoutMode.MODULAR && presentation != null
    val useInvertedColors = presentation?.header?.invertColors ?: false

    /**
     * Hashes the filters and header as a pair, so equal filter and header combinations yield the
     * same id.
     */
    val resultId = (appliedFilters to presentation?.header).hashCode()

    /**
     * An index outside the list is reported and dropped, so the result can be shorter than the
     * input.
     */
    fun idsByIndices(indices: List<Int>): List<BasicId> = indices.mapNotNull { index ->
        runCatching { list[index].item.id }
            .onFailure { reportException(it) }
            .getOrNull()
    }

    constructor(
        isLoading: Boolean,
        catalog: Catalog,
        list: PersistentList<ItemState<CatalogProductItem, CatalogItem>>,
        favourites: PersistentSet<BasicId>,
    ) : this(
        catalogId = catalog.id,
        screenAnalyticsId = catalog.analyticsId,
        baseListAnalyticsId = catalog.analyticsListId,
        isLoading = isLoading,
        isError = false,
        title = catalog.title,
        subtitle = catalog.subtitle,
        filterBanner = catalog.filterBanner,
        list = list,
        favourites = favourites,
        presentation = catalog.presentation?.let {
            // The presentation state is built from the same list instance that the state itself
            // holds.
            CatalogPresentationUiState(
                presentation = it,
                list = list,
            )
        },
        appliedFilters = catalog.appliedFilters,
    )

    companion object {
        // Leaves every other field at its default, so the list is empty and the title is blank.
        fun Error(catalogId: String) = CatalogUiState(
            catalogId = catalogId,
            isLoading = false,
            isError = true,
        )
    }
}
