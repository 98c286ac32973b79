/*
 * Data-binding adapters that set a view's visibility from a flag, an inverted visibility, an int
 * or a nullable value, hiding with GONE.
 */
package com.pelmebex.core.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("boolean_visibility")
fun View.bindBooleanVisibility(flag: Boolean)  {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/**
 * VISIBLE gives GONE; both INVISIBLE and GONE give VISIBLE.
 */
@BindingAdapter("reverse_visibility")
fun View.reverseVisibility(visibility: Int) {
    this.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE // use the widget visibility as the input guide
}

@BindingAdapter("visibleUnlessZero")
fun View.visibleUnlessZero(value: Int) {
    this.visibility = if (value == 0) View.GONE else View.VISIBLE
}

@BindingAdapter("visibleUnlessNull")
fun View.visibleUnlessNull(anyObject: Any?) {
    visibility = if (anyObject != null) View.VISIBLE else View.GONE
}
