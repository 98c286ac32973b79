/*
 * Jackson-mapped token payload in which anonymous_id defaults to null when absent and both tokens
 * are non-null.
 */
package com.pelmebex.oauth.data.remote.response

import com.fasterxml.jackson.annotation.JsonProperty

data class TokenResponse(
    @JsonProperty("access_token") val accessToken: String,
    @JsonProperty("refresh_token") val refreshToken: String,
    @JsonProperty("anonymous_id") val anonymousId: String? = null
)
