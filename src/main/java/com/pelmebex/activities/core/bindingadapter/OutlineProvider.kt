/*
 * Sets a rounded-rectangle outline on a view from an OutlineDefinition, behind an injected switch.
 * The switch is optional and defaults to true. When it is false the provider is still installed
 * but fills no outline. A helper also wraps a constant flag in an outline config.
 */
package com.pelmebex.activities.core.bindingadapter

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import com.google.common.base.Optional
import com.pelmebex.activities.core.presentation.toolbar.OutlineDefinition
import javax.inject.Inject
import javax.inject.Named

class OutlineProvider(private val enable: Boolean) {
    @Inject
    constructor(
        @Named("outline-enable") enabled: Optional<Boolean>
    ) : this(enabled.or(true))

    @BindingAdapter("outline")
    fun setupOutline(view: View, outlineDefinition: OutlineDefinition) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                if (enable) {
                    // A side equal to VIEW_BOUNDS falls back to the view edge: 0 for left and top,
                    // width and height for right and bottom, read when the outline is computed.
                    // For example, left and right both VIEW_BOUNDS on a 200-wide view give 0 to
                    // 200.
                    val top = if (outlineDefinition.top != OutlineDefinition.VIEW_BOUNDS) outlineDefinition.top else 0
                    outline.setRoundRect(
                        Rect(
                            if (outlineDefinition.left == OutlineDefinition.VIEW_BOUNDS) 0 else outlineDefinition.left,
                            top,
                            if (outlineDefinition.right == OutlineDefinition.VIEW_BOUNDS) view.width else outlineDefinition.right,
                            if (outlineDefinition.bottom == OutlineDefinition.VIEW_BOUNDS) view.height else outlineDefinition.bottom
                        ),
                        outlineDefinition.corners
                    )
                    // A NaN alpha leaves the outline's alpha unset.
                    if (!java.lang.Float.isNaN(outlineDefinition.alpha)) {
                        outline.alpha = outlineDefinition.alpha
                    }
                }
            }
        }
    }


}

fun constantOutlineValue(enable: Boolean): HasOutlineConfig = InstanceOutlineConfig(enable)
