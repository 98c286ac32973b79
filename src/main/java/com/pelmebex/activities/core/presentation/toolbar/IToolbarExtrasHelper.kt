/*
 * Contract for adding, removing and clearing extra toolbar items, passed as vararg batches of
 * ToolbarItem.
 */
package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.core.presentation.toolbar.options.ToolbarItem

interface IToolbarExtrasHelper {
    fun addExtraContent(vararg content: ToolbarItem)
    fun removeExtraContent(vararg content: ToolbarItem)
    fun clearExtraContent()
}
