/*
 * Reserves space for and draws a divider drawable under shop rows in a RecyclerView, choosing rows
 * from the expanded and child flags of each item and the item after it. setDrawable must run
 * before the first layout pass, because the divider field is lateinit and both getItemOffsets and
 * onDraw read it. Both callbacks ask isItemDecorated, so the gap reserved and the divider painted
 * always agree. The last item and positions outside the adapter range, such as
 * RecyclerView.NO_POSITION (-1), never get a divider.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM

class MenuBottomSheetShopItemDecoration(
    private val bindingAdapter: MenuBottomSheetShopAdapter
) : RecyclerView.ItemDecoration() {

    private lateinit var mDivider: Drawable
    /**
     * The drawable's own alpha, captured in setDrawable, so onDraw can scale it per child without
     * losing the original value.
     */
    private var mAlpha: Int = 0
    private val mBounds: Rect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isItemDecorated(parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, mDivider.intrinsicHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding the divider spans only the inner width and is clipped to the padded
        // area; otherwise it spans the full width.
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
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                // Fades the divider with its row, for example a base alpha of 255 and a child
                // alpha of 0.5 give 127.
                mDivider.alpha = (mAlpha * child.alpha).toInt()
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                // Adding translationY keeps the divider attached to rows that are being animated.
                // Undecorated rows get zero bounds, so nothing visible is drawn for them.
                val bottom = if (isItemDecorated(position)) mBounds.bottom + Math.round(child.translationY) else 0
                val top = if (!isItemDecorated(position)) 0 else bottom - mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(canvas)
            }
        }
        canvas.restore()
    }

    fun setDrawable(drawable: Drawable) {
        mDivider = drawable
        mAlpha = DrawableCompat.getAlpha(drawable)
    }

    private fun getItemAt(position: Int): MenuBottomSheetShopItemVM? {
        return if (position in 0 until bindingAdapter.itemCount) {
            bindingAdapter.getDataAt(position) as MenuBottomSheetShopItemVM
        } else {
            null
        }
    }

    // A divider goes below an item when the next item is expanded, or when a child item is followed by a non-child item.
    private fun isItemDecorated(position: Int): Boolean {
        val itemBefore = getItemAt(position)
        val itemAfter = getItemAt(position + 1)
        return if (itemBefore != null && itemAfter != null) {
            !(!itemAfter.expanded && (!itemBefore.child || itemAfter.child))
        } else {
            false
        }
    }
}
