package com.pelmebex.activities.customer.data.remote

import com.pelmebex.activities.client.acquisition.domain.model.ObfuscatedCustomer
import com.pelmebex.activities.client.acquisition.domain.model.PhoneInfo
import com.pelmebex.activities.customer.data.remote.model.response.CustomerObfuscatedResponse

/**
 * Prefix and country come from the caller, not the response. A missing number becomes an empty
 * string, so PhoneInfo is always present.
 */
internal fun CustomerObfuscatedResponse.toObfuscatedCustomer(prefix: String, countryIso: String):
        ObfuscatedCustomer = ObfuscatedCustomer(
    email = email,
    phoneInfo = PhoneInfo(
        prefix = prefix,
        number = phoneInfo.number ?: "",
        countryIso = countryIso
    ),
    webAccount = webAccount,
    isContactable = contact.contactableMail
)
