/*
 * Token endpoint response body; Jackson maps the snake_case JSON fields onto these properties.
 */
package com.pelmebex.oauth.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthTokenResponse(
    @JsonProperty("access_token")
    val accessToken: String,
    @JsonProperty("refresh_token")
    val refreshToken: String
)
