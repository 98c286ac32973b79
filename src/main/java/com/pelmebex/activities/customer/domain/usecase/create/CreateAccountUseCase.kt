/*
 * Registers a new account and, when it is created, records analytics and logs the user in
 * automatically. The location is read first, a register token is requested from CiamRepository
 * when the feature switch is on, and then the account fields go to UserRepository.createAccount.
 * Only an AccountCreated result triggers the follow-up steps. The repository's Result is returned
 * unchanged, and any thrown error other than cancellation becomes a failure Result.
 */
package com.pelmebex.activities.customer.domain.usecase.create

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.client.account.registry.analytics.addRegistryProperties
import com.pelmebex.activities.client.account.registry.analytics.onRegistrySuccess
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.UserAccountModel
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic.getLocation
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.ciam.CiamRepository
import com.pelmebex.activities.customer.domain.usecase.ciam.TriggerAction
import com.pelmebex.activities.customer.domain.usecase.login.PostLoginUseCase
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.featureswitch.FeatureSwitch

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

class CreateAccountUseCase @Inject constructor(
    private val postLoginUseCase: PostLoginUseCase,
    private val userRepository: UserRepository,
    private val ciamRepository: CiamRepository,
    private val featureSwitch: FeatureSwitch,
    private val analyticsHelper: AnalyticsHelper,
    private val mangoTracker: MangoTracker,
) {

    /** Création de compte */
    suspend operator fun invoke(
        userAccount: UserAccountModel,
        origin: String,
        fromCheckout: Boolean = false,
    ): Result<CreateAccountResult> =
        try {
            // Taken before any suspension and reused later for the success event.
            val location: String = analyticsHelper.getLocation()
            // A null token from a failed action does not stop registration.
            if (featureSwitch.isCiamEnabled) {
                ciamRepository.getTriggerToken(TriggerAction.REGISTER)
            }
            val result = userRepository.createAccount(
                email = userAccount.email,
                password = userAccount.password,
                mobileCountry = userAccount.mobile.isoCountry,
                prefix = userAccount.mobile.prefix,
                mobile = userAccount.mobile.value,
                newsletter = userAccount.newsletterSubscription,
                whatsapp = userAccount.whatsappSubscription,
                birthdate = userAccount.birthday,
                origin = origin,
            )
            // getOrNull yields null for a failure, so failed or non-created results skip every
            // follow-up step.
            if (result.getOrNull() is CreateAccountResult.AccountCreated) {
                val user = userRepository.getSnapshotUser()
                // Analytics and auto-login run only when the stored snapshot holds a logged user;
                // otherwise only the Crashlytics key is set.
                if (user is LoggedUser) {
                    analyticsHelper.onRegistrySuccess(
                        analyticLocation = location,
                        newsletterSubscription = userAccount.newsletterSubscription,
                        whatsappSubscription = userAccount.whatsappSubscription,
                    )
                    mangoTracker.addRegistryProperties(user.externalIdOrEmpty)
                    // Log In automatique
                    postLoginUseCase.invoke(fromCheckout = fromCheckout)
                }
                // runCatching keeps a Crashlytics error from turning a created account into a
                // failure Result.
                runCatching {
                    Firebase.crashlytics.setCustomKey("registry-in-current-session", "native")
                }
            }
            // Logs only a failure's cause; a success yields null.
            result.exceptionOrNull()?.let { Timber.e(it) }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
}
