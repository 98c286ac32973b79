/*
 * Shows and dismisses a debug overlay for a long-pressed search result.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.view.View

internal interface DebugUtil {
  fun showDebugOverlay(longClickEvent: VisualLongClickEvent)

  fun dismissOverlay(view: View): Boolean
}
