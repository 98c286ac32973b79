/*
 * Provides a ViewPager whose swiping can be turned off and whose touch interception survives
 * exceptions.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class ZoomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * When false, both touch methods return false, so pages cannot be swiped.
     */
    var isPagingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isPagingEnabled) {
            // An exception from ViewPager's interception is logged and treated as "not
            // intercepting", so the child keeps the gesture.
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: Exception) {
                Timber.e(e, ">> Exception en onInterceptTouchEvent!")
                false
            }
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isPagingEnabled) super.onTouchEvent(ev) else false
    }

}
