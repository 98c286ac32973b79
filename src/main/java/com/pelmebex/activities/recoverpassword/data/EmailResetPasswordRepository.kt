/*
 * Wraps the password-reset API calls in Result values: requesting a reset link for an email,
 * checking a reset hash, and setting a new password for that hash. Each method turns any thrown
 * Throwable into a failure, except CancellationException, which is rethrown so coroutine
 * cancellation still propagates. Only update translates HTTP errors into domain exceptions,
 * through toResetRequestException.
 */
package com.pelmebex.activities.recoverpassword.data

import com.pelmebex.activities.recoverpassword.data.remote.ResetPasswordApi
import com.pelmebex.activities.recoverpassword.data.remote.model.RecoverPasswordRequest
import com.pelmebex.activities.recoverpassword.data.remote.model.ResetPasswordRequest
import com.pelmebex.activities.recoverpassword.domain.ExpiredRequestException
import com.pelmebex.activities.recoverpassword.domain.RecoverPasswordRepository
import com.pelmebex.activities.recoverpassword.domain.WeakRequestException
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.network.await
import com.pelmebex.core.network.send
import com.pelmebex.settings.domain.SettingsRepository
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * [RecoverPasswordRepository] implementation using email client as a way of identity check.
 */
class EmailResetPasswordRepository @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val resetPasswordApi: ResetPasswordApi
) : RecoverPasswordRepository {
    override suspend fun resetRequest(email: String): Result<Unit> = try {
        // Country and language for the request come from the settings id, read on each call; if
        // reading it throws, that also becomes a failed Result.
        val id = settingsRepository.getId()
        // The first parameter of requestLink keeps its default value
        resetPasswordApi.requestLink(
            countryIso = id.countryIsoWithRegion,
            languageIso = id.languageIso,
            request = RecoverPasswordRequest(email)
        ).send()
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Rethrown rather than wrapped, otherwise a cancelled caller would get a failure Result
        // and keep running.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun validateRequest(hash: String): Result<String> = try {
        Result.success(resetPasswordApi.passwordInfo(hash).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }.map { it.obfuscatedEmail }

    override suspend fun update(
        password: String,
        hash: String
    ): Result<Unit> = try {
        resetPasswordApi.passwordReset(hash, ResetPasswordRequest(password)).send()
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(toResetRequestException(e))
    }

    /**
     * Maps ApiError codes to domain errors: 400 becomes WeakRequestException and 410 becomes
     * ExpiredRequestException. Any other code, or a throwable that is not an ApiError, is returned
     * unchanged.
     */
    private fun toResetRequestException(throwable: Throwable): Throwable {
        if (throwable !is ApiError) return throwable
        return when (throwable.code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> WeakRequestException()
            HttpURLConnection.HTTP_GONE -> ExpiredRequestException()
            else -> throwable
        }
    }
}
