/*
 * Tells DividerItemDecoration which adapter positions get a divider after them.
 */
package com.pelmebex.core.presentation.decoration

interface DividerItemDecorationCallback {

    fun isItemDecorated(position: Int): Boolean
}
