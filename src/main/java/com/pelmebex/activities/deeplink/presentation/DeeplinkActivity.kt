/*
 * Resolves the URI an activity was opened with into a navigation target, and then either navigates
 * there or recovers from the failure. deeplinkResolution drives the flow: startDeeplinkResolution
 * fetches remote config, records crash context, checks the country settings and an optional VPN
 * check, and delegates to actualResolve, which asks a worker from DeeplinkResolverInitializer to
 * process the link. The result is a DeeplinkResolveResult, either a Success carrying the
 * navigation function to run or a Fail carrying the error. Failures lead to country selection,
 * onboarding, or finishing, and network errors can be retried through a yes/no dialog.
 */
package com.pelmebex.activities.deeplink.presentation

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.domain.CountryDeeplinkWithoutConfigException
import com.pelmebex.activities.client.config.navigation.ConfigDestinationsFactory
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.domain.Presets
import com.pelmebex.activities.onboarding.domain.service.OnboardingDomainService
import com.pelmebex.activities.onboarding.presentation.destinationsToOnboarding
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.splash.domain.proceedWithoutDeeplink
import com.pelmebex.activities.splash.presentation.shouldShowInternetErrorRetryMessage
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.RemoteConfigAPI
import com.pelmebex.settings.domain.CountryMissMatchException
import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber
import kotlin.time.measureTimedValue

@AndroidEntryPoint
internal open class DeeplinkActivity : Hilt_DeeplinkActivity() {

    @Inject
    lateinit var salesforceAnalytics: SalesforceAnalytics

    @Inject
    lateinit var deeplinkResolverInitializer: DeeplinkResolverInitializer

    @Inject
    lateinit var settingsRepositoryProvider: Provider<SettingsRepository>

    @Inject
    lateinit var presetFactoryProvider: Provider<Presets.Factory>

    @Inject
    lateinit var destinationsHelper: TargetDestinationHelper

    @Inject
    lateinit var onboardingDomainService: OnboardingDomainService

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var remoteConfigAPI: RemoteConfigAPI

    /**
     * Lazy, so it is built on first use, after injection has set destinationsHelper; one instance
     * is shared by every worker this activity creates.
     */
    private val callbacks: DialogBasedDeeplinkCallbacks by lazy {
        DialogBasedDeeplinkCallbacks(getOldNavigator(), destinationsHelper)
    }

    internal sealed class DeeplinkResolveResult {
        /**
         * Success binds the target to the function that will handle it, so the caller only calls
         * proceedWithNavigation and does not choose between the plain and the VPN-warning
         * navigation.
         */
        internal class Success(val target: DeepLinkTarget, private val navigate: (DeepLinkTarget) -> Unit) :
            DeeplinkResolveResult() {
            fun proceedWithNavigation() {
                navigate(target)
            }
        }

        /**
         * With the default IllegalStateException, deeplinkResolution takes its else branch and
         * just finishes.
         */
        internal class Fail(val throwable: Throwable = IllegalStateException()) : DeeplinkResolveResult()
    }

    protected val uri: Uri? by lazy {
        // apply returns intent.data unchanged and only logs when it is null; lazy reads the intent
        // once.
        intent.data.apply { if (this == null) Timber.e("Illegal opening, we need to open with Data, we only open deeplinks") }
    }

    open suspend fun deeplinkResolution() {
        when (val deeplinkResult = startDeeplinkResolution()) {
            is DeeplinkResolveResult.Success -> deeplinkResult.proceedWithNavigation()
            is DeeplinkResolveResult.Fail -> when (val error = deeplinkResult.throwable) {
                is CountryMissMatchException -> {
                    // The choose-country screen is awaited. RESULT_OK restarts the whole
                    // resolution, including the remote config fetch; any other result closes the
                    // activity.
                    val result =
                        getOldNavigator().awaitNavigationResult(
                            with(ConfigDestinationsFactory) { targetDestinationHelper.createChooseCountryDestination(true) }
                        ) { resultCode, _ -> resultCode }
                    if (result == RESULT_OK) deeplinkResolution() else finish()
                }
                is CountryDeeplinkWithoutConfigException -> {
                    onboardingDomainService.showOnboarding()
                    getOldNavigator().navigateTo(
                        destinationsToOnboarding { targetDestinationHelper.openOnboardingDestination() }
                    )
                    finish()
                }
                else -> {
                    Timber.e("There's no available uri, just finish activity")
                    finish()
                }
            }
        }
    }

    /**
     * Remote config is fetched before the URI is checked, so it is fetched even when the activity
     * is opened without data.
     */
    suspend fun startDeeplinkResolution(): DeeplinkResolveResult {
        // Fetch and activate the remote config
        remoteConfigAPI.fetchAndActivate()

        val deeplinkUri = uri ?: return DeeplinkResolveResult.Fail()

        // The crash keys are set inside runCatching, so a Crashlytics failure cannot stop link
        // handling.
        val isNotification = intent.getBooleanExtra("EXTRA_PUSH_NOTIFICATION", false).also { isNotification ->
            runCatching {
                Firebase.crashlytics.setCustomKey("start-up", "deeplink")
                Firebase.crashlytics.setCustomKey("push-notification", isNotification)
                Firebase.crashlytics.setCustomKey("deeplink", deeplinkUri.toString())
            }
        }

        // A null result means there is no country configuration yet.
        val settings = settingsRepository.getOrNull()
        /**
         * When user opens an deeplink without country config, we'll need to choose a country first in order
         * to open target page
         */
        if (settings == null && deeplinkUri.toString().contains("countryselector")) {
            return DeeplinkResolveResult.Fail(CountryDeeplinkWithoutConfigException)
        }

        // isVPNActive is null when the URI has no appenv parameter or reading it throws; otherwise
        // it holds the isInVPN result, and its timing is logged.
        val isVPNActive: Boolean? = runCatching {
            deeplinkUri.getQueryParameter("appenv")
        }.onFailure { throwable ->
            Timber.e(throwable, "$deeplinkUri is NOT valid")
        }.getOrNull()?.let {
            measureTimedValue {
                this@DeeplinkActivity.isInVPN()
            }.let { (isInVPN, duration) ->
                Timber.d("Resolved VPN $isInVPN in $duration")
                isInVPN
            }
        }

        // Without appenv, or with appenv but a last path segment other than setupenv, the link is
        // resolved normally from the cleanupEnvParam URI. A setupenv link yields the Default
        // target only if the worker's proceedWithoutDeeplink returns true, and fails otherwise.
        val deeplinkResult = when {
            isVPNActive == null -> actualResolve(deeplinkUri.cleanupEnvParam())
            deeplinkUri.lastPathSegment != "setupenv" -> {
                actualResolve(deeplinkUri.cleanupEnvParam())
            }
            deeplinkResolverInitializer.createWorker(callbacks).proceedWithoutDeeplink() -> {
                DeeplinkResolveResult.Success(Default(), this@DeeplinkActivity::navigateAndFinish)
            }
            else -> DeeplinkResolveResult.Fail()
        }
        // Example: a link home?appenv=x checked while off VPN gives isVPNActive false. A
        // successful resolve is then rewrapped, so a warning dialog is shown before navigating.
        // Null or true keeps the result as is.
        return if (deeplinkResult is DeeplinkResolveResult.Success && isVPNActive == false) {
            DeeplinkResolveResult.Success(
                deeplinkResult.target,
                this@DeeplinkActivity::navigateAndFinishNoVPN
            )
        } else {
            deeplinkResult
        }
    }

    /**
     * A fresh worker is created on every attempt, including retries.
     */
    private suspend fun actualResolve(uri: Uri): DeeplinkResolveResult {
        val resolver = deeplinkResolverInitializer.createWorker(callbacks)
        return try {
            val deepLinkTarget = resolver.processDeeplink(uri)
            return DeeplinkResolveResult.Success(deepLinkTarget, this@DeeplinkActivity::navigateAndFinish)
        } catch (exception: Throwable) {
            Timber.e(exception, "Failed processing deeplink")
            // If the user accepts the retry dialog, settings are retried and this method calls
            // itself again. Attempts only stop when shallRetry returns false, which then yields
            // Fail with the last exception.
            if (shallRetry()) {
                settingsRepositoryProvider.get().retry()
                actualResolve(uri)
            } else {
                DeeplinkResolveResult.Fail(exception)
            }
        }
    }

    private fun navigateAndFinish(target: DeepLinkTarget) {
        // If no destination can be built for the target, the activity finishes without navigating;
        // otherwise it finishes once navigation reports back.
        getOldNavigator().navigateToWithCallback(
            with(DeeplinkDestinationsFactory) { destinationsHelper.createTargetDestination(target, true) } ?: return finish()
        ) { finish() }
    }

    private fun navigateAndFinishNoVPN(target: DeepLinkTarget) {
        // The dialog cannot be cancelled. OK is its only button and still continues to the target,
        // so the warning does not block navigation.
        AlertDialog.Builder(this)
            .setTitle("Forbidden")
            .setMessage("VPN is required, but you're not connected")
            .setPositiveButton("OK") { _, _ -> navigateAndFinish(target) }
            .setCancelable(false).show()
    }

    /**
     * Its signature fits awaitNavigationResult's result processor; the returned Intent is ignored.
     */
    private fun isOkResultProcessor(resultCode: Int, data: Intent?): Boolean = resultCode == RESULT_OK

    private suspend fun shallRetry(): Boolean {
        // When the settings repository says no retry message should be shown for this context, the
        // dialog is skipped and no retry is made.
        if (!settingsRepositoryProvider.get().shouldShowInternetErrorRetryMessage(this)) {
            return false
        }
        return getOldNavigator().awaitNavigationResult(
            destinationsToDialog {
                DialogDestinationFactory.createYesNoAlertDestination(
                    R.string.common_alertErrorNoConnectionRetry,
                    R.string.common_retry,
                    R.string.common_cancel
                )
            },
            ::isOkResultProcessor
        )
    }
}
