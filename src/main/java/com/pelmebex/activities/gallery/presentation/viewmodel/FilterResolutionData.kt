/*
 * Filters with a display flag; filterValues is empty whenever shouldDisplay is false, and is
 * otherwise the given filters.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel

import com.pelmebex.activities.gallery.presentation.model.Filter

class FilterResolutionData(filters: List<Filter> = listOf(),
                           val shouldDisplay: Boolean,
                           val selectedFilter: Filter? = null) {

    val filterValues = if (!shouldDisplay) listOf()
    else filters
}
