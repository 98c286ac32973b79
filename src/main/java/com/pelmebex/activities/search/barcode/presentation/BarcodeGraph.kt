/*
 * Groups two serializable route keys: an argument-free Scanner and a Manual carrying a canGoBack
 * flag.
 */
package com.pelmebex.activities.search.barcode.presentation

import kotlinx.serialization.Serializable

@Serializable
object BarcodeGraph {

    @Serializable
    data object Scanner

    @Serializable
    data class Manual(val canGoBack: Boolean)
}
