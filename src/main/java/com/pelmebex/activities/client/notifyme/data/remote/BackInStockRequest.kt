/*
 * Request body for one back-in-stock alert; nativeApp is true unless a caller overrides it.
 */
package com.pelmebex.activities.client.notifyme.data.remote

class BackInStockRequest(
    val email: String,
    val countryId: String,
    val productId: String,
    val sizes: List<String>,
    val colors: List<String>,
    val newsletter: Boolean,
    val nativeApp: Boolean = true
)
