/*
 * Adds, removes or clears the items shown as toolbar options.
 */
package com.pelmebex.core.presentation.toolbar.options

interface ToolbarOptionsHelper {
    fun addOptionsContent(vararg content: ToolbarItem)
    fun removeOptionsContent(vararg content: ToolbarItem)
    fun clearOptionItems()
}
