/*
 * Spaces items along the horizontal axis. The first and last items get lateralSeparation on their
 * outer edge, and neighbours split interItemSeparation in half. Separately,
 * adjustViewWidthRelative sets a holder view's width from the parent's width, reduced by the
 * overlap factor and scaled. If the parent is not measured yet, the sizing is deferred to a
 * pre-draw listener that removes itself once it succeeds.
 */
package com.pelmebex.activities.core.presentation.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BindingHolder

class ItemSpacerDecoration(
    private val interItemSeparation: Int,
    private val lateralSeparation: Int,
    private val percentOverlap: Float = PERCENT_OVERLAP,
    private val widthScaleFactor: Float = 1.0f
) : RecyclerView.ItemDecoration() {

    companion object {
        private const val PERCENT_OVERLAP = 0.1f
    }

    /**
     * One separation value is used for both the gap between items and the outer edges.
     */
    constructor( separation: Int ) : this ( separation, separation )

    fun adjustViewWidthRelative(
        parent: ViewGroup,
        viewHolder: BindingHolder) {
        adjustViewWidthRelative( parent, viewHolder, null )
    }

    private fun adjustViewWidthRelative(
        parent: ViewGroup,
        viewHolder: BindingHolder,
        onPreDrawListener: ViewTreeObserver.OnPreDrawListener?) : Boolean {
        val view = viewHolder.itemView
        val parentWidth = parent.width
        val observer = parent.viewTreeObserver
        if (parentWidth == 0) {
            // Parent not measured yet: retry before the next draw
            if ( onPreDrawListener == null) {
                // Only the first call registers a listener; retries pass that same listener in, so
                // it is never added twice.
                observer.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            return adjustViewWidthRelative( parent, viewHolder, this)
                        }
                    })
            }
            // Returning false from onPreDraw cancels the current draw pass until the width can be
            // set.
            return false
        }
        val lp = view.layoutParams
        // For example, parentWidth 1080, lateralSeparation 40, percentOverlap 0.1 and scale 1 give
        // 1000 / 1.1 + 0.5 = 909.59, which truncates to 909. The rounding half is added before
        // scaling.
        lp.width = ((( parentWidth - lateralSeparation * 2f) / ( percentOverlap + 1f) + 0.5f) * widthScaleFactor).toInt()
        view.layoutParams = lp

        // Removal happens only on the listener path, and only while the observer is alive, because
        // ViewTreeObserver throws when used after it is no longer alive.
        if (onPreDrawListener != null && observer.isAlive) {
            observer.removeOnPreDrawListener(onPreDrawListener)
        }

        return true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets reset on every call, so with no adapter the item gets no spacing.
        outRect.setEmpty()
        val adapter = parent.adapter
        if (adapter != null) {
            val position = parent.getChildAdapterPosition(view)
            if ( position != 0 ) {
                // For example, interItemSeparation 15 gives 7.5 + 0.5 = 8 on each side, a gap of
                // 16 between items. A lone item is both first and last, so it gets
                // lateralSeparation on both sides.
                outRect.left = ((interItemSeparation / 2f) + 0.5f).toInt()
            } else {
                outRect.left = lateralSeparation
            }

            if ( position != adapter.itemCount - 1 ) {
                outRect.right = ((interItemSeparation / 2f) + 0.5f).toInt()
            } else {
                outRect.right = lateralSeparation
            }
        }
    }
}
