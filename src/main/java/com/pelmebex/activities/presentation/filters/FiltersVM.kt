/*
 * Drives the filters screen by building the group adapter, a flat child adapter, a two-column grid
 * layout and the apply and remove actions. The init block wires things in a fixed order: the child
 * adapter first, because the span lookup and the tablet behaviour both read it, then uiSupport,
 * the item factory built on it, and finally the FiltersAdapter. Apply reports analytics and hands
 * the shared filter container to the listener, while remove clears that container and refreshes
 * uiSupport.
 */
package com.pelmebex.activities.presentation.filters

import android.content.Context
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.ItemBinder
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.domain.model.FilterContainerUISupport
import com.pelmebex.activities.inspiration.product.analytic.FiltersAnalytics
import com.pelmebex.activities.presentation.filters.impl.FilterFactoryImpl
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.bindingadapter.Simple

class FiltersVM(
        context: Context,
        private val filterListener: FilterButtons,
        private val options: FilterOptions,
        entryPoints: FiltersEntryPoints
) {

    interface FilterButtons {
        fun onApplyFilters(filterData: FilterContainer)
    }

    private val filtersAnalytics: FiltersAnalytics = entryPoints.filtersAnalytics
    // 13 is the generated binding id of the item variable
    private val binder: ItemBinder = ItemBinder { binding, _, marker ->
        binding.bindValue(13, marker)
    }
    /**
     * Flat list of FilterVM items; on tablets TabletBehaviour replaces its items with the children
     * of an opened group.
     */
    val adapterChild: BasicBindingAdapter<FilterVM>
    var context: Context
    var layoutManager: GridLayoutManager
    /**
     * Read from options on every access instead of being stored.
     */
    private val filterContainer get() = options.filterContainer
    private val uiSupport: FilterContainerUISupport
    private val itemVMFactory: FilterItemsVMFactory

    val adapter: FiltersAdapter
    val applyFiltersButtonText: Simple.ResourceString = Simple.ResourceString(R.string.filter_accept)
    val removeFiltersButtonText: Simple.ResourceString = Simple.ResourceString(R.string.filter_cancel)
    var someFilterEnabled: ObservableBoolean
    init {
        this.context = context
        this.adapterChild= BasicBindingAdapter<FilterVM>(binder)
        this.adapterChild.setOverrideComponent(entryPoints.bindingScopeManager().legacyComponent as DataBindingComponent)
         this.layoutManager = GridLayoutManager(context,2).apply {
            // Price rows span the full width and everything else takes one column, so with
            // spanCount 2 a price row at position 0 fills the first row alone and the next two
            // items share the second row.
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                  return if (adapterChild.getItemViewType(position)==R.layout.filter_price)
                      this@apply.spanCount else 1
                }
            })
        }
            uiSupport = FilterContainerUISupport(filterContainer, filtersAnalytics)
            itemVMFactory = FilterFactoryImpl(context, options, uiSupport)
            this.adapter = FiltersAdapter(itemVMFactory, createBehaviour(context, filterContainer, adapterChild), filterContainer.getAllFilters())
            adapter.setOverrideComponent(entryPoints.bindingScopeManager().legacyComponent as DataBindingComponent)
            // Shares uiSupport's globalSelection observable, so views bound to it track its value
            // directly.
            this.someFilterEnabled = uiSupport.globalSelection
        }

    fun onClickApplyFilters() {
        filtersAnalytics.onClickApplyFiltersButton(filterContainer)
        filterListener.onApplyFilters(filterContainer)
    }

    fun onClickRemoveFilters() {
        filtersAnalytics.onClearFilters()
        // The container is cleared before refreshStates runs, so uiSupport refreshes from the
        // emptied selections.
        filterContainer.resetAllFilters()
        uiSupport.refreshStates()
    }

        companion object {
        fun createBehaviour(context: Context, filterContainer: FilterContainer, adapter: BasicBindingAdapter<FilterVM>): FiltersAdapter.AdapterBehaviour {
            // Tablets get a behaviour that shares adapterChild, while phones get PhoneBehaviour,
            // which does not use it.
            return if (BaseUtils.isTabletEnabled(context)) {
                TabletBehaviour(adapter, filterContainer)
            } else {
                PhoneBehaviour()
            }
        }
    }

}
