/*
 * Logs a user in from an OAuth token pair: the user is refreshed from the auth token, then the
 * tokens are stored and the post-login steps run. Any error other than cancellation comes back as
 * a failed Result and is logged.
 */
package com.pelmebex.activities.customer.domain.usecase.login

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.oauth.domain.repository.OAuthRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

class LoginWithTokensUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val oauthRepository: OAuthRepository,
    private val postLoginUseCase: PostLoginUseCase
) {
    suspend operator fun invoke(authToken: String, refreshToken: String): Result<User> {
        val result = try {
            // A repository failure is rethrown by getOrThrow and caught below, so every error
            // takes the same path to a failed Result and the log.
            val user = userRepository.updateUserFromOauth(authToken)
                .onSuccess {
                    // Tokens are saved and post-login runs only once the user update succeeds; an
                    // exception here also gives a failed Result, even though the user was already
                    // updated.
                    oauthRepository.saveTokens(authToken, refreshToken)
                    postLoginUseCase.invoke(fromCheckout = false)
                }
                .getOrThrow()
            Result.success(user)
        } catch (e: CancellationException) {
            // Cancellation is propagated instead of being wrapped in a failure
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure { error -> Timber.e(error, "Error LogUserWithOauthUseCase") }
    }
}
