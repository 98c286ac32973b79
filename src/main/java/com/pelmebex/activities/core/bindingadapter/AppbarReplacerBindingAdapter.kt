/*
 * Replaces the non-Toolbar children of an AppBarLayout with layouts inflated from a
 * ToolbarContent, and sets a Toolbar's elevation from the same content. Both methods bind the
 * attribute appbarContent, and data binding picks between them by the view type, AppBarLayout or
 * Toolbar. Each inflated binding gets the legacy binding component and the lifecycle owner found
 * from the view's context.
 */
package com.pelmebex.activities.core.bindingadapter

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.appbar.AppBarLayout
import com.pelmebex.activities.R
import com.pelmebex.activities.core.presentation.toolbar.options.ToolbarContent
import com.pelmebex.activities.di.BindingComponent
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.di.annotation.BindingScopeManager

import javax.inject.Inject

class AppbarReplacerBindingAdapter @Inject constructor(
    private val layoutInflater: LayoutInflater,
    bindingScopeManager: BindingScopeManager,
) {
    /**
     * Passed to every inflate call so that the child layouts' generated bindings can reach
     * instance binding adapters through this component.
     */
    private val bindingComponent: BindingComponent = bindingScopeManager.legacyComponent

    @BindingAdapter("appbarContent")
    fun bindAppBarContent(
        appBarLayout: AppBarLayout, layoutAndContent: ToolbarContent
    ) {
        if (appBarLayout.childCount > 0) {
            // Walks from the last child down so that removing index i does not shift the children
            // not yet visited.
            for (i in appBarLayout.childCount - 1 downTo 0) {
                val child = appBarLayout.getChildAt(i)

                // Keep the Toolbar, only remove the replaced content
                if (child !is Toolbar) {
                    // Unbinds the child's binding, if it has one, before its view is detached.
                    DataBindingUtil.findBinding<ViewDataBinding>(child)?.unbind()

                    appBarLayout.removeViewAt(i)
                }
            }
        }

        val lifecycleOwner = findLifecycleOwner(appBarLayout)
        val items = layoutAndContent.items

        items.forEach { editableVM ->
            editableVM.layouts.forEach {
                // Inflated with attachToParent false and added explicitly below. Every layout of
                // every item gets its own binding, so an item with two layouts adds two views.
                val childBinding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater, it, appBarLayout, false, bindingComponent
                    )

                // Binding variable id 16 receives the item's model
                childBinding.setVariable(16, editableVM.model)
                childBinding.lifecycleOwner = lifecycleOwner
                appBarLayout.addView(childBinding.root)
            }
        }

        // Expands without animation when any child remains and collapses when none does.
        appBarLayout.setExpanded(appBarLayout.childCount > 0, false)
    }

    private fun findLifecycleOwner(view: View): LifecycleOwner {
        val lifecycleOwner: LifecycleOwner = MangoContext.getLifecycleOwner(view.context)

        return lifecycleOwner
    }

    /**
     * Non-empty content sets elevation_none_toolbar. Empty content uses elevationIfEmpty, which
     * must be a dimension resource id because it is resolved with getDimension.
     */
    @BindingAdapter("appbarContent")
    fun bindChooseElevation(toolbar: Toolbar, appBarContent: ToolbarContent) {
        val resources = toolbar.context.resources
        val elevation = if (appBarContent.isNotEmpty()) {
            R.dimen.elevation_none_toolbar
        } else {
            appBarContent.elevationIfEmpty
        }

        ViewCompat.setElevation(toolbar, resources.getDimension(elevation))
    }

}
