/*
 * Keeps two toolbar item lists, local and extra, and republishes their concatenation with an
 * elevation resource id through the observable appBarContent. Local items always come first. Add
 * and clear publish every time, even if nothing changed. Remove and setElevation publish only when
 * something actually changed.
 */
package com.pelmebex.core.presentation.toolbar

import androidx.annotation.CallSuper
import androidx.databinding.ObservableField
import com.pelmebex.activities.R
import com.pelmebex.core.presentation.toolbar.options.ToolbarContent
import com.pelmebex.core.presentation.toolbar.options.ToolbarItem

class ToolbarExtrasHelper(vararg initialLocal:ToolbarItem) : IToolbarExtrasHelper {

    private val appBarExtraContent = mutableListOf<ToolbarItem>()
    private val appBarLocalContent = mutableListOf<ToolbarItem>()
    /**
     * Holds a dimen resource id, not a pixel value, and setElevation compares ids.
     */
    private var currentElevation :Int = R.dimen.elevation_default_toolbar
    val appBarContent :ObservableField<ToolbarContent> = ObservableField(ToolbarContent(emptyList()))

    init {
        // This goes through addContent, so appBarContent is republished with currentElevation
        // right after construction, even with no initial items.
        addLocalExtraContent(*initialLocal)
    }

    override fun clearExtraContent() {
        clearList(appBarExtraContent)
    }

    internal fun clearLocalContent() {
        clearList(appBarLocalContent)
    }

    @CallSuper
    override fun addExtraContent(vararg content: ToolbarItem) {
        addContent(appBarExtraContent, content)
    }

    @CallSuper
    override fun removeExtraContent(vararg content: ToolbarItem) {
        removeContent(appBarExtraContent, content)
    }

    private fun clearList(targetList:MutableList<ToolbarItem>) {
        targetList.clear()
        publishCurrentAppBarContent()
    }

    @CallSuper
    internal fun addLocalExtraContent(vararg content: ToolbarItem) {
        addContent(appBarLocalContent, content)
    }

    private fun addContent(targetList:MutableList<ToolbarItem>,content: Array<out ToolbarItem>) {
        content.forEach { item->
            if(!targetList.contains(item))
                targetList.add(item)
        }
        publishCurrentAppBarContent()
    }

    private fun removeContent(targetList:MutableList<ToolbarItem>,content: Array<out ToolbarItem>) {
        // Non-short-circuit `or` so every item gets removed; publish only if something changed
        content.fold(false) { dirty,item -> dirty or targetList.remove(item) }
            .also { dirty -> if(dirty) publishCurrentAppBarContent() }
    }

    private fun publishCurrentAppBarContent() {
        // Always builds a new list, e.g. local [A] and extra [B, C] publish [A, B, C], so the
        // published list is never one of the backing lists.
        appBarContent.set(ToolbarContent((appBarLocalContent + appBarExtraContent).toList(),currentElevation))
    }

    internal fun setElevation(resId: Int) {
        if (currentElevation != resId) {
            currentElevation = resId
            publishCurrentAppBarContent()
        }
    }
}
