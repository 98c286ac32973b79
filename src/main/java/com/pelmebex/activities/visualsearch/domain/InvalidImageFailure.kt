package com.pelmebex.activities.visualsearch.domain

import android.net.Uri

/**
 * Represents that the service identified the image of the given uri as invalid.
 */
data class InvalidImageFailure(val imageUri: Uri) : VisualSearchError()
