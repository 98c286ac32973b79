/*
 * A LinearLayoutManager whose smooth scrolls place the target item at the top of a vertical list
 * instead of the nearest edge, shifted back by a fixed number of items. Each constructor mirrors a
 * LinearLayoutManager constructor plus that offset. The companion builds a LayoutManagerProvider
 * that creates the manager from a Context.
 */
package com.pelmebex.activities.core.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.core.bindingadapter.LayoutManagerProvider
import kotlin.math.max

class TopScrollingLinearLayoutManager : LinearLayoutManager {
    private val itemOffset: Int
    private class TopScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * SNAP_TO_START aligns the target's top with the list's top edge.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    constructor(itemOffset: Int, context: Context?) : super(context) {
        this.itemOffset = itemOffset
    }

    constructor(itemOffset: Int, context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout){
        this.itemOffset = itemOffset
    }

    constructor(
        itemOffset: Int,
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes){
        this.itemOffset = itemOffset
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val context = recyclerView.context
        val scroller = TopScroller(context)
        // The target sits itemOffset items before the requested one and is clamped at zero. For
        // example, position 5 with offset 2 scrolls to item 3, and position 1 with offset 2
        // scrolls to item 0.
        scroller.targetPosition = max(0, position - itemOffset)
        startSmoothScroll(scroller)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun managerProvider(itemOffset: Int = 0): LayoutManagerProvider {
            return object : LayoutManagerProvider {
                override fun create(context: Context): RecyclerView.LayoutManager = TopScrollingLinearLayoutManager(itemOffset, context)
                override val id = "snap-to-top-layout-manager"
            }
        }
    }
}
