package com.pelmebex.activities.core.presentation.toolbar.options

import androidx.annotation.DimenRes

import com.pelmebex.activities.R

/**
 * Toolbar options content, including the items and the elevation to use when there is nothing to show.
 */
data class ToolbarContent(val items: List<ToolbarItem>, @DimenRes val elevationIfEmpty: Int = R.dimen.elevation_default_toolbar) {
    /**
     * An item with no layouts renders nothing, so a list made only of such items counts as empty.
     */
    fun isNotEmpty(): Boolean {
        if (items.isEmpty()) {
            return false
        }
        return items.any { it.layouts.isNotEmpty() }
    }
}
