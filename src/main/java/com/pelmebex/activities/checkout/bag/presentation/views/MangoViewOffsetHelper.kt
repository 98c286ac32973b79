package com.pelmebex.activities.checkout.bag.presentation.views

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Keeps a vertical offset on [view] across layouts: onViewLayout() records the laid-out top and
 * re-applies the offset, setTopAndBottomOffset() moves the view to laid-out top + offset.
 */
class MangoViewOffsetHelper(private val view: View) {

    private var layoutTop = 0
    private var offsetTop = 0

    fun onViewLayout() {
        layoutTop = view.top
        applyOffsets()
    }

    /** @return true when the offset changed. */
    fun setTopAndBottomOffset(offset: Int): Boolean {
        if (offsetTop == offset) return false
        offsetTop = offset
        applyOffsets()
        return true
    }

    private fun applyOffsets() {
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.top - layoutTop))
    }
}
