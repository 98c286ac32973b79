/*
 * Header kinds: text only, one image with a given format, or an image list fixed to KEY_TRENDS.
 */
package com.pelmebex.activities.gallery.presentation

import com.pelmebex.activities.gallery.domain.model.HeaderFormat

sealed class Type (val format: HeaderFormat) {

    val isImage: Boolean
        get() = this is Image || this is Images

    /**
     * Also true for a single Image given KEY_TRENDS.
     */
    val isKeyTrends: Boolean
        get() = format == HeaderFormat.KEY_TRENDS

    object OnlyText : Type(HeaderFormat.DEFAULT)

    class Image(format: HeaderFormat, val url: String) : Type(format)

    class Images(val urls: List<String>) : Type(HeaderFormat.KEY_TRENDS)
}
