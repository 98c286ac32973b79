/*
 * Provides the prefix selector view, which inflates a layout with a flag icon and a prefix label.
 * Its flag and prefix text push their values straight into those child views. Its height can be
 * changed through customHeight.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import com.pelmebex.activities.databinding.ViewPhonePrefixSelectorBinding

class PhonePrefixSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Setting this to null clears the icon.
     */
    var flagDrawable: Drawable? = null
        set(value) {
            field = value
            flagIcon.setImageDrawable(field)
        }

    var prefixText: String? = null
        set(value) {
            field = value
            prefixTextView.text = field
        }

    /**
     * The inflated layout is added as this view's child during construction. Because properties
     * initialise in order, this happens before flagIcon and prefixTextView are read from the
     * binding.
     */
    private val binding: ViewPhonePrefixSelectorBinding =
        ViewPhonePrefixSelectorBinding.inflate(LayoutInflater.from(context)).also { addView(it.root) }

    private val flagIcon: ImageView = binding.iconFlag
    private val prefixTextView: MaterialTextView = binding.textViewPrefix

    /**
     * The value is in dp and is converted to pixels on assignment. The setter needs layoutParams
     * to exist, so it works only after the view has layout params.
     */
    var customHeight = DEFAULT_HEIGHT
        set(value) {
            field = value
            layoutParams.height = dpToPx(context, field)
        }

    companion object {
        /**
         * Given in dp and held only as the field's starting value. The setter is not run for it,
         * so layoutParams stays untouched until the first assignment.
         */
        const val DEFAULT_HEIGHT = 40
    }

}
