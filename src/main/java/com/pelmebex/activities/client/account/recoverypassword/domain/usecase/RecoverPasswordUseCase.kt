package com.pelmebex.activities.client.account.recoverypassword.domain.usecase

import com.pelmebex.activities.client.account.domain.UserService
import com.pelmebex.activities.data.remote.responses.BaseXMLResponse

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecoverPasswordUseCase @Inject constructor(
    private val userService: UserService,
) {

    // recoverPassword blocks, so it runs on the IO dispatcher. Cancellation is rethrown; any other
    // failure (an ApiError from the server included) is wrapped in the Result.
    suspend operator fun invoke(email: String): Result<BaseXMLResponse> =
        try {
            Result.success(withContext(Dispatchers.IO) { userService.recoverPassword(email) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
