/*
 * Runs a fixed set of startup jobs when it is constructed, on top of the deeplink resolving it
 * inherits from JustDeeplinkResolver. The init block queues three tasks through the inherited
 * enqueueTask: refreshing settings, resetting banner and snackbar preference flags, and publishing
 * bag item counts to the analytics session. It also cancels tagged WorkManager work, deletes
 * stored homes files and configures shortcuts. One coroutine in a private scope refreshes the
 * access token and force-logs-out a user whose tokens are no longer valid. It then fans out
 * anonymous-token, customer-data and first-login-likes jobs.
 */
package com.pelmebex.activities.splash.domain

import androidx.work.WorkManager
import com.pelmebex.activities.client.loyalty.domain.usecases.ApplyFirstLoginLikesUseCase
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesBannerRepository
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.activities.deeplink.domain.usecases.GetDeepLinkInfoUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.home.domain.RemoveFileHomesUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.shortcuts.ShortcutHelper
import com.pelmebex.core.analytic.withSessionScope
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.resource.Resource
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.GetAnonymousToken
import com.pelmebex.settings.domain.SettingsRepository
import com.obridex.accountprotection.TSAccountProtection
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.hours

internal class RequiredTaskExecutor(
    callback: IDeeplinkResolver.Callback,
    setSelectedShopUseCase: SetSelectedShopUseCase,
    private val applyFirstLoginLikesUseCase: ApplyFirstLoginLikesUseCase,
    getDeepLinkInfoUseCase: GetDeepLinkInfoUseCase,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val oAuthRepository: OAuthRepository,
    private val logoutUseCase: LogoutUseCase,
    options: ResolverOptions,
    myPurchasesBannerRepository: MyPurchasesBannerRepository,
    private val shortcutHelper: ShortcutHelper,
    private val preferencesHelper: PreferencesHelper,
    private val refreshCustomerDataUseCase: RefreshCustomerDataUseCase,
    workManager: WorkManager,
    removeFileHomesUseCase: RemoveFileHomesUseCase,
    private val getAnonymousToken: GetAnonymousToken,
    private val shoppingBagRepository: ShoppingBagRepository,
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
    private val featureSwitch: FeatureSwitch
) : JustDeeplinkResolver(callback, setSelectedShopUseCase, getDeepLinkInfoUseCase, settingsRepository, options) {
    /**
     * With an empty context, CoroutineScope adds its own Job, and launches with no dispatcher run
     * on Dispatchers.Default. All coroutines started here share that Job, so an uncaught failure
     * in one cancels the rest.
     */
    private val coroutineScope = CoroutineScope(EmptyCoroutineContext)

    /**
     * Each construction runs every step below, so building this class twice queues the tasks and
     * cancels the tagged work twice.
     */
    init {
        enqueueUpdateCountryDefinition()
        enqueueClearPreferenceFlags()
        enqueueBagItemCountTask()
        workManager.cancelAllWorkByTag("UpdateHomesAndSearchWorker")
        removeFileHomesUseCase.removeFileHomes()
        workManager.cancelAllWorkByTag("StartCheckForgottenBagWorker")
        workManager.cancelAllWorkByTag("CheckForgottenBagWorker")
        launchUserTask(coroutineScope)
        myPurchasesBannerRepository.setClosedOrderBannerId("")
        shortcutHelper.configureShortcuts()
    }

    /**
     * Re-enables the order banner animation and marks the my-purchases notifications snackbar as
     * not yet shown on each run.
     */
    private fun enqueueClearPreferenceFlags() {
        enqueueTask(false) {
            preferencesHelper.showOrderBannerAnimation(true)
            preferencesHelper.setNotificactionsMyPurchasesSnackbarShown(false)
        }
    }

    private fun enqueueBagItemCountTask() {
        enqueueTask(false) {
            Timber.d("START get available items count")
            // The bag counts are published only if the refresh succeeds. A failure is just logged,
            // and the session values are left as they were.
            shoppingBagRepository.refresh().onSuccess {
                Timber.d("COMPLETE get available items count ")
                // first() suspends until bagResource emits a Resource.Success, skipping loading or
                // error states.
                val bag = shoppingBagRepository.bagResource
                    .filterIsInstance<Resource.Success<ShoppingBag>>()
                    .map { it.data }
                    .first()
                // The second argument is the count of unavailable items. For example, 5 items with
                // 3 available gives setBagItems(3, 2).
                withSessionScope { setBagItems(bag.availableItemsCount, bag.items.size - bag.availableItemsCount) }
            }.onFailure { Timber.d("FAILURE get available items count ")
            }
        }
    }

    private fun enqueueUpdateCountryDefinition() {
        enqueueTask(false) {
            Timber.d("START Update Current Country")
            // firstOrNull gives null when the settings flow completes without emitting, and in
            // that case the result check is skipped.
            val result = settingsRepository.settings.firstOrNull()
            if (result != null) {
                // A failed settings load aborts the task through propagate
                result.getOrElse { it.propagate("ERROR Update Current Country") }
                Timber.d("COMPLETE Update Current Country")
            }
            Timber.d("COMPLETE Update Current Country")
        }
    }

    private fun CoroutineScope.launchGetAnonymousToken(): Job =
        launch(CoroutineName("get-anonymous-token")) {
            Timber.d("START get-anonymous-token")
            // Failure of the anonymous token request is only logged and does not stop later work.
            getAnonymousToken().onFailure {
                Timber.d("FAILURE get-anonymous-token")
            }.onSuccess {
                Timber.d("SUCCESS get-anonymous-token")
            }
            Timber.d("COMPLETE get-anonymous-token")
        }

    private fun launchUserTask(scope: CoroutineScope) {
        scope.launch(CoroutineName("update-token-and-check-user")) {
            Timber.d("START update-token-and-check-use")

            // The token result is only logged. Whether it is null does not change what follows.
            val accessToken = getAccessTokenUseCase(12.hours)
            Timber.d("COMPLETE getAccessTokenUseCase ${if (accessToken != null) "Success" else "Failure"}")
            Timber.d("COMPLETE update-token-and-check-use")
            var user = userRepository.getSnapshotUser()
            // A user marked as logged in whose stored tokens are not valid is logged out with
            // logoutUseCase(true).
            if (user.isLogged && !oAuthRepository.getValidTokens()) {
                Timber.d("START Force Logout")
                logoutUseCase(true)
                // The user is re-read after logout so that the CIAM check below sees the
                // post-logout state rather than the stale snapshot.
                user = userRepository.getSnapshotUser()
                Timber.d("COMPLETE Force Logout")
            }
            // These three jobs start in the class scope and run concurrently. They are not
            // awaited, so the CIAM step below can run before any of them finish.
            this@RequiredTaskExecutor.coroutineScope.launchGetAnonymousToken()
            this@RequiredTaskExecutor.coroutineScope.refreshCustomerData()
            this@RequiredTaskExecutor.coroutineScope.launchApplyLoyaltyBenefitsTask()

            if (featureSwitch.isCiamEnabled && user.isLogged) {
                // Runs only when CIAM is enabled and the user, after any forced logout, is still
                // logged in.
                TSAccountProtection.setUserID(user.customerIdOrEmpty)
            }
        }
    }

    private fun CoroutineScope.refreshCustomerData(): Job =
        launch(CoroutineName("refresh-customer-data")) {
            Timber.d("START refresh-customer-data")
            // Runs alongside the anonymous-token and loyalty jobs, with no ordering between them.
            refreshCustomerDataUseCase()
            Timber.d("START refresh-customer-data")
        }

    private fun CoroutineScope.launchApplyLoyaltyBenefitsTask(): Job =
        launch(CoroutineName("apply-first-login-likes")) {
            Timber.d("START apply-first-login-likes")
            // Launched for every startup, whether or not the user is logged in.
            applyFirstLoginLikesUseCase()
            Timber.d("COMPLETE apply-first-login-likes")
        }
}
