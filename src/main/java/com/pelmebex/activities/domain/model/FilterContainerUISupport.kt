/*
 * Exposes a FilterContainer to data binding as observable values. Their getters read the container
 * live, and their setters write back into it, reporting price and sort changes to analytics. The
 * container calls one registered observer when a filter's contents change. That observer refreshes
 * the affected per-item observables, or the price and sort observables for the price filter, and
 * then the global flag. The price, item and sort observables take globalSelection as a dependency,
 * so a notification on it also re-notifies them.
 */
package com.pelmebex.activities.domain.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.data.remote.responses.FilterItem
import com.pelmebex.activities.data.remote.responses.PriceFilterInfo
import com.pelmebex.activities.data.remote.responses.StandardFilterInfo
import com.pelmebex.activities.inspiration.product.analytic.FiltersAnalytics
import com.pelmebex.activities.presentation.brandsearch.SortMode

class FilterContainerUISupport(private val container: FilterContainer, private val filtersAnalytics: FiltersAnalytics) {

    /**
     * Must be declared first: the observables below pass it to their constructors as a dependency,
     * and it would still be null if declared after them.
     */
    val globalSelection: ObservableBoolean = GlobalSelection()
    val maxValue: ObservableInt = MinMaxSelection(max = true)
    val minValue: ObservableInt = MinMaxSelection(max = false)
    val sortMode: ObservableField<SortMode?> = SortModeObservable()

    private val changeManger = object : FilterContainer.FilterObserver {
        override fun onFilterContentsChanged(target: FilterInfoBase) {
            when (target) {
                is StandardFilterInfo -> regularSelectionChangeControl(target)
                is PriceFilterInfo    -> priceSelectionChangeControl()
            }

            globalSelection.notifyChange()
        }
    }

    /**
     * Holds one observable per item, created lazily, so notifications reach the same instances the
     * UI is bound to.
     */
    private val selectionObservers = mutableMapOf<FilterItem, ObservableFilterSelection>()

    init {
        // Runs after both fields above are initialized and subscribes to every filter key in the
        // container.
        container.registerObserver(container.keys, changeManger)
    }

    private fun priceSelectionChangeControl() {
        maxValue.notifyChange()
        minValue.notifyChange()
        sortMode.notifyChange()
    }

    /**
     * Only items that already have an observable are notified. For example, if a filter holds
     * items A, B and C and observables exist for B and D, only B's observable fires.
     */
    private fun regularSelectionChangeControl(target: StandardFilterInfo) {
        selectionObservers.keys
                .intersect(target.filterItems)
                .mapNotNull { selectionObservers[it] }
                .forEach { it.notifyChange() }
    }

    fun obtainSelectedObservable(item: FilterItem): ObservableBoolean =
            selectionObservers.getOrPut(item) { ObservableFilterSelection(item) }

    fun refreshStates() {
        globalSelection.notifyChange()
    }

    private inner class GlobalSelection : ObservableBoolean() {
        override fun get(): Boolean = container.hasFiltersActive()
        /**
         * Read-only, so any attempt to write this flag, such as through two-way binding, throws.
         */
        override fun set(value: Boolean) { throw UnsupportedOperationException("Not supported") }
    }

    private inner class MinMaxSelection(private val max: Boolean) : ObservableInt(globalSelection) {

        /**
         * Looked up once, when the observable is constructed; later reads reuse this reference.
         */
        private val pricesFilter = container.findPricesFilter()

        /**
         * Returns 0 when the container has no price filter.
         */
        override fun get(): Int =
                pricesFilter
                        ?.let { if (max) it.currentMaxPrice else it.currentMinPrice } ?: 0

        override fun set(value: Int) {
            // Skips equal values, so setting the same price again neither updates the container
            // nor logs an analytics event.
            if (get() != value) {
                if (max) {
                    container.selectMaxPrice(value)
                    filtersAnalytics.onSetPriceMaxValue(value)
                } else {
                    container.selectMinPrice(value)
                    filtersAnalytics.onSetPriceMinValue(value)
                }
            }
        }
    }

    private inner class ObservableFilterSelection(private val item: FilterItem) : ObservableBoolean(globalSelection) {

        override fun get(): Boolean = container.isSelected(item)

        /**
         * True adds the item to the container's selection, and false removes it; there is no check
         * against the current state.
         */
        override fun set(value: Boolean) {
            if (value) {
                container.addToSelection(item)
            } else {
                container.removeFromSelection(item)
            }
        }
    }

    private inner class SortModeObservable : ObservableField<SortMode?>(globalSelection) {
        override fun get(): SortMode? = container.sortMode

        override fun set(value: SortMode?) {
            // Null is ignored, so the sort mode cannot be cleared through binding; an unchanged
            // mode is skipped so no duplicate analytics event is sent.
            if (value != null && value != get()) {
                filtersAnalytics.onSetSortMode(value)
                container.sortMode = value
            }
        }
    }

}
