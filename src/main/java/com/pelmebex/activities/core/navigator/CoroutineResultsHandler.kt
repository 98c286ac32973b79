package com.pelmebex.activities.core.navigator

import android.content.Intent

/**
 * Abstraction that adds coroutine-oriented features to navigation results callbacks management.
 */
interface CoroutineResultsHandler : NavigationResponsesCallback {

    /**
     * Attaches a new processor to the provided token, executed only when a result with the same token
     * is received.
     */
    fun <T> addResultProcessor(
        token: ResultToken,
        processor: (Int, Intent?) -> T
    ): NavigationResult<T>

}
