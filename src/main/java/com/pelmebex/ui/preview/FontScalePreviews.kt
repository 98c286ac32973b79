package com.pelmebex.ui.preview

/**
 * Marker annotation for font scale previews.
 */
annotation class FontScalePreviews
