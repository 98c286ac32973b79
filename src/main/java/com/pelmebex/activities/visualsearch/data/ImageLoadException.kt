/*
 * Exception for a failed image stream open, keeping the offending Uri.
 */
package com.pelmebex.activities.visualsearch.data

import android.net.Uri

class ImageLoadException(
    val uri: Uri,
    cause: Exception
) : Exception("Failed to open image stream, did you provide proper one", cause)
