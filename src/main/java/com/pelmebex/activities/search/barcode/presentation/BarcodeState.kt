/*
 * Holds the barcode screen's UI state, which BarcodeScannerScreen reads for loading and error
 * display.
 */
package com.pelmebex.activities.search.barcode.presentation

import com.pelmebex.activities.search.barcode.presentation.components.BarcodeFormat
import com.pelmebex.product.domain.model.Id

/**
 * Defaults describe an idle screen.
 */
data class BarcodeState(
    val isLoading: Boolean = false,
    val barcodeError: Boolean = false,
    val code: String = "",
    val format: BarcodeFormat = BarcodeFormat.EAN13,
    val productItem: Id? = null,
)
