package com.pelmebex.activities.database.dao

/**
 * Performs an upsert operation for a list of items by first attempting an insert-or-ignore,
 * then falling back to updates for those non-null rows that were not inserted (i.e. returned -1).
 */
suspend fun <T> upsert(
    items: List<T>,
    insertMany: suspend (List<T>) -> List<Long>,
    updateMany: suspend (List<T>) -> Unit,
) {
    val insertResults = insertMany(items)
    val updateCandidates = mutableListOf<T>()

    // zip stops at the shorter list, so items without a matching insert result are never updated.
    items.zip(insertResults).forEach { (item, result) ->
        if (result == -1L && item != null) {
            updateCandidates += item
        }
    }

    // Skips the update call when every row was inserted.
    if (updateCandidates.isEmpty()) return

    updateMany(updateCandidates)
}
