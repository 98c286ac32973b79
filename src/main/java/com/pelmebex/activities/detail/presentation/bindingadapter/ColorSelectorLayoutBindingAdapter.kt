/*
 * Supplies the change event for two-way binding of ColorSelectorLayout's selectedColor, whose
 * value binding reads through getSelectedColor.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.pelmebex.activities.detail.presentation.view.ColorSelectorLayout
import com.pelmebex.core.domain.model.garment.GarmentColor

@InverseBindingMethods(
    InverseBindingMethod(
        type = ColorSelectorLayout::class,
        attribute = "selectedColor",
        method = "getSelectedColor",
    )
)
object ColorSelectorLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("selectedColorAttrChanged")
    fun reverseBindingSelectedColor(selectorLayout: ColorSelectorLayout, change: InverseBindingListener?) {
        // With a null listener nothing is registered, so any earlier listener stays set. The
        // picked color is ignored here because binding fetches it through getSelectedColor.
        change?.let {
            selectorLayout.setOnColorSelectedListener(object: ColorSelectorLayout.OnColorSelectedListener {
                override fun onColorSelected(garmentColor: GarmentColor) {
                    change.onChange()
                }
            })
        }
    }

}
