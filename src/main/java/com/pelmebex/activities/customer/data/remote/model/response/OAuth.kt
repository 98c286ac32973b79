/*
 * Holds an access and refresh token pair, neither of which may be null.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class OAuth(
    val access: String,
    val refresh: String
)
