/*
 * Picasso request handler that draws CODE_128 barcodes on the device instead of loading images. A
 * "barcode" URI's host is the text to encode, and an optional lateralWhiteSpace query parameter
 * sets the side margin kept around the bars.
 */
package com.pelmebex.core

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler

class BarcodeGeneratorRequestHandler(
    private val barcodeEncoder: CustomizableLateralBarcodeEncoder
) : RequestHandler() {

    override fun canHandleRequest(data: Request?): Boolean {
        return data?.let {
            BARCODE_LOYALTY_SCHEME == it.uri.scheme
        } ?: false
    }

    override fun load(request: Request, networkPolicy: Int): Result {
        val code = request.uri.host
        val bitMatrix: BitMatrix = barcodeEncoder.encode(code, BarcodeFormat.CODE_128, request.targetWidth, request.targetHeight)
        // A missing or non-numeric value gives null, so the encoder's default margin is used.
        val whiteSpaceToSet = request.uri.getQueryParameter(QUERY_LATERAL_WHITE_SPACE)?.toIntOrNull()
        val bitmap: Bitmap = whiteSpaceToSet?.let { whiteSpaceLateral ->
            barcodeEncoder.createCustomizableLateralBitmap(bitMatrix, whiteSpaceLateral)
        } ?: barcodeEncoder.createCustomizableLateralBitmap(bitMatrix)
        return Result(bitmap, Picasso.LoadedFrom.DISK)
    }

    companion object {
        const val BARCODE_LOYALTY_SCHEME = "barcode"
        const val QUERY_LATERAL_WHITE_SPACE = "lateralWhiteSpace"
    }
}
