/*
 * Creates an account through the user repository from the caller's credentials plus the country
 * and language codes held in settings, then maps the repository's outcome onto the nested
 * UseCaseResult. When an account is created, it reads the newly stored user, records registration
 * analytics only if that user is a LoggedUser, and runs the post-login step before reporting
 * success. Any repository failure becomes a single unknown-error value.
 */
package com.pelmebex.activities.customer.domain.usecase.create

import com.pelmebex.activities.client.account.registry.analytics.addRegistryProperties
import com.pelmebex.activities.client.account.registry.analytics.onRegistrySuccess
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.ciam.CiamRepository
import com.pelmebex.activities.customer.domain.usecase.login.PostLoginUseCase
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

class ObfuscatedCreateAccountUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val postLoginUseCase: PostLoginUseCase,
    private val ciamRepository: CiamRepository,
    private val featureSwitch: FeatureSwitch,
    private val analyticsHelper: AnalyticsHelper,
    private val mangoTracker: MangoTracker
) {
    suspend operator fun invoke(
        externalId: String,
        password: String,
        prefix: String,
        mobileCountry: String,
        location: String,
        secretHash: String,
        origin: String
    ): UseCaseResult {
        // Settings are read before the request because the country and language codes sent with it
        // come from there; mobileCountry is a separate value supplied by the caller.
        val settings = settingsRepository.get()
        return userRepository.createAccountFromOfuscated(
            externalId,
            password,
            prefix,
            mobileCountry,
            settings.country.mangoCode,
            settings.language.isoCode,
            secretHash,
            origin
        )
            .fold(
                onSuccess = {
                    when (it) {
                        CreateAccountResult.AccountCreated -> {
                            val newUser = userRepository.getSnapshotUser()
                            // Analytics run only when the snapshot is a LoggedUser, since the
                            // external id is read from that type; the post-login step runs either
                            // way.
                            if (newUser is LoggedUser) {
                                analyticsHelper.onRegistrySuccess(location, false, false)
                                mangoTracker.addRegistryProperties(newUser.externalIdOrEmpty)
                            }
                            postLoginUseCase.invoke()
                            UseCaseResult.AccountCreated
                        }

                        CreateAccountResult.EmailAlreadyExists -> UseCaseResult.EmailAreadyExist
                        is CreateAccountResult.ValidationErrors -> UseCaseResult.PasswordValidationError
                    }
                },
                onFailure = { UseCaseResult.UnkownError }
            )
    }

    sealed class UseCaseResult {
        data object AccountCreated : UseCaseResult()

        data object EmailAreadyExist : UseCaseResult()

        data object PasswordValidationError : UseCaseResult()

        data object UnkownError : UseCaseResult()
    }
}
