/*
 * Data binding adapters for nested menu rows, one indenting the start padding by nesting level and
 * one setting the background drawable's level.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.bindings

import android.view.View
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R
import timber.log.Timber
import kotlin.math.max

object MenuItemsBindings {

    @BindingAdapter("nestedStartPadding")
    @JvmStatic
    fun bindToTextViewPadding(tv: View, level: Int) {
        // For example, level 3 gives three times the indent dimension, while a negative level
        // gives zero start padding; the other paddings are kept.
        tv.setPaddingRelative(
            tv.context.resources.getDimensionPixelSize(R.dimen.padding_menu_indent) * level.coerceAtLeast(0),
            tv.paddingTop,
            tv.paddingEnd,
            tv.paddingBottom
        )
    }

    @BindingAdapter("backgroundLevel")
    @JvmStatic
    fun bindBackgroundLevel(v: View, level: Int) {
        val drawable = v.background
        val useLevel = max(0, level)//don't use negative values!
        // A view without a background only logs a warning.
        if(drawable != null) {
            drawable.level = useLevel
        } else {
            Timber.w("Tried to set bg level, but there's no BG!")
        }
    }
}
