/*
 * Linear layout manager whose smooth scroll brings the target item to the list's start, landing a
 * set number of items before the requested one. Each constructor stores that item offset and
 * passes the rest to LinearLayoutManager. The companion provider creates instances for binding
 * code.
 */
package com.pelmebex.core.presentation

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.pelmebex.core.bindingadapter.LayoutManagerProvider

import kotlin.math.max

/**
 * LayoutManager extension that allows to scroll list item to top.
 * */
class TopScrollingLinearLayoutManager : LinearLayoutManager {

    private val itemOffset: Int

    constructor(itemOffset: Int, context: Context?) : super(context) {
        this.itemOffset = itemOffset
    }

    constructor(itemOffset: Int, context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {
        this.itemOffset = itemOffset
    }

    constructor(itemOffset: Int, context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.itemOffset = itemOffset
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {

        val smoothScroller: RecyclerView.SmoothScroller = TopScroller(
            recyclerView.context
        )

        // Steps back by itemOffset but never below the first item: position 5 with offset 2
        // targets 3, while position 1 with offset 2 clamps max(0, -1) to 0.
        val smoothOffsetPosition = max(0, position - itemOffset)

        smoothScroller.targetPosition = smoothOffsetPosition

        startSmoothScroll(smoothScroller)
    }

    private class TopScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * SNAP_TO_START aligns the target's top edge with the list's top edge instead of scrolling
         * the least distance; horizontal scrolling keeps the default.
         */
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun managerProvider(itemOffset: Int = 0) = object : LayoutManagerProvider {

            // Fixed id, so every provider from this factory reports the same id whatever its
            // itemOffset.
            override val id = "snap-to-top-layout-manager"

            override fun create(context: Context): RecyclerView.LayoutManager {
                return TopScrollingLinearLayoutManager(itemOffset, context)
            }
        }
    }
}
