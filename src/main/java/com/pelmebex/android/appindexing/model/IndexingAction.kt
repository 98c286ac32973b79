/*
 * Sealed action over one IndexingItem; ViewAction becomes a Firebase view Action.
 */
package com.pelmebex.android.appindexing.model

sealed class IndexingAction(
    val item: IndexingItem
) {
    class ViewAction(item: IndexingItem) : IndexingAction(item)
}
