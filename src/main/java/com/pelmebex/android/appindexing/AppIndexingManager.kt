/*
 * Defines the contract for indexing content and recording user actions. All three methods report
 * the result through callbacks. Both callbacks default to no-ops, so callers may omit them.
 */
package com.pelmebex.android.appindexing

import com.pelmebex.android.appindexing.model.IndexingAction
import com.pelmebex.android.appindexing.model.IndexingItem

interface AppIndexingManager {
    fun indexContent(
        item: IndexingItem,
        onSuccess: () -> Unit = {},
        onError: (Exception) -> Unit = {}
    )

    fun startAction(
        action: IndexingAction,
        onSuccess: () -> Unit = {},
        onError: (Exception) -> Unit = {}
    )

    fun endAction(
        action: IndexingAction,
        onSuccess: () -> Unit = {},
        onError: (Exception) -> Unit = {}
    )
}
