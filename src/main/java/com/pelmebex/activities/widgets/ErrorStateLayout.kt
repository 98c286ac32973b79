/*
 * A ConstraintLayout that adds the custom error state to its drawable state while isError is true,
 * so state-list drawables and colors under it can react.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmebex.activities.R

open class ErrorStateLayout(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {

    var isError: Boolean = false
            set(value) {
                field = value
                // Rebuilding the drawable state runs onCreateDrawableState again, so the change
                // shows at once.
                refreshDrawableState()
            }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room for the error state.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        if (isError) {
            ConstraintLayout.mergeDrawableStates(drawableStates, ERROR_STATE)
        }
        return drawableStates
    }

    companion object {
        private val ERROR_STATE = intArrayOf(R.attr.state_error)
    }
}
