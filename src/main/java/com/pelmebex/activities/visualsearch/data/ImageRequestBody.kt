/*
 * Wraps an Okio buffer of image bytes as an OkHttp request body, always labelled JPEG.
 */
package com.pelmebex.activities.visualsearch.data

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

internal class ImageRequestBody(
    private val buffer: Buffer
) : RequestBody() {

    /**
     * The literal is parsed on each call; requireNotNull throws only if that fixed string is not a
     * valid media type.
     */
    override fun contentType(): MediaType =
        requireNotNull("image/jpeg".toMediaTypeOrNull()) { "Should be valid media type" }

    override fun writeTo(sink: BufferedSink) {
        // Write a copy so the body can be written more than once
        val bytes = sink.writeAll(buffer.clone())

        // The logged count is what writeAll returned for the clone.
        logger.log {
            debug("Wrote %d bytes to sink", bytes)
        }
    }
}
