/*
 * Exception type for visual search service failures, carrying only a message.
 */
package com.pelmebex.activities.visualsearch.data

class VisualSearchServiceException(msg: String) : Exception(msg)
