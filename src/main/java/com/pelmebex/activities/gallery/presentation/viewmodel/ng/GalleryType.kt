/*
 * Enumerates the three kinds of gallery the screen can show.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

enum class GalleryType {
    THIS_OR_THAT,
    MATCH,
    NORMAL
}
