/*
 * Barcode formats, each with an internal Int code; isValid accepts any string for ALL and only
 * exactly 13 characters for EAN13.
 */
package com.pelmebex.activities.search.barcode.presentation.components

enum class BarcodeFormat(internal val value: Int) {
    ALL(0),
    EAN13(32);

    fun isValid(barcode: String): Boolean = when (this) {
        ALL -> true
        EAN13 -> barcode.length == 13
    }
}
