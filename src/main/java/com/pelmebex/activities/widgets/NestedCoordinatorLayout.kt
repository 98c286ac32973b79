/*
 * Lets nested scrolling pass through a CoordinatorLayout in both directions. The base class
 * handles the inner child's scroll events as a parent, and childHelper does the same toward the
 * outer parent as a child. Each scroll starts with onStartNestedScroll, which finds and records an
 * outer parent in the helper. The pre-scroll, scroll and fling callbacks then split the distance
 * between that parent and the behaviours. onStopNestedScroll releases the parent. Dispatches made
 * before a start, or after a stop, find no parent in the helper and return without doing anything.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A [CoordinatorLayout] that can sit inside another scrolling parent: the nested scrolls of its
 * children are offered to the outer parent first, then handled by this layout's behaviours, and
 * what is left over goes back up to the outer parent.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild3 {

    /**
     * The flag is set when the layout is built, because while the helper is disabled its start
     * call returns false and its dispatch calls do nothing.
     */
    private val childHelper = NestedScrollingChildHelper(this).apply {
        isNestedScrollingEnabled = true
    }

    /**
     * Both calls always run, outer first, so the behaviours start even when the outer parent
     * accepts. Returning true if either side accepts keeps the inner child sending its scroll
     * here.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val handledByOuter = startNestedScroll(axes, type)
        val handledHere = super.onStartNestedScroll(child, target, axes, type)
        return handledByOuter || handledHere
    }

    /**
     * For example, dy = 30: the outer parent takes 10, the behaviours are offered the remaining 20
     * and take 15, so consumed[1] = 25 and the inner child scrolls the last 5.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val outerConsumed = IntArray(2)
        dispatchNestedPreScroll(dx, dy, outerConsumed, null, type)
        val ownConsumed = IntArray(2)
        super.onNestedPreScroll(target, dx - outerConsumed[0], dy - outerConsumed[1], ownConsumed, type)
        consumed[0] = outerConsumed[0] + ownConsumed[0]
        consumed[1] = outerConsumed[1] + ownConsumed[1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // The behaviours get the unconsumed distance first, in an array of their own so their
        // share can be moved from unconsumed to consumed before the outer dispatch.
        val ownConsumed = IntArray(2)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, ownConsumed)
        // For example, dyConsumed = 40, dyUnconsumed = 20 and the behaviours take 5: the outer
        // parent sees 45 consumed and 15 unconsumed.
        dispatchNestedScroll(
            dxConsumed + ownConsumed[0],
            dyConsumed + ownConsumed[1],
            dxUnconsumed - ownConsumed[0],
            dyUnconsumed - ownConsumed[1],
            null,
            type,
            consumed,
        )
        // += keeps what the outer dispatch left in the caller's array and adds the behaviours'
        // share, so the caller gets the total of both.
        consumed[0] += ownConsumed[0]
        consumed[1] += ownConsumed[1]
    }

    /**
     * The behaviours finish first, and then the outer parent for this scroll type is released.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    /**
     * If the outer parent consumes the pre-fling, the || skips the behaviours.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
        dispatchNestedPreFling(velocityX, velocityY) || super.onNestedPreFling(target, velocityX, velocityY)

    /**
     * The behaviours are asked only when the outer parent does not report handling the fling.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        dispatchNestedFling(velocityX, velocityY, consumed) || super.onNestedFling(target, velocityX, velocityY, consumed)

    // NestedScrollingChild3, handed to the helper.

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The helper does not exist yet while the super constructor runs.
        @Suppress("SENSELESS_COMPARISON")
        if (childHelper != null) childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = startNestedScroll(axes, ViewCompat.TYPE_TOUCH)

    /**
     * The helper walks up the ancestors, finds one that accepts these axes and keeps it per type
     * for the dispatch calls.
     */
    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)

    /**
     * Overloads without a type act on the touch scroll.
     */
    override fun stopNestedScroll() = stopNestedScroll(ViewCompat.TYPE_TOUCH)

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun hasNestedScrollingParent(): Boolean = hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)

    override fun hasNestedScrollingParent(type: Int): Boolean = childHelper.hasNestedScrollingParent(type)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray,
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int,
    ): Boolean = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
