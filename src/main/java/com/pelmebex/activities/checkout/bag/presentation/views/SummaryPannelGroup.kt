/*
 * A ConstraintLayout that inflates the summary panel layout into itself through data binding and
 * draws a rounded outline around itself. Each constructor calls initGroup, which attaches the
 * inflated content, sets up the outline and returns the binding kept in the binding field.
 * setSummaryDisplayVM then passes a view model into that binding. In Kotlin, property initializers
 * run right after the super call and before any constructor body, so outlineDef is ready before
 * initGroup uses it.
 */
package com.pelmebex.activities.checkout.bag.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.SummaryDisplayVM
import com.pelmebex.activities.di.BindingComponent
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.core.bindingadapter.OutlineDefinition
import com.pelmebex.core.bindingadapter.OutlineProvider

class SummaryPannelGroup : ConstraintLayout {

    private val outlineDef = OutlineDefinition(
        // The outline starts 4 px above the panel, so its shadow falls on the content above.
        top = -4,
        cornerRadius = 4.0f,
        alpha = 1.0f
    )

    /**
     * Set exactly once in each constructor from initGroup's result. setSummaryDisplayVM depends on
     * it being present.
     */
    private val binding : ViewDataBinding

    constructor(context: Context): super(context) {
        binding = initGroup(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = initGroup(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = initGroup(context, attrs, defStyleAttr)
    }

    private fun initGroup(context: Context, attrs: AttributeSet?, defStyleAttr: Int): ViewDataBinding {
        val bindingComponent: BindingComponent = MangoContext.getBindingComponent(context)
        // Passing this with attachToRoot true makes this view the parent of the inflated panel.
        // The component from MangoContext is handed to the binding it builds.
        val binding : ViewDataBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.summary_pannel,
            this,
            true,
            bindingComponent,
        )
        OutlineProvider.setupOutlineDefinition(
            view = this,
            outlineDefinition = outlineDef,
        )
        // The !! makes construction throw if inflate returns null, so binding is never null
        // afterwards.
        return binding!!
    }

    fun setSummaryDisplayVM(model: SummaryDisplayVM) {
        // 13 is the generated binding variable id for the summary display model
        binding.setVariable(13, model)
    }
}
