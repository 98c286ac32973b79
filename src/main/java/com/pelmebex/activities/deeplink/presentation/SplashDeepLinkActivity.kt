/*
 * Splash screen that puts deep-link handling behind an immediate app-update check. onCreate shows
 * the layout and registers update callbacks. Deep-link resolution starts only when the update
 * callback reports that no update is available. A successful resolution records attribution and
 * navigates. A failure leads to country selection (with a retry), to onboarding, or to closing the
 * screen. Activity results go through the update policy's result check unless they are
 * cancellations.
 */
package com.pelmebex.activities.deeplink.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.domain.CountryDeeplinkWithoutConfigException
import com.pelmebex.activities.client.choosecountry.domain.CountryMissMatchException
import com.pelmebex.activities.client.config.navigation.ConfigDestinationsFactory
import com.pelmebex.activities.deeplink.DeeplinkAnalytics
import com.pelmebex.activities.deeplink.domain.model.URLProvider
import com.pelmebex.activities.onboarding.presentation.destinationsToOnboarding
import com.pelmebex.activities.updateapp.domain.AppUpdate
import com.pelmebex.activities.updateapp.domain.AppUpdatePolicy
import com.pelmebex.activities.updateapp.domain.ImmediateUpdate
import com.pelmebex.activities.updateapp.domain.checkAppUpdateResult
import com.pelmebex.activities.updateapp.domain.setupAppUpdatesCheck
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.getNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
internal class SplashDeepLinkActivity : Hilt_SplashDeepLinkActivity() {
    @Inject
    lateinit var deeplinkAnalytics: DeeplinkAnalytics

    /**
     * Qualified as the immediate-update policy, and the same instance is passed to
     * checkAppUpdateResult in onActivityResult.
     */
    @Inject
    @ImmediateUpdate
    lateinit var updatePolicy: AppUpdatePolicy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        // Resolution is not started here; it waits for handleUpdateEvent to receive NotAvailable.
        setupAppUpdatesCheck(
            activity = this,
            appUpdatePolicy = updatePolicy,
            handlePersistentError = ::handleUpdateEvent
        )
    }

    /**
     * Receives the update state from setupAppUpdatesCheck and decides whether the deep link may be
     * resolved yet.
     */
    fun handleUpdateEvent(appUpdate: AppUpdate) {
        when (appUpdate) {
            is AppUpdate.Downloaded,
            is AppUpdate.InProgress -> {
                // Stays on the splash screen
            }

            AppUpdate.NotAvailable -> {
                // Resolution runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it completes.
                lifecycleScope.launch { deeplinkResolution() }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Any canceled result finishes the splash, and this is checked before the update
            // handling. As a result, a user who cancels the update flow also closes the activity.
            resultCode == Activity.RESULT_CANCELED -> finish()

            // When checkAppUpdateResult returns true, the result has been handled and the empty
            // branch does nothing more; otherwise the result goes to super.
            checkAppUpdateResult(updatePolicy) {
                handleActivityResult(requestCode, resultCode, data)
                    .killActivityOnFailureOrRejection(this@SplashDeepLinkActivity)
            } -> {
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Calls the parent startDeeplinkResolution and sets the analytics attribution
     * if the resolution was successful
     */
    override suspend fun deeplinkResolution() {
        when (val result = startDeeplinkResolution()) {
            is DeeplinkResolveResult.Success -> {
                // Attribution is recorded from the resolved target's source URL before navigating: the
                // targets carry it as URLProvider.url, the others were resolved from the opened link.
                ((result.target as? URLProvider)?.url?.let(Uri::parse) ?: uri)?.apply {
                    deeplinkAnalytics.setAttribution(this)
                }
                result.proceedWithNavigation()
            }

            is DeeplinkResolveResult.Fail -> {
                when (result.throwable) {
                    is CountryMissMatchException -> {
                        when (
                            getNavigator()
                                .awaitNavigationResult(
                                    with(ConfigDestinationsFactory) { targetDestinationHelper.createChooseCountryDestination() }
                                ) { resultCode, _ -> resultCode }
                        ) {
                            // After the user confirms a country, resolution runs again from the
                            // start. A further mismatch shows the chooser again, until the user
                            // leaves it without RESULT_OK.
                            RESULT_OK -> deeplinkResolution()
                            else -> finish()
                        }
                    }

                    is CountryDeeplinkWithoutConfigException -> {
                        // Onboarding is marked as shown before navigating to it.
                        onboardingDomainService.showOnboarding()
                        getNavigator().navigateTo(
                            destinationsToOnboarding {
                                targetDestinationHelper.openOnboardingDestination()
                            }
                        )
                        // Finishing after navigating means the splash is not kept behind
                        // onboarding.
                        finish()
                    }

                    else -> {
                        // Every other failure ends the splash without navigating anywhere.
                        Timber.e("There's no available uri, just finish activity")
                        finish()
                    }
                }
            }
        }
    }
}
