/*
 * Picasso request handler that draws barcode-scheme URIs as Code 128 bitmaps on the device. The
 * URI host is the encoded value, the request's target size sets the matrix size, and an optional
 * query parameter sets the white margin kept beside the bars.
 */
package com.pelmebex.activities.core

import com.google.zxing.BarcodeFormat
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler

/**
 * [RequestHandler] capable of parsing a barcode from a [Request]
 * using [CustomizableLateralBarcodeEncoder] for bitmap creation
 */
class BarcodeGeneratorRequestHandler(
    private val barcodeEncoder: CustomizableLateralBarcodeEncoder
) : RequestHandler() {

    override fun canHandleRequest(data: Request?): Boolean =
        data != null && BARCODE_LOYALTY_SCHEME == data.uri.scheme

    override fun load(request: Request?, networkPolicy: Int): Result {
        val barcodeValue = request!!.uri.host
        val matrix = barcodeEncoder.encode(
            barcodeValue,
            BarcodeFormat.CODE_128,
            request.targetWidth,
            request.targetHeight,
        )
        // A missing or non-integer value gives null, so the encoder's default margin is used.
        val lateralWhitespace =
            request.uri.getQueryParameter(QUERY_LATERAL_WHITE_SPACE)?.toIntOrNull()

        val lateralBitmap = if (lateralWhitespace != null) {
            barcodeEncoder.createCustomizableLateralBitmap(matrix, lateralWhitespace)
        } else {
            barcodeEncoder.createCustomizableLateralBitmap(matrix)
        }

        return Result(lateralBitmap, Picasso.LoadedFrom.DISK)
    }

    companion object {
        const val BARCODE_LOYALTY_SCHEME = "barcode"
        const val QUERY_LATERAL_WHITE_SPACE = "lateralWhiteSpace"
    }
}
