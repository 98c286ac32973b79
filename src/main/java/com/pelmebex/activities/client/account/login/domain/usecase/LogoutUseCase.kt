/*
 * Ends the user's session by clearing credentials in both the secure store and the token manager,
 * wiping session preferences, stopping the session count, and emptying the local bag and
 * favourites tables. It then cleans up web view state and marks crash reports as logged out. The
 * steps run one after another in a single call, so an exception from an earlier step skips all
 * later ones.
 */
package com.pelmebex.activities.client.account.login.domain.usecase

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.client.account.login.domain.LoginSessionCountRepo
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.BaseCompletableResultUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.onboarding.domain.service.OnboardingDomainService
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.client.preferences.UserSecuredData
import com.pelmebex.oauth.data.remote.TokenManager

import javax.inject.Inject
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class LogoutUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val userSecuredData: UserSecuredData,
    private val preferencesHelper: PreferencesHelper,
    private val tokenManager: TokenManager,
    private val bagDao: BagDao,
    private val favouritesDao: FavouritesDao,
    private val webViewLogoutClient: WebViewLogoutClient,
    private val loginSessionCountRepo: LoginSessionCountRepo,
    private val onboardingDomainService: OnboardingDomainService
) : BaseCompletableResultUseCase<NoParameter>(
    appThreadingModel.workScheduler,
    appThreadingModel.uiScheduler
) {

    override fun computeResult(params: NoParameter) {
        Timber.d("Logout and clear session data...]")
        userSecuredData.logout()
        tokenManager.logout()
        preferencesHelper.clearSessionData()
        preferencesHelper.setShowLoginOnMoreTab(false)
        loginSessionCountRepo.disableSessionCount()
        bagDao.deleteAllSync()
        favouritesDao.deleteAllSync()


        // runBlocking lets this non-suspending method call the suspend cleanup, so computeResult
        // does not return until the cleanup finishes and its thread is held for that time.
        runBlocking { webViewLogoutClient.performWebViewCleanupOnLogout() }
        // The catch keeps a missing Firebase setup from failing logout after all local data has
        // already been wiped.
        try {
            Firebase.crashlytics.setCustomKey("logged-in", false)
        } catch (unknownException: IllegalStateException) {
            //No Firebase instance available.
        }
        Timber.d("...Logout completed ]")
    }
}
