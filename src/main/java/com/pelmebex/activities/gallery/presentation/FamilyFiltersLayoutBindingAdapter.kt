/*
 * Enables two-way binding of FamilyFiltersLayout's selectedFilter: reads use getSelectedFilter,
 * and one installed listener calls the bound listener, then notifies data binding.
 */
package com.pelmebex.activities.gallery.presentation

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import kotlin.jvm.JvmStatic

@InverseBindingMethods(
    InverseBindingMethod(
        type = FamilyFiltersLayout::class,
        attribute = "selectedFilter",
        method = "getSelectedFilter"
    )
)
object FamilyFiltersLayoutBindingAdapter {

    @BindingAdapter(
        *["ff_bind_listener", "selectedFilterAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun FamilyFiltersLayout.inverseBindingSelected(
        listener: FamilyFiltersLayout.OnFamilyChangeListener?,
        atListener: InverseBindingListener?
    ) {
        val newListener =
            if (listener == null && atListener == null)
                // When neither attribute is bound, the layout's listener is cleared rather than
                // set to an empty wrapper.
                null
            else
                FamilyFiltersLayout.OnFamilyChangeListener { family ->
                    listener?.onFamilyChange(family)
                    // Tells data binding to read getSelectedFilter back into the bound property,
                    // after the bound listener has run.
                    atListener?.onChange()
                }
        this.listener = newListener
    }

}
