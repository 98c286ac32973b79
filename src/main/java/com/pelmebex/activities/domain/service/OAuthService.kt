/*
 * Declares suspending token operations: getToken exchanges credentials for a token, and
 * refreshToken may return null.
 */
package com.pelmebex.activities.domain.service

import com.pelmebex.activities.domain.model.OAuthTokenModel

interface OAuthService {
    suspend fun getToken(userName: String, password: String): OAuthTokenModel
    suspend fun refreshToken(refreshToken: String): OAuthTokenModel?
}
