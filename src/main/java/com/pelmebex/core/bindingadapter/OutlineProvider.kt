/*
 * Installs a ViewOutlineProvider built from an OutlineDefinition through two data-binding
 * attributes. The instance adapter "outline" uses an injected enable flag, which falls back to
 * true when the Optional is absent. The static "outline_definition" adapter always passes true.
 * Both go through setupOutline, whose callback rebuilds the rounded rect from the view's current
 * size each time the outline is requested.
 */
package com.pelmebex.core.bindingadapter

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

import androidx.databinding.BindingAdapter

import com.google.common.base.Optional

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmStatic

class OutlineProvider(private val enable: Boolean) {

    @Inject
    constructor(@Named("outline-enable") enabled: Optional<Boolean>) : this(enabled.or(true))

    @BindingAdapter("outline")
    fun bindOptionalOutline(view: View, outlineDefinition: OutlineDefinition) =
        setupOutline(view, outlineDefinition, enable)

    companion object {
        @BindingAdapter("outline_definition")
        @JvmStatic
        fun setupOutlineDefinition(view: View, outlineDefinition: OutlineDefinition) =
            setupOutline(view, outlineDefinition, true)

        private fun setupOutline(
            view: View,
            outlineDefinition: OutlineDefinition,
            enable: Boolean
        ) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // When disabled, or when the view has zero width or height, the callback
                    // writes nothing to the outline.
                    if (enable) {
                        val rect = Rect()
                        // The bounds start at 0,0, so the left and top axes give 0, and the right
                        // and bottom axes give the view's width and height.
                        rect.set(0, 0, view.width, view.height)

                        if (rect.isEmpty) {
                            return
                        }

                        outline.setRoundRect(
                            Rect(
                                outlineDefinition.left(rect),
                                outlineDefinition.top(rect),
                                outlineDefinition.right(rect),
                                outlineDefinition.bottom(rect)
                            ), outlineDefinition.corners
                        )
                        // NaN marks alpha as unset; a comparison would not detect it because NaN
                        // never equals itself.
                        if (!outlineDefinition.alpha.isNaN())
                            outline.alpha = outlineDefinition.alpha
                    }
                }
            }
        }
    }

}
