/*
 * NestedScrollView whose scrolling can be switched off at runtime. While scrollDisabled is true it
 * neither intercepts nor handles touch events, so they stay with its children or return to its
 * parent.
 */
package com.pelmebex.activities.detail.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class DisablingNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
            attrs, defStyleAttr)

    /**
     * Defaults to false, so the view scrolls normally until this is set.
     */
    var scrollDisabled = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollDisabled) false else super.onInterceptTouchEvent(ev)

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollDisabled) false else super.onTouchEvent(ev)
    }
}
