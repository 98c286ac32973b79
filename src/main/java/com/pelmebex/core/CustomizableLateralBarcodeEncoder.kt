/*
 * Extends ZXing's BarcodeEncoder with a renderer that trims the matrix's blank sides down to a
 * chosen white margin. It counts the blank columns before the first bar in row 0, leaves that
 * count minus the margin transparent on both sides, and paints black or white only in between.
 */
package com.pelmebex.core

import android.graphics.Bitmap
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlin.math.max
import timber.log.Timber

class CustomizableLateralBarcodeEncoder : BarcodeEncoder() {

    fun createCustomizableLateralBitmap(matrix: BitMatrix, whiteMargin: Int = DEFAULT_WHITE_MARGIN): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)

        val unusedLateralSpace = getUnusedLateralSpace(width, matrix)
        // For example, 30 blank columns with margin 10 give inset 20, so the first and last 20
        // columns keep pixel value 0 (transparent).
        val inset = if (whiteMargin < 0) {
            Timber.w("White margin of the barcode should not be negative. Setting margins to a default state")
            max(0, unusedLateralSpace - DEFAULT_WHITE_MARGIN)
        } else {
            max(0, unusedLateralSpace - whiteMargin)
        }

        for (y in 0 until height) {
            val offset = y * width
            for (x in inset until width - inset) {
                pixels[offset + x] = if (matrix[x, y]) -0x1000000 else -0x1
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun getUnusedLateralSpace(width: Int, matrix: BitMatrix): Int {
        var unusedPixels = 0
        for (x in 0 until width) {
            if (matrix[x, 0]) {
                // If row 0 has no set bit, the result stays 0 and nothing is trimmed.
                unusedPixels = x
                break
            }
        }
        return unusedPixels
    }

    companion object {
        private const val DEFAULT_WHITE_MARGIN = 10
    }
}
