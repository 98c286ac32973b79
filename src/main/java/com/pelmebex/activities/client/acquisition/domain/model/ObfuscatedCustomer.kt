/*
 * Holds a customer's email and phone details, and can only be built for a contactable customer
 * without a web account.
 */
package com.pelmebex.activities.client.acquisition.domain.model

data class ObfuscatedCustomer(
    val email: String,
    val phoneInfo: PhoneInfo,
    private val webAccount: Boolean,
    private val isContactable: Boolean
) {
    init {
        // Throws IllegalArgumentException otherwise, so webAccount = true fails even when
        // isContactable is true.
        require(isContactable && !webAccount) { "Customer is not registrable" }
    }
}
