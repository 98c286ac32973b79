/*
 * Data-binding adapters that turn booleans, nullability, integers and optional text into
 * visibility. The View adapters hide with GONE, so hidden views take no layout space; the Chip
 * adapter toggles only its icon.
 */
package com.pelmebex.activities.core.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip

@BindingAdapter("boolean_visibility")
fun View.bindBooleanVisibility(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

@BindingAdapter("reverse_visibility")
fun View.reverseVisibility(visibility: Int) {
    // Only VISIBLE maps to GONE; both INVISIBLE and GONE map to VISIBLE.
    this.visibility =  when(visibility) {
        View.VISIBLE -> View.GONE
        else -> View.VISIBLE
    }
}

@BindingAdapter("visibleUnlessNull")
fun View.visibleUnlessNull(anyObject: Any?) {
    this.visibility = if (anyObject != null) View.VISIBLE else View.GONE
}

@BindingAdapter("chipicon_visibility_from_nullability")
fun Chip.iconVisibleUnlesNull(anyObject: Any?) {
    this.isChipIconVisible = anyObject != null
}

@BindingAdapter("visibleUnlessZero")
fun View.visibleUnlessZero(value: Int) {
    // Any nonzero value, negatives included, shows the view.
    this.visibility = if (value == 0) View.GONE else View.VISIBLE
}

@BindingAdapter("optional_label_text")
fun TextView.bindOptionalText(text: CharSequence?) {
    // Whitespace-only text such as "  " also hides the label, and hiding leaves the previous text
    // in place.
    if (text.isNullOrBlank()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.text = text
    }
}
