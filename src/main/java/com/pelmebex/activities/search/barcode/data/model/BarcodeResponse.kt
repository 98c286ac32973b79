/*
 * Carries three strings, color, reference and size, as one value with field-by-field equality.
 */
package com.pelmebex.activities.search.barcode.data.model

data class BarcodeResponse(
    val color: String,
    val reference: String,
    val size: String
)
