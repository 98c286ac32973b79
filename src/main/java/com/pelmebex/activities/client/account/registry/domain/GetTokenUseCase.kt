/*
 * Fetches a token from UserService and returns only its token string, wrapped in a Kotlin Result.
 */
package com.pelmebex.activities.client.account.registry.domain

import com.pelmebex.activities.client.account.domain.UserService

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetTokenUseCase @Inject constructor(
    private val userService: UserService,
) {

    // Cancellation is rethrown; any other failure is wrapped in the Result.
    suspend operator fun invoke(): Result<String> =
        try {
            Result.success(userService.getToken().token)
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation keep propagating instead of turning it into a
            // failure value.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
