/*
 * Binds scroll_operation to a NestedScrollView: null does nothing, smooth animates with
 * smoothScrollTo, and otherwise scrollTo jumps, so resetToTop() animates to (0, 0).
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

@BindingAdapter("scroll_operation")
fun bindScrollToPosition(
    view: NestedScrollView,
    scrollOperation: ScrollOperation?
) {
    scrollOperation?.let {
        if(it.smooth) {
            view.smoothScrollTo(it.x, it.y)
        } else {
            view.scrollTo(it.x, it.y)
        }
    }
}
