/*
 * Lets a caller decide, for each adapter position, whether that item gets a divider.
 */
package com.pelmebex.activities.core.presentation.decoration

interface DividerItemDecorationCallback {
    fun isItemDecorated(position: Int) : Boolean
}
