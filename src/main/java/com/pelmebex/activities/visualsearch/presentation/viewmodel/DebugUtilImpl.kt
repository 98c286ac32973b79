/*
 * Draws a debug overlay over the search results when the visual search debug flag is set. On a
 * long press it finds the nearest ConstraintLayout above the pressed view, adds an ImageView with
 * the detection's generating drawable to that layout's overlay and plays a reveal animator on it.
 * The view is kept in overlayImageView, so only one overlay shows at a time and dismissOverlay can
 * remove it later.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmebex.activities.R
import com.pelmebex.activities.debug.DebugFlagsProvider
import android.animation.AnimatorInflater

internal class DebugUtilImpl : DebugUtil {

  /**
   * Null means no overlay is showing; showDebugOverlay does nothing while it is set.
   */
  private var overlayImageView: ImageView? = null

  // Runs the block on the nearest ConstraintLayout ancestor of the view, if any
  private fun runOnFirstConstraintParent(view: View, block: (ConstraintLayout) -> Unit) {
    var parent = view.parent
    while (parent != null && parent !is ConstraintLayout) {
      parent = parent.parent
    }

    val constraintLayout = parent as? ConstraintLayout
    if (constraintLayout != null) {
      block(constraintLayout)
    }

  }

  override fun showDebugOverlay(longClickEvent: VisualLongClickEvent) {
    if (!DebugFlagsProvider.debugFlags.enableVisualSearchDebugIndicators) {
      return
    }

    if (overlayImageView != null) {
      return
    }

    val item = longClickEvent.item

    // If the pressed view has no ConstraintLayout ancestor, no overlay is created and
    // overlayImageView stays null.
    runOnFirstConstraintParent(longClickEvent.view) { constraintLayout ->
      overlayImageView = ImageView(constraintLayout.context).apply {
        val margin = 20
        // Used for the vertical inset, so that the total vertical space removed
        // (doubleMargin * 2 = 80) matches topMargin + bottomMargin.
        val doubleMargin = margin * 2
        layoutParams = ViewGroup.MarginLayoutParams(
          MATCH_PARENT, MATCH_PARENT
        ).apply {
          leftMargin = margin
          rightMargin = margin
          topMargin = margin * 2
          bottomMargin = margin * 2
        }
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setImageDrawable(
          item.detectionMetadata.generatingDrawable
        )

        // Views added to a ViewOverlay are not measured or laid out by their parent, so size and
        // bounds are set by hand. For a 1080x1920 layout the image measures 1040x1840 and sits at
        // (20,40)-(1060,1880).
        measure(
          View.MeasureSpec.makeMeasureSpec(
            constraintLayout.measuredWidth - doubleMargin,
            View.MeasureSpec.EXACTLY
          ),
          View.MeasureSpec.makeMeasureSpec(
            constraintLayout.measuredHeight - doubleMargin * 2,
            View.MeasureSpec.EXACTLY
          )
        )

        layout(
          margin,
          margin * 2,
          margin + measuredWidth,
          margin * 2 + measuredHeight
        )

        // A centre pivot makes any scale or rotation in the reveal animator act around the middle
        // of the image.
        pivotX = measuredWidth / 2f
        pivotY = measuredHeight / 2f
      }

      constraintLayout.overlay.add(overlayImageView!!)

      with(
        AnimatorInflater.loadAnimator(
          constraintLayout.context,
          R.animator.reveal_debug_overlay
        )
      ) {
        setTarget(overlayImageView)
        start()
      }
    }
  }

  /**
   * Returns true only when an overlay existed and was removed, so the caller can treat the click
   * as consumed. The let body yields Unit, which is non-null.
   */
  override fun dismissOverlay(view: View): Boolean {
    return overlayImageView?.let { dismissTarget ->
      runOnFirstConstraintParent(view) { constraintRoot ->
        constraintRoot.overlay.remove(dismissTarget)
      }
      overlayImageView = null
    } != null
  }
}
