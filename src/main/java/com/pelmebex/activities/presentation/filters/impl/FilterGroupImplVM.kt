/*
 * View model for one filter group header. Its arrow drawable follows the opened flag, and its dot
 * follows whether the shared container holds selections for this filter, kept current by an
 * observer registered at construction. recycle must be called to unregister that observer.
 * Children are built through the factory on demand.
 */
package com.pelmebex.activities.presentation.filters.impl

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.common.base.Objects
import com.pelmebex.activities.R
import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.data.remote.responses.PriceFilterInfo
import com.pelmebex.activities.data.remote.responses.StandardFilterInfo
import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.presentation.filters.FilterGroupVM
import com.pelmebex.activities.presentation.filters.FilterItemsVMFactory
import com.pelmebex.activities.presentation.filters.FilterOptions
import com.pelmebex.activities.presentation.filters.FilterVM
import com.pelmebex.activities.utils.BaseUtils
import kotlin.properties.Delegates

class FilterGroupImplVM(private val context: Context,
                        private val options: FilterOptions,
                        private val filterInfo: FilterInfoBase,
                        private val factory: FilterItemsVMFactory,
                        private val filterGroupCallbacks: FilterGroupVM.FilterGroupCallbacks) : FilterGroupVM {

    private val filterContainer = options.filterContainer
    /**
     * Swaps the arrow only when the value actually changes; setting the same value again does
     * nothing.
     */
    override var opened by Delegates.observable(false) { _, oldVal, newVal ->
        if (oldVal != newVal) {
            arrowDrawable.set(ContextCompat.getDrawable(context, if (newVal) R.drawable.ic_arrow_up_s else R.drawable.ic_arrow_down_s))
        }
    }
    override val description = filterInfo.description
    /**
     * Decided once at construction: GONE on tablets, VISIBLE on phones.
     */
    override val arrowVisibility = if (BaseUtils.isTabletEnabled(context)) View.GONE else View.VISIBLE
    override val arrowDrawable = ObservableField<Drawable>(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_s)!!)
    /**
     * Only the initial dot state is computed here; later changes arrive through filterObserver.
     */
    override val dotVisibility = ObservableInt(if (filterContainer.hasSelections(filterInfo)) View.VISIBLE else View.GONE)
    private val filterObserver = object : FilterContainer.FilterObserver {
        override fun onFilterContentsChanged(target: FilterInfoBase) {
            dotVisibility.set(if (filterContainer.hasSelections(target)) View.VISIBLE else View.GONE)
        }
    }

    init {
        // Registered for this filter only; without a later recycle the container keeps referencing
        // this view model.
        filterContainer.registerObserver(filterInfo, filterObserver)
    }

    override fun onClickGroup() = filterGroupCallbacks.toggleGroupOpenState(this)

    override fun recycle() = filterContainer.unregisterObserver(filterObserver)

    override fun getItemType(): Int = R.layout.filter_header

    /**
     * Each call builds fresh child view models: one per item for a standard filter and a single
     * price row for a price filter, while any other subtype throws IllegalArgumentException.
     */
    override fun children(): List<FilterVM> = if (filterInfo is StandardFilterInfo) {
        filterInfo.filterItems.map { factory.createChild(it) }
    } else if (filterInfo is PriceFilterInfo) {
        listOf(
                factory.createChild(filterInfo))
    } else {
        throw IllegalArgumentException("For now we only know these two types")
    }

    override fun getKey(): Any? = keyForFilter(filterInfo)

    companion object {
        // The parent tag separates group keys from item keys, which hash with a child tag; groups
        // with the same name get the same key.
        fun keyForFilter(filter: FilterInfoBase): Int = Objects.hashCode("parent", filter.name)
    }
}
