/*
 * Declares selectedMaxValue and selectedMinValue of IntDoubleSeekBar as inverse-bindable. With no
 * event given, data binding uses the attribute name plus AttrChanged, which
 * DoubleSeekbarBindingAdapter binds.
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.pelmebex.activities.widgets.IntDoubleSeekBar

@InverseBindingMethods(
    InverseBindingMethod(
        type = IntDoubleSeekBar::class,
        attribute = "selectedMaxValue",
    ),
    InverseBindingMethod(
        type = IntDoubleSeekBar::class,
        attribute = "selectedMinValue",
    )
)
class DoubleSeekBindingMethods
