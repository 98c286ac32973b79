/*
 * Logs the user out by running a fixed sequence of clean-up steps on the IO dispatcher and
 * reporting the outcome as a Result. The session user, OAuth tokens, stored session preferences,
 * shopping bag, favourites and web view state are handled in turn. Then the Signifyd session id is
 * renewed and, only when the CIAM switch is on, the account protection user is cleared.
 * Consent-based tracking and Crashlytics keys are updated last in a nested block whose
 * IllegalStateException is ignored. Cancellation is rethrown, and any other Throwable becomes a
 * failed Result with the earlier steps left applied.
 */
package com.pelmebex.activities.customer.domain.usecase

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.client.account.login.domain.usecase.WebViewLogoutClient
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.obridex.accountprotection.TSAccountProtection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
    private val oAuthRepository: OAuthRepository,
    private val favoritesRepository: FavoritesRepository,
    private val webViewLogoutClient: WebViewLogoutClient,
    private val mangoTracker: MangoTracker,
    private val shoppingBagRepository: ShoppingBagRepository,
    private val consentRepository: ConsentRepository,
    private val signifydRepository: SignifydRepository,
    private val featureSwitch: FeatureSwitch,
) {

    /**
     * Use case to logout and clear all user related data including user personal information,
     * shopping bag and favourites content
     */
    suspend operator fun invoke(forced: Boolean = false): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // 1. Delete user
            Timber.d("Logout and clear session data...]")
            // The forced flag is stored before anything is cleared, so it stays set even if a
            // later step fails; a non-forced call leaves any previous value untouched.
            if (forced)
                preferencesHelper.isLogoutForced = true

            userRepository.clearUser()
            // 2. Delete old authentication tokens, store anonymous token
            oAuthRepository.removeTokens()
            val anonymousToken: String? = oAuthRepository.createAnonymousToken()
            // 3. Delete related user data
            preferencesHelper.clearSessionData()
            preferencesHelper.setShowLoginOnMoreTab(false)
            // Clear related user database data.
            shoppingBagRepository.refresh()
            favoritesRepository.deleteAll()
            // 4. Clean up the web view on logout
            webViewLogoutClient.performWebViewCleanupOnLogout()
            // Update the signifyd session id on logout
            signifydRepository.updateSessionId()

            if (featureSwitch.isCiamEnabled) {
                TSAccountProtection.clearUser()
            }

            // An IllegalStateException here skips the tracker update and both Crashlytics keys,
            // but logout still returns success.
            try {
                val consents = consentRepository.getConsentsInfo().first()
                // The snapshot user is read after clearUser has already run, so the tracker
                // receives whatever state remains after clearing.
                mangoTracker.updateConsent(
                    user = userRepository.getSnapshotUser(),
                    isAdvertisingGranted = consents.targetingConsentSection.isGranted,
                    isAnalyticsGranted = consents.performanceConsentSection.isGranted
                )
                Firebase.crashlytics.setCustomKey("logged-in", false)
                Firebase.crashlytics.setCustomKey("logout-in-current-session", true)
            } catch (e: IllegalStateException) {
                // No need to log if there's no available consent
            }

            Timber.d("...Logout completed ]")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
