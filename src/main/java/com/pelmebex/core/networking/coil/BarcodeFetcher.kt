/*
 * A Coil fetcher that draws URIs with the barcode scheme as CODE_128 barcode images in memory
 * rather than loading them. Factory hands such URIs to a new fetcher, and fetch encodes the URI
 * host at the requested pixel size. It then pads the result with lateral white space read from the
 * lateralWhiteSpace query parameter.
 */
package com.pelmebex.core.networking.coil

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options
import coil.size.Dimension
import com.google.zxing.BarcodeFormat
import com.pelmebex.core.CustomizableLateralBarcodeEncoder

class BarcodeFetcher(
    private val uri: Uri,
    private val options: Options,
    private val barcodeEncoder: CustomizableLateralBarcodeEncoder
) : Fetcher {

    companion object {
        const val BARCODE_SCHEME = "barcode"
        const val QUERY_LATERAL_WHITE_SPACE = "lateralWhiteSpace"
        private const val DEFAULT_WHITE_MARGIN = 10
    }

    override suspend fun fetch(): FetchResult? {
        val width = options.size.width
        val height = options.size.height
        // Only a size fixed in pixels on both axes can be encoded, so an undefined dimension makes
        // fetch return null.
        return if (width is Dimension.Pixels && height is Dimension.Pixels) {
            val bitmapMatrix = barcodeEncoder.encode(uri.host, BarcodeFormat.CODE_128, width.px, height.px)
            // A missing or non-numeric value, such as lateralWhiteSpace=abc, falls back to 10.
            val lateralWhiteSpace = uri.getQueryParameter(QUERY_LATERAL_WHITE_SPACE)?.toIntOrNull() ?: DEFAULT_WHITE_MARGIN
            val bitmap = barcodeEncoder.createCustomizableLateralBitmap(bitmapMatrix, lateralWhiteSpace)
            // The drawable is marked as not sampled, with a MEMORY source because it was generated
            // rather than read.
            DrawableResult(BitmapDrawable(options.context.resources, bitmap), false, DataSource.MEMORY)
        } else {
            null
        }
    }

    class Factory(private val barcodeEncoder: CustomizableLateralBarcodeEncoder) : Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            // Returning null tells Coil this factory does not handle the URI.
            return if (isApplicable(data)) BarcodeFetcher(data, options, barcodeEncoder) else null
        }

        private fun isApplicable(data: Uri) = data.run { scheme == BARCODE_SCHEME }
    }
}
