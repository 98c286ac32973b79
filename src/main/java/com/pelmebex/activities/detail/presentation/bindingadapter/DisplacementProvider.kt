/*
 * Declares a component that writes its global rectangle into a caller-supplied Rect and applies a
 * vertical translation; Binder attaches a PageIndicatorView.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter

import android.graphics.Rect
import com.rd.PageIndicatorView

interface DisplacementProvider {
    interface Binder {
        fun bind(pager: PageIndicatorView)
    }

    val enabled: Boolean
    fun globalRect(outRect: Rect)
    fun applyTranslation(dy: Float)
}
