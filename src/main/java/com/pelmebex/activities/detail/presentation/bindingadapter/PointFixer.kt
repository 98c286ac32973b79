package com.pelmebex.activities.detail.presentation.bindingadapter

import android.graphics.Rect
import android.view.View
import com.rd.PageIndicatorView
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the first bound page indicator view, reports its global visible rect and applies a
 * single vertical translation to it, after which the view is released.
 */
class PointFixer : DisplacementProvider, DisplacementProvider.Binder {

    private val indicatorViewRef: AtomicReference<PageIndicatorView?> = AtomicReference(null)

    override val enabled: Boolean get() = indicatorViewRef.get() != null

    override fun bind(pager: PageIndicatorView) {
        pager.visibility = View.VISIBLE
        // Only the first bound indicator is kept; later ones are made visible but ignored while
        // one is held.
        indicatorViewRef.compareAndSet(null, pager)
    }

    override fun globalRect(outRect: Rect) {
        // Reports an empty rect when no indicator is held.
        indicatorViewRef.get()?.getGlobalVisibleRect(outRect) ?: outRect.setEmpty()
    }

    override fun applyTranslation(dy: Float) {
        indicatorViewRef.get()?.let { indicatorView ->
            if (indicatorViewRef.compareAndSet(indicatorView, null)) {
                indicatorView.translationY = dy
                indicatorView.visibility = View.VISIBLE
            }
        }
    }
}
