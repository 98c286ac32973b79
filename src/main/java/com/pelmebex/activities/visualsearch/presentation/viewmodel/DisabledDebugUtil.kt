/*
 * Does nothing and never reports a dismissed overlay; it is chosen when the debug flag is off.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.view.View

internal class DisabledDebugUtil : DebugUtil {
  override fun showDebugOverlay(longClickEvent: VisualLongClickEvent) {

  }

  override fun dismissOverlay(view: View): Boolean = false
}
