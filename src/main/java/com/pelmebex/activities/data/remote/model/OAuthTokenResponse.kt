/*
 * Reads access_token and refresh_token from JSON into a response class, then an extension function
 * maps it onto the domain OAuthTokenModel.
 */
package com.pelmebex.activities.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

import com.pelmebex.activities.domain.model.OAuthTokenModel

data class OAuthTokenResponse(
    @JsonProperty("access_token") val accessToken: String,
    @JsonProperty("refresh_token") val refreshToken: String
)

fun OAuthTokenResponse.toOAuthTokenModel(): OAuthTokenModel {
    return OAuthTokenModel(accessToken, refreshToken)
}
