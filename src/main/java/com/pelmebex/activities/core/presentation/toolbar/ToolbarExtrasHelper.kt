/*
 * Keeps two ordered lists of toolbar items without duplicates, local and extra, and publishes them
 * joined, local first, as ToolbarContent in an observable field together with an elevation
 * resource id. Public methods edit the extra list, while internal ones edit the local list and the
 * elevation. Every add, every clear and every real elevation change publishes a fresh snapshot.
 * Removals publish only when something was actually removed. Initial items go into the local list
 * during construction.
 */
package com.pelmebex.activities.core.presentation.toolbar

import androidx.databinding.ObservableField
import com.pelmebex.activities.R
import com.pelmebex.activities.core.presentation.toolbar.options.ToolbarContent
import com.pelmebex.activities.core.presentation.toolbar.options.ToolbarItem

class ToolbarExtrasHelper(
    vararg initialLocal: ToolbarItem
) : IToolbarExtrasHelper {
    /**
     * The init block's publish replaces this value, even when no initial items are given.
     */
    val appBarContent = ObservableField(ToolbarContent(emptyList()))

    private var currentElevation = R.dimen.elevation_default_toolbar

    private val appBarExtraContent = mutableListOf<ToolbarItem>()
    private val appBarLocalContent = mutableListOf<ToolbarItem>()

    override fun clearExtraContent() {
        innerClearList(appBarExtraContent)
    }

    internal fun clearLocalContent() {
        innerClearList(appBarLocalContent)
    }

    /**
     * Runs after both lists and currentElevation are initialized because it sits below them.
     * Placed above them, it would touch null lists.
     */
    init {
        addLocalExtraContent(*initialLocal)
    }

    override fun addExtraContent(vararg content: ToolbarItem) {
        innerAddContent(appBarExtraContent, content)
    }

    override fun removeExtraContent(vararg content: ToolbarItem) {
        innerRemoveContent(appBarExtraContent, content)
    }

    private fun innerClearList(targetList: MutableList<ToolbarItem>) {
        targetList.clear()
        publishCurrentAppBarContent()
    }

    internal fun addLocalExtraContent(vararg content: ToolbarItem) {
        innerAddContent(appBarLocalContent, content)
    }

    internal fun removeLocalExtraContent(vararg content: ToolbarItem) {
        innerRemoveContent(appBarLocalContent, content)
    }

    private fun innerAddContent(targetList: MutableList<ToolbarItem>, content: Array<out ToolbarItem>) {
        content.forEach {
            // contains uses equals, so an item equal to one already present is skipped. For
            // example, adding [a, b] to [b] yields [b, a].
            if (!targetList.contains(it)) {
                targetList.add(it)
            }
        }

        publishCurrentAppBarContent()
    }

    private fun innerRemoveContent(targetList: MutableList<ToolbarItem>, content: Array<out ToolbarItem>) {
        // every item is removed, not only up to the first match
        val changed = content.map {
            targetList.remove(it)
        }.any { it }

        if (changed) {
            publishCurrentAppBarContent()
        }
    }

    private fun publishCurrentAppBarContent() {
        appBarContent.set(
            ToolbarContent(
                items = (appBarLocalContent + appBarExtraContent).toList(),
                elevationIfEmpty = currentElevation
            )
        )
    }

    internal fun setElevation(resId: Int) {
        if (currentElevation != resId) {
            currentElevation = resId
            publishCurrentAppBarContent()
        }
    }
}
