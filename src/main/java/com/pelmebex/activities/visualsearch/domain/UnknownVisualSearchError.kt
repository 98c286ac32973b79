/*
 * Catch-all visual search failure, a stateless singleton VisualSearchError case.
 */
package com.pelmebex.activities.visualsearch.domain

object UnknownVisualSearchError : VisualSearchError()
