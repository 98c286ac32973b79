/*
 * Pairs the non-null access and refresh token strings of an OAuth response.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class OAuthResponse(
    val access: String,
    val refresh: String
)
