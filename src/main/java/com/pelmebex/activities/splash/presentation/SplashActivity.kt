/*
 * Drives app startup behind a splash screen: it pulses the logo, runs one in-app update check, and
 * then either starts an immediate update or continues the launch. Without an update, control goes
 * to deeplink resolution when the intent carries data, and to appLaunch otherwise. appLaunch may
 * show a retry dialog, start onboarding, or run the launch tasks and open the home destination.
 * Country selection is reached either from a CountryMissMatchException or from the resolver's
 * chooseCountry callback. Screen and dialog results are awaited through the old navigator as
 * suspend return values inside lifecycleScope coroutines.
 */
package com.pelmebex.activities.splash.presentation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.domain.UpdateConfigurationUseCase
import com.pelmebex.activities.client.choosecountry.domain.usecase.FindConfigurationUseCase
import com.pelmebex.activities.client.config.navigation.ConfigDestinationsFactory
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.onboarding.presentation.destinationsToOnboarding
import com.pelmebex.activities.splash.analytics.logForceUpdateEvent
import com.pelmebex.activities.splash.domain.IDeeplinkResolver
import com.pelmebex.activities.splash.domain.RequestCountryResults
import com.pelmebex.activities.splash.domain.proceedWithoutDeeplink
import com.pelmebex.activities.updateapp.domain.RunMode
import com.pelmebex.activities.updateapp.domain.checkAppUpdateResult
import com.pelmebex.activities.updateapp.domain.setupAppUpdatesCheck
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.analytics.ui.logScreenView
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.domain.LanguageDescriptor
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.settings.domain.CountryMissMatchException
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    companion object {
        /**
         * Length of one logo fade and the lower bound on how long appLaunch takes, in
         * milliseconds.
         */
        private const val MIN_SPLASH_TIME: Long = 1500
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var findConfigurationUseCase: FindConfigurationUseCase

    @Inject
    lateinit var updateConfigurationUseCase: UpdateConfigurationUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        val splashScreen = installSplashScreen()
        // The condition always returns true, so the system splash stays up for as long as this
        // activity is shown; it is installed before super.onCreate, as the splash screen library
        // requires.
        splashScreen.setKeepOnScreenCondition { true }

        super.onCreate(savedInstanceState)

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true

        setContentView(R.layout.activity_splash)

        val isPushNotification = intent.getBooleanExtra("EXTRA_PUSH_NOTIFICATION", false)
        // With no intent data the deeplink is an empty string, and that is what the push-open
        // event receives.
        val deeplink = intent.data?.toString() ?: ""

        if (isPushNotification) {
            salesforceAnalytics.logOpenPushNotificationEvent(deeplink)
        }

        preferencesHelper.setShowBadgeLogin(true)
        triggerLogoAnimation()

        analyticsHelper.trackExperiment(Experiment.AddToBagFeedback)
        // Runs a single update check, with the immediate-update policy on only when the feature
        // switch value exceeds the fixed threshold here; every result comes back through
        // handleUpdateProcess.
        setupAppUpdatesCheck(
            activity = this,
            isPolicyEnabled = featureSwitch.minAppVersionForImmediateUpdate > 250057,
            runMode = RunMode.SingleShot,
            onResultProcessor = this::handleUpdateProcess,
        )
    }

    private fun triggerLogoAnimation() {
        val alphaAnimation = findViewById<ImageView>(R.id.splash_background)
        // Alpha goes from 1 to 0 over 1500 ms and then back again because of REVERSE, repeating
        // forever, so one full fade out and in takes 3000 ms.
        val animation = ObjectAnimator.ofFloat(alphaAnimation, View.ALPHA, 1.0f, 0.0f).apply {
            duration = MIN_SPLASH_TIME
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        animation.start()
    }

    /**
     * Routes an update check result: InProgress is ignored, Available may start an immediate
     * update, NotAvailable continues startup, and Downloaded only logs.
     */
    internal fun handleUpdateProcess(result: AppUpdateResult) {
        when (result) {
            is AppUpdateResult.InProgress -> {
                // Ignore the event: an installation is going.
            }
            is AppUpdateResult.Available -> {
                val updateInfo = result.updateInfo
                val updateAvailability = updateInfo.updateAvailability()
                val availableVersionCode = updateInfo.availableVersionCode()
                Timber.i("Available version code: $availableVersionCode()}")
                Timber.i("Update availability: $updateAvailability")
                Timber.i("Install status: ${updateInfo.installStatus()}")
                // An update starts when a developer-triggered update is already in progress, or
                // when one is available and the IMMEDIATE type is allowed; for example,
                // UPDATE_AVAILABLE with IMMEDIATE disallowed falls to the else branch.
                val update =
                    updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ||
                        (
                            updateAvailability == UpdateAvailability.UPDATE_AVAILABLE &&
                                updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                            )
                if (update) {
                    Timber.i("Start immediate update")
                    // appVersion = new version code => display update modal
                    analyticsHelper.extraData.pushAll("appVersion" to availableVersionCode)
                    analyticsHelper.logForceUpdateEvent("show")
                    // The immediate flow reports back through onActivityResult with request code
                    // 700.
                    result.startImmediateUpdate(this, 700)
                } else {
                    // The available version code is attached to crash reports and a non-fatal
                    // error is logged before startup continues.
                    Firebase.crashlytics.setCustomKey("available_version", availableVersionCode)
                    Timber.e(RuntimeException("[ImmediateUpdate] New version not available, version code: $availableVersionCode"))
                    Timber.i("Ignore update")
                    // Re-enters this method with NotAvailable, so startup continues exactly as it
                    // does when no update exists.
                    handleUpdateProcess(AppUpdateResult.NotAvailable)
                }
            }
            AppUpdateResult.NotAvailable -> {
                lifecycleScope.launch {
                    // Intent data decides the path: a deeplink goes to deeplink resolution, and
                    // otherwise the normal launch runs.
                    if (intent.data != null) {
                        deeplinkResolution()
                    } else {
                        appLaunch()
                    }
                }
            }
            is AppUpdateResult.Downloaded -> {
                analyticsHelper.logForceUpdateEvent("completed")
            }
        }
    }

    private suspend fun appLaunch() {
        val settingsRepository = settingsRepositoryProvider.get()
        // When the retry message is due, a yes/no dialog is awaited, and only RESULT_OK maps to
        // true.
        if (settingsRepository.shouldShowInternetErrorRetryMessage(this)) {
            val showRetry = getOldNavigator().awaitNavigationResult(
                destination = DialogDestinationFactory.createYesNoAlertDestination(
                    R.string.common_alertErrorNoConnectionRetry,
                    R.string.common_retry,
                    R.string.common_cancel,
                ),
                processor = { resultCode, _ ->
                    resultCode == Activity.RESULT_OK
                },
            )

            if (!showRetry) {
                finish()
                return
            } else {
                Timber.d("Retry splash connection")
                settingsRepositoryProvider.get().retry()
            }

            // After a retry the whole launch restarts from the connectivity check, so repeated
            // failures show the dialog again until the user cancels.
            appLaunch()
            return
        }

        // coroutineScope returns only after both children end, so appLaunch takes at least
        // MIN_SPLASH_TIME even when the launch work is faster; the navigation in the second child
        // is not held back by the delay.
        coroutineScope {
            launch {
                delay(MIN_SPLASH_TIME)
            }
            launch {
                sendGTMScreenView()
                // Onboarding replaces the rest of the launch, so remote config fetching and the
                // resolver tasks are skipped.
                if (onboardingDomainService.shouldShowOnboarding()) {
                    startOnboardingFlow()
                    return@launch
                }
                remoteConfigAPI.fetchAndActivate()

                // The resolver gets dummyCallbacks, so only its country selection request leads to
                // a screen here.
                val deeplinkResolver = deeplinkResolverInitializer.createWorker(dummyCallbacks)
                try {
                    // A false result is only logged, and home is still opened.
                    val tasksExecuted = deeplinkResolver.proceedWithoutDeeplink()
                    if (!tasksExecuted) {
                        Timber.w("Failed to execute all required tasks")
                    }
                    proceedToHome()
                } catch (throwable: Throwable) {
                    // Cancellation is rethrown so the scope can still cancel. A country mismatch
                    // opens country selection. Any other throwable is logged and the launch
                    // proceeds to home.
                    if (throwable is CancellationException) {
                        throw throwable
                    } else if (throwable is CountryMissMatchException) {
                        openChooseCountry()
                    } else {
                        Timber.e(throwable, "Failed to resolve launch tasks")
                        proceedToHome()
                    }
                }
            }
        }
    }

    /**
     * Awaits the country screen and passes the raw result code on; RESULT_OK opens home, and any
     * other code finishes the activity.
     */
    internal suspend fun openChooseCountry() {
        val result = getOldNavigator().awaitNavigationResult(
            destination = with(ConfigDestinationsFactory) { targetDestinationHelper.createChooseCountryDestination() },
            processor = { resultCode, _ -> resultCode },
        )

        if (result == Activity.RESULT_OK) {
            proceedToHome()
        } else {
            finish()
        }
    }

    /**
     * Looks up a configuration for the device locale and applies it. On success onboarding is
     * flagged and the update use case's Result flows on. A failure from either the lookup or the
     * update reaches exceptionOrNull and is only logged.
     */
    private suspend fun setConfiguration() {
        val fetchConfigurationResult = findConfigurationUseCase(Locale.getDefault())
        fetchConfigurationResult
            .let { result ->
                if (result.isSuccess) {
                    val countryConfig = result.getOrThrow()
                    Timber.i("FindConfiguration is $countryConfig")
                    onboardingDomainService.showOnboarding()
                    updateConfigurationUseCase(countryConfig)
                } else {
                    result
                }
            }
            .exceptionOrNull()
            ?.let { error -> Timber.e(error, "No country list available") }
    }

    internal suspend fun startOnboardingFlow() {
        // Configuration is applied before navigating because proceedToOnBoarding finishes the
        // activity; onboarding opens even when setConfiguration only logged an error.
        setConfiguration()

        proceedToOnBoarding()
    }

    private fun proceedToOnBoarding() {
        getOldNavigator().navigateTo(
            destinationsToOnboarding {
                targetDestinationHelper.openOnboardingDestination()
            },
        )
        finish()
    }

    internal fun proceedToHome() {
        // When no target destination is created, the elvis returns from this method through
        // finish() and skips navigation.
        getOldNavigator().navigateTo(
            with(DeeplinkDestinationsFactory) { targetDestinationHelper.createTargetDestination(Default(), false) } ?: return finish(),
        )
        finish()
    }

    internal fun sendGTMScreenView() {
        analyticsHelper.logScreenView("splash")
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // consumed tells whether the result belonged to the update flow, and the scoped check may
        // close the activity when the update failed or was rejected; unconsumed results go to the
        // superclass.
        val consumed = checkAppUpdateResult(
            updateAcceptedBlock = {
                analyticsHelper.logForceUpdateEvent("tap")
            },
            scopedCheck = {
                handleActivityResult(requestCode, resultCode, data)?.killActivityOnFailureOrRejection(
                    this@SplashActivity,
                )
            },
        )

        if (!consumed) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // region Deeplink

    // Callbacks for launching without a deeplink; only country selection is supported
    internal val dummyCallbacks: IDeeplinkResolver.Callback = object : IDeeplinkResolver.Callback {
        // Shows the country screen in lifecycleScope and reports RESULT_OK to the resolver as
        // success and anything else as an error.
        override fun chooseCountry(response: RequestCountryResults) {
            lifecycleScope.launch {
                val result = navigateToChooseCountry()
                if (result) {
                    response.onSuccess()
                } else {
                    response.onError()
                }
            }
        }

        override fun showAutomaticLanguageSelectionDisclaimer(callback: IDeeplinkResolver.LanguageDisclaimerCallback) {
            Timber.e("Error, activity is not enabled for deeplinks")
        }

        override fun chooseLanguage(
            options: List<LanguageDescriptor>,
            callback: IDeeplinkResolver.LanguageChooseCallback,
        ) {
            // Language choice is not offered here, so the resolver is told the choice was
            // canceled.
            Timber.e("Error, activity is not enabled for deeplinks")
            callback.onCanceled()
        }
    }

    /**
     * Opens the same screen as openChooseCountry but returns whether the result was RESULT_OK, so
     * the callback can answer the resolver.
     */
    internal suspend fun navigateToChooseCountry(): Boolean = getOldNavigator().awaitNavigationResult(
        destination = with(ConfigDestinationsFactory) { targetDestinationHelper.createChooseCountryDestination() },
        processor = { resultCode, _ -> Activity.RESULT_OK == resultCode },
    )

    // endregion
}
