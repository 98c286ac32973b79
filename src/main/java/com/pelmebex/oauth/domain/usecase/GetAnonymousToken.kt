/*
 * Creates an anonymous token only when no user is logged in and the repository reports no valid
 * tokens, running that network call on the IO dispatcher. The outcome is wrapped in a Result, and
 * any non-cancellation error becomes a failure.
 */
package com.pelmebex.oauth.domain.usecase

import com.pelmebex.oauth.domain.repository.OAuthRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetAnonymousToken @Inject constructor(
    private val oAuthRepository: OAuthRepository,
    private val userInfo: UserInfo
) {

    // Like runCatching, but cancellation is rethrown instead of wrapped
    suspend operator fun invoke(): Result<Any?> = try {
        Result.success(
            if (!userInfo.isLogged() && !oAuthRepository.getValidTokens()) {
                withContext(Dispatchers.IO){
                    oAuthRepository.createAnonymousToken()
                }
            } else {
                Timber.d("User already have anonymous token")
                // Unit marks that no token was created.
                Unit
            }
        )
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Throwable) {
        Result.failure(exception)
    }
}
