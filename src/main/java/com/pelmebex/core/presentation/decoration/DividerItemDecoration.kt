/*
 * Draws a divider drawable after the list items that a callback selects, in a RecyclerView driven
 * by a LinearLayoutManager. getItemOffsets reserves the drawable's intrinsic height (vertical
 * lists) or width (horizontal lists) after each decorated item. onDrawOver then paints the
 * drawable into that reserved strip, shifted by each child's translation so dividers follow moving
 * items. Both paths read the orientation through getOrientation, which throws
 * IllegalStateException for any other layout manager.
 */
package com.pelmebex.core.presentation.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(
    private val divider: Drawable,
    private val callback: DividerItemDecorationCallback,
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rectangle that is overwritten for each child in the draw loops; it holds nothing
     * meaningful between calls.
     */
    private val mBounds: Rect = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolderPosition: Int = parent.getChildAdapterPosition(view)
        // A child with no adapter position returns here without outRect being set.
        if (viewHolderPosition == RecyclerView.NO_POSITION) {
            return
        }

        // The gap goes on the bottom edge in vertical lists and on the right edge in horizontal
        // lists, so the divider follows the item; e.g. a divider 2px high gives a decorated row a
        // 2px gap below it.
        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            outRect.set(
                0,
                0,
                0,
                if (callback.isItemDecorated(viewHolderPosition)) divider.intrinsicHeight else 0
            )
        } else {
            outRect.set(
                0,
                0,
                if (callback.isItemDecorated(viewHolderPosition)) divider.intrinsicWidth else 0,
                0
            )
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Returning early here avoids the exception that getOrientation throws when there is no
        // layout manager.
        if (parent.layoutManager == null)
            return

        val orientation: Int = getOrientation(parent)

        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        c.save()
        val left: Int
        val right: Int

        // With clipToPadding, dividers span only the padded inner width, and the clip hides any
        // part that scrolls into the padding; otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val position = parent.getChildAdapterPosition(child)
            // An undecorated child gets bounds with top and bottom both 0, a zero-height
            // rectangle, so draw paints nothing for it.
            val decorated = position != RecyclerView.NO_POSITION && callback.isItemDecorated(position)
            val bottom =
                if (decorated) mBounds.bottom + child.translationY.roundToInt() else 0
            val top =
                if (decorated) bottom - divider.intrinsicHeight else 0
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
        // Undoes the clip applied after save.
        c.restore()
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()

        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft, top, parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The non-null assertion holds because onDrawOver returns early when the layout
            // manager is null.
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            val position = parent.getChildAdapterPosition(child)
            val decorated = position != RecyclerView.NO_POSITION && callback.isItemDecorated(position)
            val right =
                if (decorated) mBounds.right + child.translationX.roundToInt() else 0
            val left =
                if (decorated) right - divider.intrinsicWidth else 0
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
        c.restore()
    }

    /**
     * Returns the LinearLayoutManager orientation constant; subclasses of LinearLayoutManager also
     * pass the check.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager
            return layoutManager.orientation
        } else {
            throw IllegalStateException("DividerItemDecoration must be used with LinearLayoutManager!")
        }
    }
}
