/*
 * Keeps a private mutable list of toolbar items and publishes a snapshot of it, wrapped in
 * ToolbarContent, to the observable optionsContent. Adds skip items already present by data-class
 * equality, and removes skip items that are absent. A batch publishes once, and only if it changed
 * the list. Clearing always publishes, even when the list was already empty.
 */
package com.pelmebex.activities.core.presentation.toolbar.options

import androidx.databinding.ObservableField

class ToolbarOptionsHelperImp : ToolbarOptionsHelper {

    val optionsContent: ObservableField<ToolbarContent> = ObservableField(ToolbarContent(listOf()))

    private val optionsLocalContent: MutableList<ToolbarItem> = mutableListOf()

    override fun addOptionsContent(vararg content: ToolbarItem) {
        innerOptionsContent(optionsLocalContent, content)
    }

    override fun removeOptionsContent(vararg content: ToolbarItem) {
        innerRemoveOptionsContent(optionsLocalContent, content)
    }

    private fun innerOptionsContent(targetList: MutableList<ToolbarItem>, content: Array<out ToolbarItem>) {
        var changed = false
        content.forEach {
            if (!targetList.contains(it)) {
                targetList.add(it)
                changed = true
            }
        }
        if (changed) {
            publishOptionsContent()
        }
    }

    private fun innerRemoveOptionsContent(targetList: MutableList<ToolbarItem>, content: Array<out ToolbarItem>) {
        var changed = false
        content.forEach {
            // remove is the left operand, so it runs for every item even after changed is already
            // true.
            changed = targetList.remove(it) or changed
        }
        if (changed) {
            publishOptionsContent()
        }
    }

    override fun clearOptionItems() {
        optionsLocalContent.clear()
        publishOptionsContent()
    }

    private fun publishOptionsContent() {
        // toList copies the list, so later edits to the local list leave the published content
        // unchanged.
        optionsContent.set(ToolbarContent(optionsLocalContent.toList()))
    }
}
