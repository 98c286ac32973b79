/*
 * Binds an overscroll-at-last-page callback to a ViewPager2 through data binding. The callback is
 * wrapped in a LastListener page-change callback, which is kept in the pager's tag slot
 * R.id.overscroll_listener. On each rebind, the previous wrapper is released and unregistered
 * before the new one is registered. awakenOverscrollListeners reads the same slot and wakes the
 * stored wrapper only when it reports being dormant.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.viewpager2.widget.ViewPager2

import com.pelmebex.activities.R

import kotlin.jvm.JvmStatic

object VerticalPageOverScrollBindingAdapter {


    fun interface OverscrollLastListener {
        fun onOverScrollingLast()
    }

    @BindingAdapter("vp_overscroll_last_listener")
    @JvmStatic
    fun bindOverScrollLastListener(
        pager: ViewPager2,
        listener: OverscrollLastListener?
    ) {

        val newListener = listener?.let {
            LastListener(pager, it)
        }

        // trackListener stores the new wrapper under the id and returns the one stored before it,
        // so binding null clears the slot.
        val oldListener = ListenerUtil.trackListener(
            pager, newListener,
            R.id.overscroll_listener
        )

        oldListener?.let {
            (it as LastListener).release()
            pager.unregisterOnPageChangeCallback(
                it
            )
        }

        newListener?.let { pager.registerOnPageChangeCallback(it) }
    }

    @JvmStatic
    fun awakenOverscrollListeners(pager: ViewPager2) {
        val listener = ListenerUtil.getListener<LastListener>(
            pager,
            R.id.overscroll_listener
        )
        if (listener != null && listener.isDormant())
            listener.awaken()
    }
}
