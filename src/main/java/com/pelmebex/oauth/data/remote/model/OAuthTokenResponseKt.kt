/*
 * Converts the network token response into OAuthTokenModel, access token first, then refresh
 * token.
 */
@file:JvmName("OAuthTokenResponseKt")

package com.pelmebex.oauth.data.remote.model

import com.pelmebex.oauth.domain.model.OAuthTokenModel

fun OAuthTokenResponse.toOAuthTokenModel() = OAuthTokenModel(accessToken, refreshToken)
