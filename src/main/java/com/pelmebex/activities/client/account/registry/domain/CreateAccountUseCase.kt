/*
 * Registers a new account through the registries service using the stored country and language
 * settings. When the account is created, it tries to log the user in with the same credentials and
 * reports the outcome to analytics. performWork turns the service's three possible results into an
 * Either: a created account gives a Result saying whether auto-login worked, while a duplicate
 * email or failed field validation becomes a FeatureError built from CreateAccountError. The login
 * steps come from LoginContext, which is why the repositories and managers are declared as
 * overriding properties.
 */
package com.pelmebex.activities.client.account.registry.domain

import com.pelmebex.activities.client.account.login.LoginHelper
import com.pelmebex.activities.client.account.login.domain.usecase.LoginContext
import com.pelmebex.activities.client.account.login.domain.usecase.authenticateUser
import com.pelmebex.activities.client.account.login.domain.usecase.postLoginActions
import com.pelmebex.activities.client.account.login.domain.usecase.saveUserData
import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.account.registry.domain.model.UserAccountModel
import com.pelmebex.activities.client.account.registry.domain.service.RegistriesService
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.customer.domain.CustomerRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.BagManager
import com.pelmebex.activities.domain.usecase.BaseInlineCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.left
import com.pelmebex.activities.domain.usecase.right
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.error.noCountryFeatureError
import com.pelmebex.core.error.unknownFeatureError
import com.pelmebex.oauth.data.remote.TokenManager
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class CreateAccountUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val registriesService: RegistriesService,
    private val registryAnalytics: RegistryAnalytics,
    override val settingsRepository: SettingsRepository,
    override val loyaltyRepo: LoyaltyRepo,
    override val preferencesHelper: PreferencesHelper,
    override val salesforceHelper: SalesforceHelper,
    override val userSecuredData: SensitiveUserDataProvider,
    override val loginHelper: LoginHelper,
    override val bagManager: BagManager,
    override val customerRepository: CustomerRepository,
    override val tokenManager: TokenManager,
    override val mangoTracker: MangoTracker
) : BaseInlineCoroutineUseCase<CreateAccountUseCase.Param, CreateAccountUseCase.Result>(appThreadingModel),
    LoginContext {

    /**
     * userAccount supplies the password reused for auto-login and the newsletter flag sent to
     * analytics.
     */
    data class Param(val userAccount: UserAccountModel)

    /**
     * userLoggedIn is false when the account was created but no session was established; both
     * cases are returned as right.
     */
    data class Result(val userLoggedIn: Boolean)

    override suspend fun performWork(params: Param): Either<FeatureError, Result> {
        return try {
            // Without stored settings no request is sent, and the caller gets
            // noCountryFeatureError rather than the unknown error.
            val settings = settingsRepository.getSettingsBlocking() ?: return left(noCountryFeatureError)

            val userAccount = params.userAccount
            val result = registriesService.createAccount(userAccount, settings.country.mangoCode, settings.language.isoCode)

            when (result) {
                is CreateAccountResult.AccountCreated -> {
                    // The password comes from the submitted model, while the email, ids and token
                    // come from the service result.
                    val autoLoginSuccessful = autoLogin(
                        email = result.email,
                        password = userAccount.password,
                        customerId = result.customerId,
                        appToken = result.appToken,
                        externalId = result.externalId
                    )
                    // A failed auto-login does not fail the use case: only the analytics event
                    // differs, and the Result carries false.
                    if (!autoLoginSuccessful) {
                        registryAnalytics.onAccountConfirmedAndUserNotLoggedIn(userAccount.newsletterSubscription)
                    } else {
                        try {
                            // This runs only after autoLogin has returned true, which means
                            // saveUserData has already stored the new session data.
                            postLoginActions(fetchBags = true)
                        } catch (e: Throwable) {
                            Timber.e(e, "Failed to execute post login actions.")
                            // Failure of the post login actions shouldn't fail the login use case as a whole
                        }
                        // These values are read from the sensitive user data provider after
                        // saveUserData has run, not from the service result.
                        userSecuredData.let {
                            registryAnalytics.onAccountConfirmedAndUserLoggedIn(
                                userAccount.newsletterSubscription,
                                it.externalId,
                                it.creationDate,
                                it.lifeCycleStatus
                            )
                        }
                    }
                    // For example, if authenticateUser returns false, the caller receives
                    // right(Result(false)).
                    right(Result(autoLoginSuccessful))
                }
                is CreateAccountResult.EmailAlreadyExists -> {
                    // This is wrapped as a FeatureError so callers can tell a duplicate email
                    // apart from an unknown failure.
                    left(CreateAccountError.EmailAlreadyExists.asFeatureError())
                }
                is CreateAccountResult.ValidationErrors -> {
                    // wrongFields is passed through unchanged so the form can mark each rejected
                    // input.
                    left(CreateAccountError.ValidationErrors(result.wrongFields).asFeatureError())
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being caught by the Throwable handler
            // below and turned into an error result.
            throw e
        } catch (e: Throwable) {
            // Any other exception from the service, auto-login or analytics ends as unknownFeatureError.
            // Only the two known outcomes below map to specific errors.
            Timber.e(e, "Error creating account")
            left(unknownFeatureError)
        }
    }

    /**
     * Returns false without calling authenticateUser when customerId or appToken is empty. The
     * empty value is logged, but nothing is thrown.
     */
    private suspend fun autoLogin(
        email: String,
        password: String,
        customerId: String,
        appToken: String,
        externalId: String?
    ): Boolean {
        // For example, customerId = "" logs the error and returns false, so the caller takes the
        // not-logged-in analytics path.
        if (customerId.isEmpty()) {
            Timber.e(IllegalStateException("Login process unsuccessful. Unexpected empty parameter: customerId=$customerId"))
            return false
        }
        if (appToken.isEmpty()) {
            Timber.e(IllegalStateException("Login process unsuccessful. Unexpected empty parameter: token=$appToken"))
            return false
        }
        // saveUserData runs only after authentication succeeds, and a null externalId is stored as
        // an empty string.
        return if (authenticateUser(email = email, password = password)) {
            saveUserData(email, appToken, customerId, externalId = externalId.orEmpty())
            true
        } else false
    }

    /**
     * These are the two expected failures the service can report; performWork converts each one
     * with asFeatureError.
     */
    sealed class CreateAccountError {
        object EmailAlreadyExists : CreateAccountError()
        data class ValidationErrors(val wrongFields: List<RegistryInputField.CreateAccount>) : CreateAccountError()
    }
}
