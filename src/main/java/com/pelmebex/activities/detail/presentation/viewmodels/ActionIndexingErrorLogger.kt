/*
 * Logs an action-indexing failure at error level through Timber, naming the detail item in the
 * message.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.android.appindexing.model.IndexingItem

import timber.log.Timber

internal class ActionIndexingErrorLogger(private val indexingItem: IndexingItem.Detail) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e, "Error indexing action " + indexingItem.name)
    }
}
