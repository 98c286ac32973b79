/*
 * Registers per-token processors that turn a result code and intent into typed navigation results.
 */
package com.pelmebex.core.navigator

import android.content.Intent

interface CoroutineResultsHandler : NavigationResponsesCallback {
    fun <T> addResultProcessor(token: ResultToken, processor: (Int, Intent?) -> T): NavigationResult<T>
}
