/*
 * Domain contract for getting tokens from user credentials or by exchanging a refresh token.
 */
package com.pelmebex.oauth.domain.service

import com.pelmebex.oauth.domain.model.OAuthTokenModel

interface OAuthService {

    suspend fun getToken(userName: String, password: String): OAuthTokenModel

    suspend fun refreshToken(refreshToken: String): OAuthTokenModel
}
