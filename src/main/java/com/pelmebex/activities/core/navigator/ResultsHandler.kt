/*
 * Lets callers register a handler per ResultToken for results delivered as an Int plus an optional
 * Intent, and remove it later.
 */
package com.pelmebex.activities.core.navigator

import android.content.Intent

interface ResultsHandler : NavigationResponsesCallback {
    fun addResultsHandler(token: ResultToken, handler: (Int, Intent?) -> Unit)
    fun removeResultsHandler(token: ResultToken)
}
