package com.pelmebex.activities.presentation.filters

import com.inqbarna.adapters.BasicBindingAdapter
import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.domain.model.FilterContainer

/**
 * For tablets, there's a two level hierarchy, so only the group should display
 * the subfilters.
 */
internal class TabletBehaviour(private val adapter: BasicBindingAdapter<FilterVM>, filterContainer: FilterContainer) : FiltersAdapter.AdapterBehaviour {
    /**
     * Shows the opened group's children in the grid adapter instead of inline, and returns true to
     * mark the open as intercepted.
     */
    override fun onNodeOpenIntercept(children: List<FilterVM>): Boolean {
        adapter.setItems(children)
        return true
    }

    /**
     * The first filter starts opened; null when the container has no filters.
     */
    override val defaultOpenedFilter: FilterInfoBase? = filterContainer.getAllFilters().firstOrNull()

    /**
     * On tablets a group always stays open.
     */
    override val allowGroupClose: Boolean
        get() = false
}
