package com.pelmebex.oauth.domain.model

/**
 * The token pair the OAuth server hands back: the bearer access token and the refresh token.
 */
data class OAuthTokenModel(
    val accessToken: String,
    val refreshToken: String
)
