/*
 * Runs the splash screen: a pulsing logo shows while the in-app update check runs, and only when
 * that check reports no update does the launch sequence start. That sequence checks the network,
 * sets up the environment if needed, sends a screen-view event, then either goes to onboarding or
 * fetches remote config and runs the launch tasks before opening home or country selection.
 * Environment setup suspends on a continuation stored in a field, which onActivityResult resumes
 * once the environment reports a change. When offline, a retry dialog calls the sequence again;
 * cancelling it closes the activity.
 */
package com.pelmebex.activities.splash.presentation

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.domain.usecase.FindConfigurationUseCase
import com.pelmebex.activities.client.choosecountry.domain.UpdateConfigurationUseCase
import com.pelmebex.activities.client.choosecountry.domain.CountryMissMatchException
import com.pelmebex.activities.client.config.navigation.ConfigDestinationsFactory
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.onboarding.domain.service.OnboardingDomainService
import com.pelmebex.activities.onboarding.presentation.destinationsToOnboarding
import com.pelmebex.activities.splash.analytics.SplashAnalytics
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.splash.domain.IDeeplinkResolver
import com.pelmebex.activities.splash.domain.RequestCountryResults
import com.pelmebex.activities.splash.domain.proceedWithoutDeeplink
import com.pelmebex.activities.updateapp.domain.AppUpdate
import com.pelmebex.activities.updateapp.domain.AppUpdatePolicy
import com.pelmebex.activities.updateapp.domain.ImmediateUpdate
import com.pelmebex.activities.updateapp.domain.checkAppUpdateResult
import com.pelmebex.activities.updateapp.domain.setupAppUpdatesCheck
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.core.domain.LanguageDescriptor
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.RemoteConfigAPI
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Hilt fills the injected fields during super.onCreate, so they can only be used after that call.
 */
@AndroidEntryPoint
class ActivitySplash : Hilt_ActivitySplash() {

    @Inject
    lateinit var remoteConfigAPI: RemoteConfigAPI

    @Inject
    lateinit var deeplinkResolverInitializer: DeeplinkResolverInitializer

    @Inject
    lateinit var updateConfigurationUseCase: UpdateConfigurationUseCase

    @Inject
    lateinit var splashAnalytics: SplashAnalytics

    @Inject
    lateinit var onboardingDomainService: OnboardingDomainService

    @Inject
    lateinit var findConfigurationUseCase: FindConfigurationUseCase

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var environment: Environment

    /**
     * The qualifier picks the immediate-update policy, and the same instance goes to both
     * setupAppUpdatesCheck and checkAppUpdateResult so both sides of the update flow use one
     * policy.
     */
    @Inject
    @ImmediateUpdate
    lateinit var updatePolicy: AppUpdatePolicy

    @Inject
    lateinit var workManager: WorkManager

    /**
     * Holds the suspended configureEnvironment coroutine while the environment configuration
     * screen is open. It is non-null only during that wait, and onActivityResult fails through
     * requireNotNull if an environment result arrives when nothing is waiting.
     */
    private var environmentSetupContinuation: CancellableContinuation<in Unit>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
        // The bars are white, so light appearance is turned on to draw dark icons that stay
        // visible.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        setContentView(R.layout.activity_splash)

        preferencesHelper.setShowBadgeLogin(true)
        triggerLogoAnimation()

        // Nothing else starts here: launch depends entirely on the update check calling
        // handleUpdateProcess.
        setupAppUpdatesCheck(this, updatePolicy, ::handleUpdateProcess)
    }

    private fun triggerLogoAnimation() {
        val background = findViewById<ImageView>(R.id.splash_background)
        // Alpha fades from 1 to 0 in 1500 ms, then reverses, and repeats without end, so one full
        // pulse lasts 3000 ms.
        val animation = ObjectAnimator.ofFloat(background, View.ALPHA, 1f, 0f).apply {
            duration = 1500
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        animation.start()
    }

    /**
     * Downloaded and InProgress stop here, and NotAvailable starts the launch. Any other value
     * falls through and does nothing, so the splash stays up.
     */
    internal fun handleUpdateProcess(appUpdate: AppUpdate) {
        if (appUpdate is AppUpdate.Downloaded || appUpdate is AppUpdate.InProgress) {
            // An update has been or is being applied
            return
        }

        if (appUpdate == AppUpdate.NotAvailable) {
            lifecycleScope.launch { appLaunch() }
            return
        }
    }

    private suspend fun appLaunch() {
        if (this@ActivitySplash.isNetworkAvailable()) {
            coroutineScope {
                lifecycleScope.launch { delay(MIN_SPLASH_TIME) }

                lifecycleScope.launch {
                    // This runs first because it may suspend across an activity-result round trip
                    // before anything else happens.
                    configureEnvironment()

                    sendGTMScreenView()

                    // Onboarding skips the remote config fetch and the launch tasks.
                    if (onboardingDomainService.shouldShowOnboarding()) {
                        startOnboardingFlow()
                        return@launch
                    }

                    // Fetch Remote Config on each application start
                    remoteConfigAPI.fetchAndActivate()

                    // The resolver gets dummyCallbacks, so of its requests only country selection
                    // is actually answered.
                    val resolver = deeplinkResolverInitializer.createWorker(dummyCallbacks)
                    try {
                        // A false result only logs a warning, and home still opens.
                        if (!resolver.proceedWithoutDeeplink()) {
                            Timber.w("Failed to execute all required tasks")
                        }

                        proceedToHome()
                    } catch (e: Throwable) {
                        // Important! Re-throw any exceptions captured for this coroutine, as they could be cancellation exceptions
                        if (e is CancellationException) throw e

                        // A country mismatch leads on to country selection; any other error is
                        // logged and home is opened.
                        when (e) {
                            is CountryMissMatchException -> openChooseCountry()
                            else -> {
                                Timber.e(e, "Failed to resolve launch tasks")
                                proceedToHome()
                            }
                        }
                    }
                }
            }
        } else {
            // When offline, a yes/no dialog is shown and only RESULT_OK counts as a retry.
            val proceed = awaitNavigationResult(navigator, DialogDestinationFactory.createYesNoAlertDestination(
                R.string.common_alertErrorNoConnectionRetry, R.string.common_retry, R.string.common_cancel)) { result, _ ->
                result == Activity.RESULT_OK
            }

            if (proceed) {
                // Each retry checks the network again, so the dialog comes back for as long as the
                // device stays offline and the user keeps retrying.
                appLaunch()
            } else {
                finish()
            }
        }
    }

    internal suspend fun openChooseCountry() {
        // The result code is passed through unchanged, so any code other than RESULT_OK closes the
        // splash.
        val resultCode = awaitNavigationResult(navigator, with(ConfigDestinationsFactory) { targetDestinationHelper.createChooseCountryDestination() }) { resultCode, _ -> resultCode }
        if (resultCode == Activity.RESULT_OK) {
            proceedToHome()
        } else {
            finish()
        }
    }

    private suspend fun setConfiguration() {
        // A configuration is looked up for the device locale. If one is found,
        // onboardingDomainService.showOnboarding is called and the uuid is applied. A missing
        // configuration or a failed update is only logged, so onboarding proceeds either way.
        findConfigurationUseCase(Locale.getDefault())
                .map { uuid ->
                    onboardingDomainService.showOnboarding()
                    updateConfigurationUseCase(uuid).also { result ->
                        if (result.exceptionOrNull() == null)
                            Timber.i("Preselected country: $uuid")
                        else
                            Timber.d("Failed to pre-select country")
                    }
                }
                .onFailure { error ->
                    Timber.d(error, "No country list available")
                }
    }

    internal suspend fun startOnboardingFlow() {
        // Country preselection finishes before the onboarding screen opens.
        setConfiguration()

        proceedToOnBoarding()
    }

    private fun proceedToOnBoarding() {
        // Finishing right after navigating takes the splash off the back stack.
        navigator.navigateTo(destinationsToOnboarding { targetDestinationHelper.openOnboardingDestination() })
        finish()
    }

    internal fun proceedToHome() {
        // If no target destination is created, the elvis returns finish(), so the activity closes
        // without navigating.
        navigator.navigateTo(with(DeeplinkDestinationsFactory) { targetDestinationHelper.createTargetDestination(Default(), false) } ?: return finish())
        finish()
    }

    internal suspend fun configureEnvironment() {
        // When no setup is required this returns at once.
        if (environment.requiresSetup()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                environmentSetupContinuation = continuation
                // The continuation is stored before configuration starts, so the result handled in
                // onActivityResult can always find it.
                environment.startConfiguration(this@ActivitySplash)
            }
            // Cleared after resumption; a later environment result with no waiting coroutine fails
            // in requireNotNull.
            environmentSetupContinuation = null
        }
    }

    internal fun sendGTMScreenView() {
        splashAnalytics.onViewSplash()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the update flow first. Only when checkAppUpdateResult returns false
        // is it offered to the environment, and then to super.
        if (!checkAppUpdateResult(updatePolicy) {
                handleActivityResult(requestCode, resultCode, data).killActivityOnFailureOrRejection(this@ActivitySplash)
            }) {
            if (environment.onActivityResult(requestCode, resultCode, data)) {
                // The first emission resumes the suspended configureEnvironment call. An error is
                // logged and closes the activity, which leaves the launch sequence unfinished.
                environment.onEnvironmentChanged().subscribe({
                    requireNotNull(environmentSetupContinuation) { "Illegal flow detected!!" }.resume(Unit)
                }, { error ->
                    Timber.e(error, "Error changing environment!")
                    finish()
                })
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Returns true only when country selection ends with RESULT_OK.
     */
    private suspend fun navigateToChooseCountry(): Boolean =
            awaitNavigationResult(navigator, with(ConfigDestinationsFactory) { targetDestinationHelper.createChooseCountryDestination() }) { result, _ ->
                Activity.RESULT_OK == result
            }

    /**
     * Of the three callbacks, only country selection is handled. The language disclaimer is logged
     * and never answered, and language choice is logged and cancelled.
     */
    private val dummyCallbacks = object : IDeeplinkResolver.Callback {
        override fun showAutomaticLanguageSelectionDisclaimer(callback: IDeeplinkResolver.LanguageDisclaimerCallback) {
            Timber.e("Error, activity is not enabled for deeplinks")
        }

        override fun chooseCountry(response: RequestCountryResults) {
            // The navigation result is awaited in lifecycleScope, and response is then told
            // whether selection succeeded.
            lifecycleScope.launch {
                if (navigateToChooseCountry()) {
                    response.onSuccess()
                } else {
                    response.onError()
                }
            }
        }

        override fun chooseLanguage(options: List<LanguageDescriptor>, callback: IDeeplinkResolver.LanguageChooseCallback) {
            Timber.e("Error, activity is not enabled for deeplinks")
            callback.onCanceled()
        }
    }

    companion object {
        /**
         * 1500 ms, the same as one fade leg of the logo animation.
         */
        private const val MIN_SPLASH_TIME = 1500L
    }
}
