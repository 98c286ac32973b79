/*
 * Builds a text field whose start view is a tappable country-prefix selector. The prefix text and
 * flag drawable come from XML and are forwarded through their setters to the selector. A tap on
 * the selector reports this field through onClick.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.pelmebex.activities.R

class PhoneField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TextField(context, attrs, defStyleAttr, defStyleRes) {

    var flagDrawable: Drawable? = null
        set(value) {
            field = value
            // Each assignment is pushed straight to the selector, so the field and the selector
            // never hold different drawables.
            phonePrefixSelector.flagDrawable = field
        }

    var prefixText: String? = null
        set(value) {
            field = value
            phonePrefixSelector.prefixText = field
        }

    /**
     * The selector is built before the init block below runs, so the setters called there already
     * have a view to forward to.
     */
    private val phonePrefixSelector: PhonePrefixSelector = PhonePrefixSelector(context).apply {
        // The gap is eight times the whole-number part of the screen density. For example, a
        // density of 3.0 gives 24.
        setStartView(this, context.resources.displayMetrics.density.toInt() * 8)
        // onClick is read when the tap happens, not when this line runs, so assigning onClick
        // later still takes effect.
        setOnClickListener { onClick.invoke(this@PhoneField) }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhoneField, defStyleAttr, defStyleRes)

        prefixText = typedArray.getString(R.styleable.PhoneField_prefixText)
        flagDrawable = typedArray.getDrawable(R.styleable.PhoneField_flagDrawable)

        typedArray.recycle()

        // The selector's height is copied from the field's customHeight once, during construction.
        phonePrefixSelector.customHeight = customHeight
    }

    /**
     * Called when the phone prefix selector is clicked.
     */
    var onClick: (PhoneField) -> Unit = {}
}
