/*
 * Logs a content-indexing failure at error level through Timber, naming the detail item in the
 * message.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.android.appindexing.model.IndexingItem

import timber.log.Timber

internal class ContentIndexingErrorLogger(private val indexingItem: IndexingItem.Detail) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e, "Error indexing content " + indexingItem.name)
    }
}
