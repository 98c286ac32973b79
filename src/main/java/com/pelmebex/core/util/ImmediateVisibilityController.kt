/*
 * Reads and writes the wrapped view's visibility directly, without any deferral.
 */
package com.pelmebex.core.util

import android.view.View

class ImmediateVisibilityController(
        private val target: View
) : VisibilityController {
    override var visibility: Int
        get() = target.visibility
        set(value) { target.visibility = value }

    /**
     * There is nothing to detach, so this controller is returned unchanged.
     */
    override fun unfit(): VisibilityController = this
}
