/*
 * Runs the onboarding flow in one activity that hosts a Compose navigation host with an onboarding
 * graph and a registry graph. UI state comes from vm.state into the host, and user actions go back
 * to the view model, the navigators or analytics. One-off effects from vm.sideEffect are collected
 * in lifecycleScope and passed through SideEffectsHandler, whose result decides whether the
 * activity finishes, recreates itself or reports back to the view model. A back press in the
 * registry graph either returns to the video screen or asks the view model for the line selector
 * or home.
 */
package com.pelmebex.activities.onboarding.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryGraphRoute
import com.pelmebex.activities.client.account.registry.presentation.navigation.registryGraph
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.deeplink.presentation.createHomeDestination
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.onboarding.presentation.SideEffectsHandler.SideEffectResult
import com.pelmebex.activities.onboarding.presentation.navigation.OnBoardingGraphRoute
import com.pelmebex.activities.onboarding.presentation.navigation.VideoOnboardingRoute
import com.pelmebex.activities.onboarding.presentation.navigation.onBoardingGraph
import com.pelmebex.activities.onboarding.presentation.state.VideoOnBoardingUiState
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getNavController
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var webViewURLUtils: WebViewURLUtils

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Scoped to this activity through the viewModels delegate, so the state and side-effect flows
     * below come from one shared instance.
     */
    private val vm: OnboardingVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                // This composition-local navigator shadows the injected field of the same name, so
                // onGoHome pops the back stack owned by LocalNavigator.
                val navigator = LocalNavigator.current
                // Collects only while the lifecycle is at least STARTED, and each new value
                // recomposes the nav host with the new video state.
                val state by vm.state.collectAsStateWithLifecycle()

                TrackScreenView("onboarding")

                OnBoardingNavHost(
                    videoUiState = state,
                    onGoHome = {
                        navigator.pop(VideoOnboardingRoute, false)
                    },
                    onClose = ::finishAffinity,
                    onClickLater = vm::onClickLater,
                    onClickLogin = vm::onClickLogin,
                    openChooseCountry = vm::openChooseCountry,
                    onLineSelectionSuccess = {
                        with(DeeplinkDestinationsFactory) {
                            // createTargetDestination may return null, and then nothing is
                            // navigated, but finishAffinity below still closes this task's
                            // activities.
                            targetDestinationHelper.createTargetDestination(Default(), false)
                        }?.let { getOldNavigator().navigateTo(it) }
                        finishAffinity()
                    },
                    onBackPressed = {
                        getOldNavigator().navigateTo(
                            targetDestinationHelper.createHomeDestination(Default()) { recreateContent() }
                        )
                    },
                    onPrivacyPolicyClick = ::registerPrivacyPolicyAnalytics,
                    navigateToTermsAndConditions = ::navigateToTermsAndConditions,
                    onRegistryBackPressed = ::onBackFromRegistered
                )
            }
        }
        // Called after setContent, so the collector starts only once the UI has been set up.
        initSideEffectsHandler()
    }

    private fun initSideEffectsHandler() {
        lifecycleScope.launch {
            // One handler is built per collection and reused for every effect, all sent through
            // the old navigator.
            val handler = SideEffectsHandler(getOldNavigator())

            // The collection lives in lifecycleScope without repeatOnLifecycle, so effects are
            // handled until the activity is destroyed, even while it is stopped.
            vm.sideEffect.collect { effect ->
                when (handler.handle(targetDestinationHelper, effect)) {
                    SideEffectResult.Cancelled -> {
                        // do nothing
                    }

                    SideEffectResult.Finish -> finish()

                    // recreate() runs onCreate again, which starts a new collector. The old one is
                    // cancelled along with the old lifecycleScope.
                    SideEffectResult.Updated -> recreate()

                    SideEffectResult.Logged -> vm.onLogged()

                    SideEffectResult.Aborted -> vm.onAborted()
                }
            }
        }
    }

    /**
     * false opens the line selector, and true opens home. Both are requests to the view model,
     * whose effects come back through the side-effect handler.
     */
    private fun onBackFromRegistered(hasSubscribed: Boolean) {
        if (!hasSubscribed) {
            vm.openLineSelector()
        } else {
            vm.openHome()
        }
    }

    private fun registerPrivacyPolicyAnalytics() {
        analyticsHelper.logEvent("my_account_registry_privacy_policy")
    }

    /**
     * Launched in lifecycleScope, so the open is cancelled if the activity is destroyed first. The
     * returned Job is dropped when this is passed as a () -> Unit callback.
     */
    private fun navigateToTermsAndConditions(): Job =
        lifecycleScope.launch {
            with(WebviewGenesisActivity) {
                navigator.openWebViewGenesis(webViewURLUtils.buildTermsAndConditionsUrl())
            }
        }

    @Composable
    fun OnBoardingNavHost(
        videoUiState: VideoOnBoardingUiState,
        onGoHome: () -> Unit,
        onClose: () -> Unit,
        onClickLater: () -> Unit,
        onClickLogin: () -> Unit,
        openChooseCountry: () -> Unit,
        onLineSelectionSuccess: () -> Unit,
        onBackPressed: () -> Unit,
        onPrivacyPolicyClick: () -> Unit,
        navigateToTermsAndConditions: () -> Unit,
        onRegistryBackPressed: (hasSubscribed: Boolean) -> Unit
    ) {
        // Takes the NavController from the same LocalNavigator used in onCreate, so both graphs
        // and onGoHome act on one back stack.
        val navigator = LocalNavigator.current
        val navController = navigator.getNavController()
        // The host starts in the onboarding graph. The registry graph is reached only through
        // onClickRegistry navigating to RegistryGraphRoute.
        NavHost(navController = navController, startDestination = OnBoardingGraphRoute) {
            onBoardingGraph(
                videoUiState = videoUiState,
                onGoHome = onGoHome,
                onClose = onClose,
                onClickLater = onClickLater,
                onClickLogin = onClickLogin,
                onClickRegistry = { navController.navigate(RegistryGraphRoute) },
                openChooseCountry = openChooseCountry,
                onLineSelectionSuccess = onLineSelectionSuccess,
                onBackPressed = onBackPressed,
                onPrivacyPolicyClick = onPrivacyPolicyClick
            )
            // Registry screens open at RegistryRoute.onboarding inside this host instead of at the
            // registry graph's own start.
            registryGraph(
                startDestination = RegistryRoute.onboarding,
                navController = navController,
                navigateToLogin = onClickLogin,
                navigateToTermsAndConditions = navigateToTermsAndConditions,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
                onBackPressed = { isRegistryFlow, hasSubscribed ->
                    if (isRegistryFlow) {
                        // In the registry flow, the activity decides what comes next from whether
                        // the user subscribed.
                        onRegistryBackPressed(hasSubscribed)
                    } else {
                        // Otherwise it pops back to the video screen. Passing false keeps
                        // VideoOnboardingRoute itself on the stack.
                        navController.popBackStack(VideoOnboardingRoute, false)
                    }
                }
            )
        }
    }
}
