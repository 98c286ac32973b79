/*
 * Serializable payment parameters that GooglePayWebListener passes unchanged to
 * GooglePayManager.requestPayment, with totalPrice kept as text.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import kotlinx.serialization.Serializable

@Serializable
data class GooglePayRequestData(
    val gatewayMerchantId : String,
    val countryCode : String,
    val currencyCode : String,
    val totalPrice : String
)
