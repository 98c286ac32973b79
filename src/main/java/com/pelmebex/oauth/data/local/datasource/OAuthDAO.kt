/*
 * Declares nullable, readable and writable storage for OAuth tokens and session cookie values,
 * where null means the value is absent.
 */
package com.pelmebex.oauth.data.local.datasource

interface OAuthDAO {
    var accessToken: String?
    var refreshToken: String?
    var authTokenCookie: String?
    var refreshTokenCookie: String?
    var anonymousIdCookie: String?
    var clientIdCookie: String?
    var expirationDateCookie: String?
}
