/*
 * Builds a FilterContainer from filter descriptions and a starting selection, leaving its other
 * options at their defaults.
 */
package com.pelmebex.activities.domain.model

import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.data.remote.responses.FilterItem

/**
 * The selection is copied into a new mutable set, so later selection changes inside the container
 * never touch the caller's set.
 */
fun createFilterContainerWithDefaultOptions(filtersInfo: List<FilterInfoBase>,
                                            selectedItems: Set<FilterItem>) =
        FilterContainer(filtersInfo, selectedItems = selectedItems.toMutableSet())
