/*
 * Draws a divider drawable after items chosen by a callback, along the orientation of a
 * LinearLayoutManager. getItemOffsets reserves the divider's intrinsic height, or its width when
 * horizontal, after each decorated item. onDrawOver then paints the drawable into that strip,
 * shifted by the child's translation so it follows moving items. mBounds is scratch state reused
 * for each child, and any other layout manager makes getOrientation throw.
 */
package com.pelmebex.activities.core.presentation.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration
(private val mDivider: Drawable, private val callback: DividerItemDecorationCallback) : RecyclerView.ItemDecoration() {

    private val mBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        val orientation = getOrientation(parent)
        if (orientation == RecyclerView.VERTICAL) {
            // Only the bottom edge is offset, so the divider sits below its item; undecorated
            // items get no extra space.
            outRect.set(0, 0, 0, if (callback.isItemDecorated(pos)) mDivider.intrinsicHeight else 0)
        } else {
            outRect.set(0, 0, if (callback.isItemDecorated(pos)) mDivider.intrinsicWidth else 0,0)
        }

    }

    // onDrawOver paints after the children, so dividers lie on top of item content. Returning when
    // there is no layout manager also keeps getOrientation from throwing on null.
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if ( parent.layoutManager == null ) {
            return
        }
        if (getOrientation(parent) == RecyclerView.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // save and restore bracket the clip so that it does not carry over into other drawing on
        // this canvas.
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding set, the divider spans only the padded content width and drawing is
        // clipped to the padded area; otherwise it spans the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount

        for ( i in 0 until childCount ) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val pos = parent.getChildAdapterPosition(child)
            val decorated = pos != RecyclerView.NO_POSITION && callback.isItemDecorated(pos)
            // For example, mBounds.bottom 300 with translationY 12.4 gives bottom 312, and an
            // intrinsicHeight of 2 gives top 310. Undecorated children collapse to a zero-height
            // rectangle at the top.
            val bottom =  if ( decorated ) mBounds.bottom + child.translationY.roundToInt() else 0
            val top = if ( decorated ) bottom - mDivider.intrinsicHeight else 0
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int


        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        for ( i in 0 until childCount ) {
            val child = parent.getChildAt(i)
            // The layout manager is known to be non-null here because onDrawOver returned early
            // when it was missing.
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            val pos = parent.getChildAdapterPosition(child)
            val decorated = pos != RecyclerView.NO_POSITION && callback.isItemDecorated(pos)
            // The horizontal counterpart of drawVertical: the strip ends at the right edge plus
            // translationX, and undecorated children collapse to zero width at the left.
            val right = if ( decorated ) mBounds.right + child.translationX.roundToInt() else 0
            val left = if ( decorated ) right - mDivider.intrinsicWidth else 0
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
        canvas.restore()
    }

    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            return layoutManager.orientation
        } else {
            throw IllegalStateException(
                    "DividerItemDecoration must be used with LinearLayoutManager!")
        }
    }
}
