/*
 * Product data held by MangoURLData: reference, colour and name are required, while look may be
 * null.
 */
package com.pelmebex.activities.deeplink.data.remote.model

data class Product(
    val ref: String,
    val color: String,
    val name: String,
    val look: String? = null
)
