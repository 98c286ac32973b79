package com.pelmebex.activities.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Implements circle rounded corners for image views.
 */
class RoundedOutlineProvider private constructor(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null) {
            return
        }

        val width = view.width
        val height = view.height
        // Covers the full view bounds. A radius of half the smaller side gives a circle, e.g. 48
        // px for a 96×96 view.
        outline?.setRoundRect(0, 0, width, height, radius)
    }

    companion object {
        /**
         * Constructor.
         * @param radius Used rounding radius in px.
         * @return Initialized instance of this class.
         */
        fun with(radius: Float): RoundedOutlineProvider {
            return RoundedOutlineProvider(radius)
        }
    }
}
