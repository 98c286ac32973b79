/*
 * Lets callers add, remove or clear extra toolbar items, passing any number of items at once.
 */
package com.pelmebex.core.presentation.toolbar

import com.pelmebex.core.presentation.toolbar.options.ToolbarItem

interface IToolbarExtrasHelper {
    fun addExtraContent(vararg content: ToolbarItem)
    fun removeExtraContent(vararg content: ToolbarItem)
    fun clearExtraContent()
}
