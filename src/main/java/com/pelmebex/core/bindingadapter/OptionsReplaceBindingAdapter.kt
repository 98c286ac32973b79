/*
 * Rebuilds a LinearLayout's children from ToolbarContent each time it is bound. Existing child
 * bindings are unbound and the views removed. Then every layout of every item is inflated with the
 * legacy binding component, given the item's model and a lifecycle owner from MangoContext, and
 * appended in item order.
 */
package com.pelmebex.core.bindingadapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.di.annotation.BindingScopeManager
import com.pelmebex.core.presentation.toolbar.options.ToolbarContent
import javax.inject.Inject

class OptionsReplaceBindingAdapter @Inject constructor(
    private val layoutInflater: LayoutInflater,
    bindingComponent: BindingScopeManager
) {

    /**
     * The legacy component is read once at construction and reused for every inflation.
     */
    private val bindingComponent = bindingComponent.legacyComponent

    @Suppress("UNCHECKED_CAST")
    @BindingAdapter(value = ["optionsContent"])
    fun bindOptionsContent(
        linearLayout: LinearLayout,
        layoutAndContent: ToolbarContent
    ) {
        for (idx in 0 until linearLayout.childCount) {
            // Unbinding before removal stops old bindings from reacting to their models after the
            // views are gone.
            DataBindingUtil.findBinding<ViewDataBinding>(linearLayout.getChildAt(idx))?.unbind()
        }

        linearLayout.removeAllViews()

        val lifecycleOwner = findLifecycleOwner(linearLayout)
        for (item in layoutAndContent.items) {
            item.layouts.forEach {
                // Each layout value is converted to an Int and used as the layout resource id.
                it.toInt().let {
                    // attachToParent is false, so the explicit addView below controls when and in
                    // what order children are added.
                    DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater,
                        it,
                        linearLayout,
                        false,
                        bindingComponent
                    ).apply {
                        // 13 is the binding variable id for the item model
                        setVariable(13, item.model)
                        // The owner may be null if MangoContext finds none for the view's context.
                        this.lifecycleOwner = lifecycleOwner
                        linearLayout.addView(root)
                    }
                }
            }
        }

    }

    private fun findLifecycleOwner(view: View): LifecycleOwner? {
        return MangoContext.getLifecycleOwner(view.context)
    }

}
