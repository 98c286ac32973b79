/*
 * Carries an optional legacy app token returned in a response.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class LegacyInfoResponse(
    val legacyAppToken: String?
)
