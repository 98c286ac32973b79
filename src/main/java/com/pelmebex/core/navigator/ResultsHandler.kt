package com.pelmebex.core.navigator

import android.content.Intent

interface ResultsHandler : NavigationResponsesCallback {
  /**
   * Register a [handler] that responds to results matching the given [token].
   *
   * @param token The token to use to respond to finished results
   * @param handler The handler invoked with the result code and data
   */
  fun addResultsHandler(token: ResultToken, handler: (resultCode : Int, data: Intent?) -> Unit)
  /**
   * ResultToken is a data class, so a token rebuilt from the same request code equals the one
   * registered.
   */
  fun removeResultsHandler(token: ResultToken)
}
