/*
 * Holds a customer's email, phone info, web-account flag and contactable flag.
 */
package com.pelmebex.activities.client.acquisition.domain.model

data class ObfuscatedCustomerModel(
    val email: String,
    val phoneInfo: PhoneInfo,
    val webAccount: Boolean,
    val isContactable: Boolean,
)
