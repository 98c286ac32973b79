/*
 * Turns onboarding side effects into navigation and reports each outcome as a SideEffectResult.
 * handle is the public entry point. Its helpers either open a destination through the navigator
 * and suspend until a result code arrives, or navigate without waiting. The caller then decides
 * from the result whether to stay, continue or finish.
 */
package com.pelmebex.activities.onboarding.presentation

import android.app.Activity
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.config.navigation.destinationsToConfig
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.awaitNavigationResult

class SideEffectsHandler(
    private val navigator: MangoNavigator,
) {

    /**
     * Outcome of handling one effect. Finish is returned both for closing and after opening home.
     */
    sealed class SideEffectResult {
        data object Updated : SideEffectResult()
        data object Logged : SideEffectResult()
        data object Cancelled : SideEffectResult()
        data object Finish : SideEffectResult()
        data object Aborted : SideEffectResult()
    }

    /**
     * When isCancellable is false, any result other than RESULT_OK yields Aborted instead of
     * Cancelled, so the caller can tell a dismissable country prompt from a mandatory one.
     */
    private suspend fun openChooseCountry(
        helper: TargetDestinationHelper,
        isCancellable: Boolean,
    ): SideEffectResult {
        // Suspends until the opened screen returns. Only the result code is read, and the returned
        // data is ignored.
        return awaitNavigationResult(
            navigator = navigator,
            destination = destinationsToConfig {
                helper.createChooseCountryDestination(true)
            },
            processor = { resultCode, _ ->
                when {
                    resultCode == Activity.RESULT_OK -> {
                        SideEffectResult.Updated
                    }

                    isCancellable -> SideEffectResult.Cancelled
                    else -> SideEffectResult.Aborted
                }
            }
        )
    }

    private suspend fun openLogin(helper: TargetDestinationHelper): SideEffectResult {
        return awaitNavigationResult(
            navigator = navigator,
            destination = destinationsToLogin {
                helper.createLoginDestination(
                    analyticLocation = "onBoarding"
                )
            },
            processor = { resultCode, _ ->
                when {
                    // Any code other than RESULT_OK counts as Cancelled.
                    resultCode == Activity.RESULT_OK -> SideEffectResult.Logged
                    else -> SideEffectResult.Cancelled
                }
            }
        )
    }

    /**
     * This does not suspend: navigation is fired and Finish is returned at once.
     */
    private fun openHome(helper: TargetDestinationHelper): SideEffectResult {
        with(DeeplinkDestinationsFactory) {
            // This may produce null, in which case no navigation happens but Finish is still
            // returned.
            helper.createTargetDestination(Default(), false)
        }?.let { navigator.navigateTo(it) }
        return SideEffectResult.Finish
    }

    suspend fun handle(
        targetDestinationHelper: TargetDestinationHelper,
        effect: SideEffect,
    ): SideEffectResult {
        // Close yields Finish without touching the navigator.
        return when (effect) {
            SideEffect.Close -> SideEffectResult.Finish
            SideEffect.OpenHome -> openHome(targetDestinationHelper)
            SideEffect.OpenLogin -> openLogin(targetDestinationHelper)
            is SideEffect.OpenChooseCountry -> openChooseCountry(
                targetDestinationHelper,
                effect.cancellable
            )
        }
    }
}
