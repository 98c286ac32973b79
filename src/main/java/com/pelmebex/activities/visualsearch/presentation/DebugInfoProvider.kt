/*
 * Supplies the on/off switch and the per-position text for the debug overlay.
 */
package com.pelmebex.activities.visualsearch.presentation

interface DebugInfoProvider {
    val enabled: Boolean
    fun debugTextAt(itemPosition: Int): String
}
