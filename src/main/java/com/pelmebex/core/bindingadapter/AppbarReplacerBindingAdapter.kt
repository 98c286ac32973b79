/*
 * Data Binding adapters that rebuild an AppBarLayout's content from a ToolbarContent and set a
 * Toolbar's elevation to match. bindAppBarContent unbinds and removes every child that is not a
 * Toolbar. It then inflates each layout of each item with the shared BindingComponent, binds the
 * item's model and the context's lifecycle owner, and appends the views. bindChooseElevation uses
 * the same attribute on a Toolbar, and Data Binding picks between the two adapters by view type.
 */
package com.pelmebex.core.bindingadapter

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
import com.pelmebex.activities.di.BindingComponent
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.di.annotation.BindingScopeManager
import com.pelmebex.core.presentation.toolbar.options.ToolbarContent
import javax.inject.Inject

class AppbarReplacerBindingAdapter @Inject constructor(
        private val layoutInflater: LayoutInflater,
        bindingScopeManager: BindingScopeManager
) {
    /**
     * Passed to every inflate call so the inflated layouts can use instance binding adapters.
     */
    private val bindingComponent: BindingComponent = bindingScopeManager.legacyComponent

    @BindingAdapter("appbarContent")
    fun bindAppBarContent(appBarLayout: AppBarLayout, layoutAndContent: ToolbarContent) {
        if (appBarLayout.childCount > 0) {
            // Walks from the last index down so removing a child does not shift the indices still
            // to visit.
            for (i in appBarLayout.childCount - 1 downTo 0) {
                val view = appBarLayout.getChildAt(i)
                // Toolbar children stay in place; only content added earlier is replaced.
                if (view is Toolbar) {
                    continue
                }
                val binding = DataBindingUtil.findBinding<ViewDataBinding>(view)
                // The old binding is unbound before its view is dropped, so it stops observing its
                // model.
                binding?.unbind()
                appBarLayout.removeViewAt(i)
            }
        }
        val lifecycleOwner = appBarLayout.findLifecycleOwner()

        layoutAndContent.items.forEach { item ->
            item.layouts.forEach { layoutId ->
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        layoutId,
                        appBarLayout,
                        false,
                        bindingComponent
                )
                // Binding variable id of the item's model in the inflated layouts
                binding.setVariable(13, item.model)
                // Lets LiveData in the inflated layouts follow the lifecycle owner of the view's
                // context.
                binding.lifecycleOwner = lifecycleOwner
                // Views are inflated unattached and added here, so they appear in item order, each
                // item's layouts in their own order.
                appBarLayout.addView(binding.root)
            }
        }
    }

    private fun View.findLifecycleOwner(): LifecycleOwner = MangoContext.getLifecycleOwner(context)

    @BindingAdapter("appbarContent")
    fun bindChooseElevation(toolbar: Toolbar, appBarContent: ToolbarContent) {
        ViewCompat.setElevation(
                toolbar,
                toolbar.context.resources.getDimension(
                        if (appBarContent.isNotEmpty) {

                            // With content present the elevation comes from
                            // elevation_none_toolbar, otherwise from the dimension resource held
                            // in elevationIfEmpty.
                            R.dimen.elevation_none_toolbar
                        } else {
                            appBarContent.elevationIfEmpty
                        }
                )
        )
    }
}
