/*
 * Declares selectedMinValue and selectedMaxValue of IntDoubleSeekBar as two-way bindable; the
 * class exists only to carry this annotation.
 */
package com.pelmebex.core.bindingadapter

import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.pelmebex.activities.widgets.IntDoubleSeekBar

@InverseBindingMethods(
        InverseBindingMethod(type = IntDoubleSeekBar::class, attribute = "selectedMaxValue"),
        InverseBindingMethod(type = IntDoubleSeekBar::class, attribute = "selectedMinValue")
)
class DoubleSeekBindingMethods
