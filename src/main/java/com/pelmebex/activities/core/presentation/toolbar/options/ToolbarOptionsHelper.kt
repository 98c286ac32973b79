package com.pelmebex.activities.core.presentation.toolbar.options

/**
 * An interface to handle adding different options into toolbar easily.
 */
interface ToolbarOptionsHelper {

    /**
     * Adds an item to be displayed on the right side of the toolbar. If the [ToolbarItem] is already added,
     * then it will be skipped.
     */
    fun addOptionsContent(vararg content: ToolbarItem)

    /**
     * Removes an item from the right side of the toolbar. If the [ToolbarItem] does not exist, it will be skipped.
     */
    fun removeOptionsContent(vararg content: ToolbarItem)

    /**
     * Remove all items from toolbar options.
     */
    fun clearOptionItems()
}
