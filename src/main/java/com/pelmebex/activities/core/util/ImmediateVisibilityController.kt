/*
 * Reads and writes the View's visibility directly, without animation or delay.
 */
package com.pelmebex.activities.core.util

import android.view.View

class ImmediateVisibilityController @JvmOverloads constructor(
    private val target: View
) : VisibilityController {

    override val visibility: Int
        get() = target.visibility

    override fun setVisibility(value: Int) {
        target.visibility = value
    }

    /**
     * Returns itself because it has no other mode to change to.
     */
    override fun unfit(): VisibilityController = this
}
