/*
 * Turns filter-screen actions into analytic events and sends each through the tracker's
 * sendSafeSingleEvent, building its payload with FilterAnalyticEventFactory. Sort-mode and
 * price-bound changes wrap a labelled factory event in a TagManagerEvent. Applying filters does
 * the same with a FiltersApplied view of the container, while clearing sends the factory result as
 * is. The private FiltersAppliedImpl derives every dimension from the FilterContainer on demand:
 * selected descriptions joined by "|", "disponible" when a group exists with nothing selected, and
 * an empty string when the container lacks the group. It also lists the applied groups as an
 * underscore-joined action descriptor.
 */
package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.domain.model.FilterContainer.FilterGroup
import com.pelmebex.activities.presentation.brandsearch.SortMode
import com.pelmebex.core.analytic.FiltersApplied
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent

import javax.inject.Inject

/**
 * Sends the analytic events of the filters screen as Tag Manager events, gathering the
 * required information about the applied filters before sending them.
 */
class FiltersAnalytics @Inject constructor(
    private val tracker: MangoTracker,
) {
    fun onSetSortMode(sortMode: SortMode) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                FilterAnalyticEventFactory.onSortModeChanged(
                    labelSource = SortModeAnalyticLabelSource(sortMode)
                )
            )
        }
    }

    fun onSetPriceMaxValue(maxVal: Int) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                FilterAnalyticEventFactory.onPriceMaxSelected(
                    labelSource = IntegerAnalyticLabelSource(maxVal)
                )
            )
        }
    }

    fun onSetPriceMinValue(minVal: Int) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                FilterAnalyticEventFactory.onPriceMinSelected(
                    labelSource = IntegerAnalyticLabelSource(minVal)
                )
            )
        }
    }

    fun onClickApplyFiltersButton(filterContainer: FilterContainer) {
        // The wrapper stores only the container, so each getter reads it when called rather than
        // when this object is built.
        val filterAnalyticDescriptor = FiltersAppliedImpl(container = filterContainer)
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                FilterAnalyticEventFactory.onApplyFilters(
                    pageLocation = "filtro modal",
                    filtersApplied = filterAnalyticDescriptor
                )
            )
        }
    }

    /**
     * Unlike the other events, the factory result is sent without a TagManagerEvent wrapper.
     */
    fun onClearFilters() {
        tracker.sendSafeSingleEvent {
            FilterAnalyticEventFactory.onFiltersCleared()
        }
    }

    private class FiltersAppliedImpl(
        private val container: FilterContainer
    ) : FiltersApplied {

        override fun getSubFamily(): String =
            ifAvailable(FilterGroup.FAMILY.groupName, ::extractValuesInAnalyticFormat)

        override fun getColors(): String =
            ifAvailable(FilterGroup.COLOR.groupName, ::extractValuesInAnalyticFormat)

        override fun getSizes(): String =
            ifAvailable(FilterGroup.SIZE.groupName, ::extractValuesInAnalyticFormat)

        override fun getMinPrice(): String =
            ifAvailable(FilterGroup.PRICE.groupName) {
                // There are three outcomes: no price group gives "", a missing prices filter or an
                // unset minimum gives "disponible", and a set minimum of 25 gives "25".
                container.findPricesFilter()
                    ?.takeIf { it.isMinPriceSet() }?.currentMinPrice?.toString() ?: "disponible"
            }

        override fun getMaxPrice(): String =
            ifAvailable(FilterGroup.PRICE.groupName) {
                container.findPricesFilter()
                    ?.takeIf { it.isMaxPriceSet() }?.currentMaxPrice?.toString() ?: "disponible"
            }

        override fun getOrder(): String =
            container.sortMode.analyticDescriptor()

        /**
         * Counts the entries of apiStrings, so the number follows that list rather than the number
         * of groups named in the action descriptor.
         */
        override fun getNumApplied(): String =
            container.apiStrings().size.toString()

        /**
         * Tags are added in a fixed order, so with family and price applied the result is
         * "subfamilia_precio", and with nothing applied it is an empty string.
         */
        override fun createEventActionDescriptor(): String {
            val descriptor = mutableListOf<String>()

            ifIsApplied(FilterGroup.FAMILY.groupName) {
                descriptor.add("subfamilia")
            }

            ifIsApplied(FilterGroup.COLOR.groupName) {
                descriptor.add("color")
            }

            ifIsApplied(FilterGroup.SIZE.groupName) {
                descriptor.add("talla")
            }

            // Price is judged by the prices filter's isSet rather than by selected items, unlike
            // the other groups.
            container.findPricesFilter()?.takeIf {
                it.isSet()
            }?.let {
                descriptor.add("precio")
            }

            return descriptor.distinct().joinToString(separator = "_")
        }

        fun ifIsApplied(filterGroup: String, action: () -> Unit) {
            if (container.getSelectedItems(filterGroup).isNotEmpty()) action()
        }

        /**
         * A group counts as present when the container's indexed lookup by name returns non-null.
         */
        private fun isFilterGroupAvailable(filterContainer: FilterContainer, name: String) =
            filterContainer[name] != null

        /**
         * Returns an empty value when the container has no group with this name, so a missing group is
         * reported differently from a present group with nothing selected ("disponible").
         */
        private fun ifAvailable(groupName: String, extract: (String) -> String) =
            if (isFilterGroupAvailable(container, groupName)) {
                extract(groupName)
            } else {
                // No dimension is written for a group the container lacks.
                ""
            }

        /**
         * With selected descriptions "Rojo" and "Azul" this yields "Rojo|Azul", and with none
         * selected it yields "disponible".
         */
        private fun extractValuesInAnalyticFormat(groupName: String) = container
            .getSelectedItems(groupName)
            .map { it.description }
            .toAnalyticFormat()

        private fun Iterable<String>.toAnalyticFormat() =
            if (iterator().hasNext()) {
                joinToString(separator = "|")
            } else {
                "disponible"
            }
    }

}
