package com.pelmebex.activities.visualsearch.domain

/**
 * Represents a failure happened in the service.
 */
data class ServiceFailure(val msg: String) : VisualSearchError()
