package com.pelmebex.activities.visualsearch.domain.usecase

import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * Opens the image at an [Uri] as a [Drawable] for debugging
 */
interface VSDebugDrawableGenerator {
    /**
     * Suspends until the image at uri is opened.
     */
    suspend fun openDrawable(uri: Uri): Drawable?
}
