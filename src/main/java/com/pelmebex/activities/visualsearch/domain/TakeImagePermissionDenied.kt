package com.pelmebex.activities.visualsearch.domain

/**
 * The user has denied the permission to take image to search.
 */
object TakeImagePermissionDenied : VisualSearchError()
