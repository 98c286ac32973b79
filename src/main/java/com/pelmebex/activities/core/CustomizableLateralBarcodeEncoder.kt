/*
 * Extends the barcode encoder with a bitmap builder that trims the barcode's side quiet zone down
 * to a chosen white margin. getUnusedLateralSpace measures the left quiet zone from the first row.
 * createCustomizableLateralBitmap then paints only the columns inside the kept margin and leaves
 * the trimmed columns transparent.
 */
package com.pelmebex.activities.core

import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import androidx.annotation.IntRange
import androidx.annotation.NonNull
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlin.math.max
import timber.log.Timber

class CustomizableLateralBarcodeEncoder : BarcodeEncoder() {

    /**
     * Creates a bitmap capable of masking lateral space for use in various contexts
     */
    fun createCustomizableLateralBitmap(
        @NonNull matrix: BitMatrix,
        @IntRange(from = 0, to = Long.MAX_VALUE) whiteMargin: Int = DEFAULT_WHITE_MARGIN,
    ): Bitmap {
        val width = matrix.width
        val height = matrix.height

        val pixels = IntArray(width * height)
        val unusedLateralSpace = getUnusedLateralSpace(width, matrix)

        // Example: a first bar at x=30 and a margin of 10 give an offset of 20, so columns 0–19
        // and the last 20 stay unpainted. A margin wider than the quiet zone clamps the offset to
        // 0, and a negative margin falls back to 10.
        val lateralOffset = if (whiteMargin < 0) {
            Timber.w("White margin of the barcode should not be negative. Setting margins to a default state")
            max(0, unusedLateralSpace - Companion.DEFAULT_WHITE_MARGIN)
        } else {
            max(0, unusedLateralSpace - whiteMargin)
        }

        var offset: Int
        for (y in 0 until height) {
            offset = y * width
            // The same offset is cut from both sides, so the right quiet zone is taken to match
            // the left. Unpainted entries keep IntArray's zero, which ARGB_8888 renders as
            // transparent.
            for (x in lateralOffset until width - lateralOffset) {
                pixels[offset + x] = if (matrix.get(x, y)) BLACK else WHITE
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Computes the number of the horizontal pixels associated with whitespace
     */
    private fun getUnusedLateralSpace(
        @IntRange(from = 0L, to = Long.MAX_VALUE) width: Int,
        @NonNull bitMatrix: BitMatrix
    ): Int {
        // Returns the index of the first dark module in row 0, or 0 if the width is 0 or the row
        // is all white.
        if (width > 0) {
            for (candidate in 0 until width) {
                if (bitMatrix[candidate, 0]) return candidate
            }
        }
        return 0
    }

    companion object {
        private const val DEFAULT_WHITE_MARGIN = 10
    }
}
