package com.pelmebex.oauth.domain.usecase

import com.pelmebex.oauth.domain.model.hasExpired
import com.pelmebex.oauth.domain.model.willExpiresIn
import com.pelmebex.oauth.domain.repository.OAuthRepository
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class GetAccessTokenUseCase @Inject constructor(
    private val oAuthRepository: OAuthRepository,
    private val forceLogoutUseCase: ForceLogoutUseCase,
    private val userInfo: UserInfo
) {

    /**
     * One mutex per instance, so only calls sharing this instance are serialised.
     */
    private val mutex = Mutex()
    /**
     * The 12-hour default refreshes tokens that expire within half a day, not only ones already
     * expired.
     */
    suspend operator fun invoke(leeway: Duration = 12.toDuration(DurationUnit.HOURS)): String? {
        val accessToken = oAuthRepository.getAccessToken()
        if (
            !accessToken.isNullOrEmpty() &&              // token must be not empty
            !accessToken.hasExpired &&                   // and must be valid
            !accessToken.willExpiresIn(leeway)) {        // and won't expires in the leeway time :)
                return accessToken
        }

        val refreshToken = oAuthRepository.getRefreshToken()
        // Without a usable refresh token, logged users are logged out and get null, while
        // anonymous users get a new anonymous token.
        if (refreshToken.isNullOrEmpty() || refreshToken.hasExpired) {
            if (userInfo.isLogged())  {
                forceLogoutUseCase()
            } else {
                Timber.d("Refresh token is invalid and user is not logged, getting anonymous token")
                return oAuthRepository.createAnonymousToken()
            }
            return null
        } else {
            Timber.d("Invalid access token. Try to refresh it...")
            mutex.withLock {
                // Lock !
                //  Now we check the token value again.
                //  It's possible if more UseCase are waiting for lock that a one of them refresh the access token and we
                //  don't need to anymore. Otherwise, we ask the repository to refresh it.
                val newAccessToken = oAuthRepository.getAccessToken()
                return if (accessToken != newAccessToken) {
                    Timber.d("Access token is refreshed in another thread :)")
                    newAccessToken
                } else {
                    val isLogged = userInfo.isLogged()
                    // Refreshing inside the lock means concurrent callers holding the same stale
                    // token cause one refresh.
                    val refreshedToken = oAuthRepository.refreshToken(isLogged)
                    refreshedToken
                }
            }
            // End lock
        }
    }
}
