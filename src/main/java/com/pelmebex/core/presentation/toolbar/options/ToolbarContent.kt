/*
 * An immutable list of toolbar items, plus an elevation resource for when the list is empty.
 */
package com.pelmebex.core.presentation.toolbar.options

import com.pelmebex.activities.R

data class ToolbarContent(
        val items: List<ToolbarItem>,
        val elevationIfEmpty: Int = R.dimen.elevation_default_toolbar
) {
    /**
     * Items without layouts don't count, so a list of only such items is still treated as empty.
     */
    val isNotEmpty: Boolean
        get() = items.run { isNotEmpty() && any { it.layouts.isNotEmpty() } }
}
