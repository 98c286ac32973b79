package com.pelmebex.activities.visualsearch.domain

/**
 * The user has cancelled the take image procedure.
 */
object TakeImageCancelled : VisualSearchError()
