package com.pelmebex.activities.visualsearch.presentation.viewmodel

import com.pelmebex.activities.debug.DebugFlagsProvider

/**
 * The flag is read once, when this is called, so later flag changes don't switch the
 * implementation.
 */
private fun DebugUtil(): DebugUtil {
  return if (DebugFlagsProvider.debugFlags.enableVisualSearchDebugIndicators) {
    DebugUtilImpl()
  } else {
    DisabledDebugUtil()
  }
}
