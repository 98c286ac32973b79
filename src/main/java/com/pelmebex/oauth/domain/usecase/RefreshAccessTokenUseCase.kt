/*
 * Asks the repository for a new access token, passing the login state, only when the stored
 * refresh token is usable; otherwise returns null.
 */
package com.pelmebex.oauth.domain.usecase

import com.pelmebex.oauth.domain.model.hasExpired
import com.pelmebex.oauth.domain.repository.OAuthRepository
import javax.inject.Inject
import timber.log.Timber

class RefreshAccessTokenUseCase @Inject constructor(
    private val oAuthRepository: OAuthRepository,
    private val userInfo: UserInfo
) {

    suspend operator fun invoke(): String? {
        val refreshToken = oAuthRepository.getRefreshToken()
        // A refresh token that fails to decode counts as unexpired, so it still reaches the
        // repository.
        return if (!refreshToken.isNullOrEmpty() && !refreshToken.hasExpired) {
            oAuthRepository.refreshToken(userInfo.isLogged())
        } else {
            Timber.w("Invalid refresh token")
            null
        }
    }
}
