/*
 * Turns the labelled input into a read-only dropdown-style selector. The inner edit text cannot
 * take focus or open a keyboard, and an arrow icon is shown. Every touch is intercepted at this
 * level, so the children never get touches.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.pelmebex.activities.R

class TextSelectorView @JvmOverloads constructor(
    context: Context, label: CharSequence? = null, labelInUse: CharSequence? = null
) : InputText(context, label, labelInUse, null) {

    // Keeps touches away from the inner edit text so it acts as a selector
    private var shouldInterceptAllTouch = true

    init {
        editText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            // TYPE_NULL stops a soft keyboard from opening even if focus were ever gained.
            inputType = InputType.TYPE_NULL
        }
        icon.apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_s))
            visibility = View.VISIBLE
        }
    }

    /**
     * Returning true sends every gesture to this view's own onTouchEvent, which is where a click
     * listener set on this view fires.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return shouldInterceptAllTouch
    }
}
