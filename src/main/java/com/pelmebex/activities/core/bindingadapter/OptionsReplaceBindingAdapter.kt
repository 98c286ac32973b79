/*
 * Rebuilds a LinearLayout's children from a ToolbarContent each time the bound value changes.
 * Existing children first have their data bindings unbound and are then removed. Every layout of
 * every content item is then inflated with the injected binding component. Each inflated layout
 * gets that item's model and the lifecycle owner found from the view's context, and is appended in
 * order.
 */
package com.pelmebex.activities.core.bindingadapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.core.presentation.toolbar.options.ToolbarContent
import com.pelmebex.activities.di.BindingComponent
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.di.annotation.BindingScopeManager
import javax.inject.Inject

class OptionsReplaceBindingAdapter @Inject constructor(
    private val layoutInflater: LayoutInflater,
    bindingComponent: BindingScopeManager
) {
    /**
     * Only the legacy component of the scope manager is kept, and it is passed to every inflation
     * below.
     */
    private val bindingComponent: BindingComponent = bindingComponent.legacyComponent

    @BindingAdapter("optionsContent")
    fun bindOptionsContent(linearLayout: LinearLayout, layoutAndContent: ToolbarContent) {
        val childCount = linearLayout.childCount
        // Visits indices 0 to childCount - 1; children without a binding are skipped, and all
        // bindings are released before the views are dropped.
        if (childCount > 0) {
            var idx = 0
            while (true) {
                val nextIdx = idx + 1
                val child: View = linearLayout.getChildAt(idx)
                DataBindingUtil.findBinding<ViewDataBinding>(child)?.apply {
                    unbind()
                }
                if (nextIdx >= childCount) {
                    break
                } else {
                    idx = nextIdx
                }
            }

        }
        linearLayout.removeAllViews()
        val lifecycleOwner: LifecycleOwner = findLifecycleOwner(linearLayout)
        // An item with two layouts adds two children, both bound to the same model.
        layoutAndContent.items.forEach {
            for (layout in it.layouts) {
                val bnd = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater, layout, linearLayout,
                    false, bindingComponent
                )
                // 16 is the binding variable id the item model is bound to
                bnd.setVariable(16, it.model)
                // Lets LiveData used in the inflated layout update while this owner is active.
                bnd.lifecycleOwner = lifecycleOwner
                linearLayout.addView(bnd.root)
            }
        }
    }

    private fun findLifecycleOwner(view: View): LifecycleOwner = MangoContext.getLifecycleOwner(view.context)
}
