/*
 * Creates an account from caller-supplied identifiers and credentials, adding the country and
 * language from stored settings, and maps the repository outcome to a small set of results. On
 * success it logs an analytics event if a logged user is present, saves a welcome communication,
 * and then runs the post-login step, in that order. The whole flow runs inside runCatching, so
 * callers receive a Result wrapping a UseCaseResult.
 */
package com.pelmebex.activities.customer.domain.usecase.create

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.login.PostLoginUseCase
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

class CreateObfuscatedAccountUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val registryAnalytics: RegistryAnalytics,
    private val saveCommUseCase: SaveCommUseCase,
    private val postLoginUseCase: PostLoginUseCase,
) {
    data class Param(
        val externalId: String,
        val password: String,
        val prefix: String,
        val mobileCountry: String,
        val location: String,
        val secretHash: String,
    )

    sealed class UseCaseResult {
        object AccountCreated : UseCaseResult()
        object EmailAreadyExist : UseCaseResult()
        object PasswordValidationError : UseCaseResult()
        object UnkownError : UseCaseResult()
    }

    /**
     * Any exception thrown by settings, the repository, analytics, the welcome save or post-login
     * becomes a failed Result. A CancellationException is the exception: it is rethrown so
     * coroutine cancellation still works.
     */
    suspend operator fun invoke(param: Param) = runCatching {
        val settings = settingsRepository.get()
        val country = settings.country
        val language = settings.language

        // Country and language come from settings rather than from param, and param.location is
        // sent as origin.
        userRepository.createAccountFromOfuscated(
            externalId = param.externalId,
            password = param.password,
            prefix = param.prefix,
            mobileCountry = param.mobileCountry,
            country = country.mangoCode,
            language = language.isoCode,
            secretHash = param.secretHash,
            origin = param.location,
        ).fold({
            // The when covers all three repository outcomes, and every ValidationErrors value,
            // whatever it holds, is reported as PasswordValidationError.
            when (it) {
                CreateAccountResult.AccountCreated -> {
                    // The analytics event fires only when the snapshot user is a LoggedUser, with
                    // a missing creationDate sent as an empty string. The welcome comm and
                    // post-login run either way.
                    userRepository.getSnapshotUser().also { user ->
                        if (user is LoggedUser) {
                            registryAnalytics.onAccountConfirmedAndUserLoggedIn(
                                isAlreadyVerified = false,
                                externalId = user.externalId,
                                creationDate = user.creationDate.orEmpty(),
                                lifeCycleStatus = user.commercialInfo?.lifeCycleStatus,
                                location = param.location
                            )
                        }
                    }
                    saveCommUseCase.invoke(Comm.CreateAccountWelcomeComm)
                    postLoginUseCase()
                    UseCaseResult.AccountCreated
                }

                CreateAccountResult.EmailAlreadyExists -> UseCaseResult.EmailAreadyExist
                is CreateAccountResult.ValidationErrors -> UseCaseResult.PasswordValidationError
            }
        }, {
            // A failure returned by the repository, rather than thrown, becomes UnkownError inside
            // a successful Result.
            UseCaseResult.UnkownError
        })
    }.onFailure {
        // Cancellation is propagated instead of being wrapped in the result
        if (it is CancellationException) throw it
    }
}
