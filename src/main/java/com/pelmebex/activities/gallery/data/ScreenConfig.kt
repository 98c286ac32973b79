/*
 * Holds optional screen settings, and every field defaults to null when omitted.
 */
package com.pelmebex.activities.gallery.data

data class ScreenConfig (
    val headerImagesFilterGroupName: String? = null,
    val style: String? = null,
    val format: String? = null
)
