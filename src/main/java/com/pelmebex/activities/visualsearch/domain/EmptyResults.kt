package com.pelmebex.activities.visualsearch.domain

/**
 * Represents the empty-results result of a visual search.
 */
object EmptyResults : VisualSearchError()
