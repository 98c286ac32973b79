/*
 * Keeps a private mutable list of toolbar items. Whenever that list changes, it publishes a new
 * ToolbarContent snapshot into an ObservableField. Adding skips items already present, and
 * removing ignores absent ones; neither publishes if nothing changed. Clearing always publishes.
 */
package com.pelmebex.core.presentation.toolbar.options

import androidx.databinding.ObservableField

class ToolbarOptionsHelperImp : ToolbarOptionsHelper {

    /**
     * Starts with empty content, so observers have a value before anything is added.
     */
    val optionsContent = ObservableField(ToolbarContent(listOf()))

    private val optionsLocalContent = mutableListOf<ToolbarItem>()

    override fun addOptionsContent(vararg content: ToolbarItem) {
        innerOptionsContent(optionsLocalContent, content)
    }

    override fun removeOptionsContent(vararg content: ToolbarItem) {
        innerRemoveOptionsContent(optionsLocalContent, content)
    }

    /**
     * The check runs after each add, so the same item passed twice in one call is stored once.
     */
    private fun innerOptionsContent(targetList: MutableList<ToolbarItem>, content: Array<out ToolbarItem>) {
        var changes = false
        content.forEach { item ->
            if (!targetList.contains(item)) {
                changes = true
                targetList.add(item)
            }
        }
        if (changes) {
            publishOptionsContent()
        }
    }

    private fun innerRemoveOptionsContent(targetList: MutableList<ToolbarItem>, content: Array<out ToolbarItem>) {
        var changes = false
        // every item is removed; no short-circuit
        content.forEach { item -> changes = changes or targetList.remove(item) }
        if (changes) {
            publishOptionsContent()
        }
    }

    override fun clearOptionItems() {
        optionsLocalContent.clear()
        publishOptionsContent()
    }

    private fun publishOptionsContent() {
        // Publishes a copy, so later edits to the local list don't alter content already handed
        // out.
        optionsContent.set(ToolbarContent(optionsLocalContent.toList()))
    }
}
