/*
 * Carries an optional legacy app token stored in a customer's legacy info.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class LegacyInfo(
    val legacyAppToken: String?
)
