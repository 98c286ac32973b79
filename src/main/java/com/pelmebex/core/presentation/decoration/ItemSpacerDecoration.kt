package com.pelmebex.core.presentation.decoration

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BindingHolder
import java.util.Locale

/**
 * Horizontal spacing decoration.
 *
 * 1. Extends RecyclerView.ItemDecoration
 * 2. Implements RTL layout
 * 3. Supports lists with widely different element sizes, in which case any element width
 *    might be up to X% different in size than any other element, allowing the remaining space to
 *    be even, instead of using some fixed size.
 *    For instance, given this percentage is 75% (0.75), then the width of any 2 given elements
 *    might differ up to 75%.
 *    - NOTICE this might cause layout issues when the intrinsic size of elements is ~larger than the
 *      visible area.
 */
class ItemSpacerDecoration constructor(
	private val interItemSeparation: Int,
	private val lateralSeparation: Int,
	private val percentOverlap: Float = PERCENT_OVERLAP,
) : RecyclerView.ItemDecoration() {

	/**
	 * Uses one value both between items and at the two outer ends.
	 */
	constructor(
		separation: Int
	) : this(interItemSeparation = separation, lateralSeparation = separation)

	/**
	 * Sets the item width from the parent width. If the parent has not been measured, the change
	 * waits for the next pre-draw.
	 */
	fun adjustViewWidthRelative(parent: ViewGroup, viewHolder: BindingHolder) {
		adjustViewWidthRelative(parent, viewHolder, null)
	}

	private fun adjustViewWidthRelative(
		parent: ViewGroup,
		viewHolder: BindingHolder,
		onPreDrawListener: ViewTreeObserver.OnPreDrawListener?
	): Boolean {
		val itemView: View = viewHolder.itemView
		val parentMeasuredWidth = parent.width
		val observer = parent.viewTreeObserver

		// Only the first call registers a listener; later calls come from that listener, which
		// passes itself, so listeners never pile up. Returning false cancels that draw so it
		// reruns with the new width.
		if (parentMeasuredWidth == 0) { // maybe no measuring has happened yet
			if (onPreDrawListener == null) {
				observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
					override fun onPreDraw(): Boolean {
						return adjustViewWidthRelative(parent, viewHolder, this)
					}
				})
			}

			return false
		}

		//Each element takes 1 + percentOverlap of total free space
		val layoutParams = itemView.layoutParams
		// Free width divided by 1 + percentOverlap, rounded. With width 1080, lateral 40 and
		// overlap 0.1: (1080 − 80) / 1.1 + 0.5 gives 909.
		val elemWidth =
			((parentMeasuredWidth - lateralSeparation * 2.0f) / (1.0f + percentOverlap) + 0.5f).toInt()
		layoutParams.width = elemWidth
		itemView.layoutParams = layoutParams

		// The listener is dropped only once the width is applied. Removing from an observer that
		// is no longer alive would throw.
		if (onPreDrawListener != null && observer.isAlive) {
			observer.removeOnPreDrawListener(onPreDrawListener)
		}

		return true
	}

	override fun getItemOffsets(
		outRect: Rect, view: View,
		parent: RecyclerView, state: RecyclerView.State
	) {
		outRect.setEmpty()

		val adapter = parent.adapter
		if (adapter != null) {
			val dataIndex = parent.getChildAdapterPosition(view)
			val defaultLocale = Locale.getDefault()
			// Direction follows the default locale, not the RecyclerView's own layout direction.
			val isLtr: Boolean = TextUtils.getLayoutDirectionFromLocale(defaultLocale) == View.LAYOUT_DIRECTION_LTR

			// Inner edges get half the gap each, so neighbours add up to about the full gap.
			// Separation 15 gives 8 per side. The first item gets the lateral margin on its start
			// side.
			if (dataIndex != 0) {
				val left = ((interItemSeparation / 2.0f) + 0.5f).toInt()
				if (isLtr) {
					outRect.left = left
				} else {
					outRect.right = left
				}
			} else {
				if (isLtr) {
					outRect.left = lateralSeparation
				} else {
					outRect.right = lateralSeparation
				}
			}

			// The last item gets the lateral margin on its end side. A single item gets it on both
			// sides.
			if (dataIndex != (adapter.itemCount - 1)) {
				val right = ((interItemSeparation / 2.0f) + 0.5f).toInt()
				if (isLtr) {
					outRect.right = right
				} else {
					outRect.left = right
				}
			} else {
				if (isLtr) {
					outRect.right = lateralSeparation
				} else {
					outRect.left = lateralSeparation
				}
			}
		}
	}

	companion object {
		private const val PERCENT_OVERLAP = 0.1f
	}
}
