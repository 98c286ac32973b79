/*
 * Request body that creates an account from an external id and password; device type, operating
 * system and channel fall back to fixed defaults.
 */
package com.pelmebex.activities.customer.data.remote.model.request

data class CreateOfuscatedAccountRequest(
    val externalId: String,
    val password: String,
    val prefix: String?,
    val mobileCountry: String?,
    val country: String?,
    val language: String?,
    val origin: String?,
    val deviceType: String = "smartphone",
    val operatingSystem: String = "android",
    val channelId: String = "shop"
)
