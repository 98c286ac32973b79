/*
 * Holds the counter that gives each ScrollOperation its id, and applies a bound operation to a
 * NestedScrollView, either smoothly or instantly as its flag says.
 */
@file:JvmName("ScrollViewBindingAdapterKt")

package com.pelmebex.core.bindingadapter

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

internal var operationIdx: Long = 0

@BindingAdapter("scroll_operation")
fun bindScrollToPosition(view: NestedScrollView, scrollOperation: ScrollOperation?) {
    // A null operation leaves the scroll position as it is.
    scrollOperation?.let {
        if (it.smooth)
            view.smoothScrollTo(it.x, it.y)
        else
            view.scrollTo(it.x, it.y)
    }
}
