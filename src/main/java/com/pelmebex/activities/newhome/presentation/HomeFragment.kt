/*
 * Hosts the home screen as a Compose nav host and routes its callbacks for banner calls-to-action,
 * purchase-detail clicks, notification requests and read-aloud text back into this fragment. Those
 * callbacks call private helpers that navigate in one of four ways: through the Compose nav
 * controller, the fragment's NavController, the older view-based navigator, or by launching
 * activities. A text-to-speech engine is created for each view. It speaks only after onInit
 * reports success with a supported language, and it is shut down with the view. Deeplink arguments
 * are read once after the nav host is composed and are then cleared.
 */
package com.pelmebex.activities.newhome.presentation

import android.Manifest
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.pelmebex.activities.R
import com.pelmebex.activities.catalog.presentation.CatalogActivity
import com.pelmebex.activities.client.account.login.presentation.view.Login
import com.pelmebex.activities.client.myaccount.presentation.view.LoyaltyTiersGraph
import com.pelmebex.activities.client.mypurchases.navigation.destinationsToMyPurchases
import com.pelmebex.activities.common.webview.destinationsToWebView
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisActivity
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.match.presentation.destinationsToMatch
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.CtaType
import com.pelmebex.activities.newhome.domain.entity.Features
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics
import com.pelmebex.activities.thisorthat.presentation.destinationsToThisOrThat
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getNavController
import com.pelmebex.oauth.domain.usecase.UserInfo
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.ui.localCountrySettings
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), TextToSpeech.OnInitListener {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var targetDestinationHelper: TargetDestinationHelper
    @Inject lateinit var webViewURLUtils: WebViewURLUtils
    @Inject lateinit var preferencesHelper: PreferencesHelper
    @Inject lateinit var userInfo: UserInfo
    @Inject lateinit var salesforceAnalytics: SalesforceAnalytics

    private lateinit var navHostController: NavHostController

    private lateinit var textToSpeech: TextToSpeech
    private var isTTSReady: Boolean = false

    /**
     * This is registered as a property initializer, so registration happens before the fragment
     * starts, as the Activity Result API requires. The callback reports the grant result to
     * analytics and records that the prompt was shown, whether or not permission was granted.
     */
    private val pushNotificationsOnResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            salesforceAnalytics.notifySdkPushEnabled(isGranted)
            preferencesHelper.setPushNotificationPermissionShown(true)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        MangoThemeProviders {
            // This field is set during composition. onFeatureMly and hasInternalNavigations read
            // this lateinit field, so they throw if they are called before the first composition
            // has run.
            navHostController = LocalNavigator.current.getNavController()
            // This shadows the injected navigator field inside this lambda, so the editorial
            // branch below uses the composition-local navigator.
            val navigator = LocalNavigator.current
            val settingsId: Settings.Id? = localCountrySettings.current.id

            val onBannerCta: (BannerCta) -> Unit = { bannerCta ->
                when (val ctaType = bannerCta.ctaType) {
                    is CtaType.Feature -> openFeature(ctaType.featureId, ctaType.extras)
                    is CtaType.Section -> openCatalog(ctaType.sectionId, ctaType.isInspirational)
                    is CtaType.Web -> openWebview(ctaType.url.toString())
                    is CtaType.Editorial -> {
                        // Editorial calls-to-action are ignored when the current country settings
                        // have no id.
                        if (settingsId != null) {
                            with(EditorialWebviewGenesisActivity) { navigator.openGenesisEditorial(ctaType.editHash, true) }
                        }
                    }
                }
            }

            val onInfoText: (String) -> Unit = { holderText ->
                speak(holderText)
            }

            val onDetailClick: (String) -> Unit = { purchaseId ->
                if (purchaseId.isNotEmpty()) {
                    val navController = findNavController()
                    navController.navigate(R.id.more_tab)
                    view?.getOldNavigator()?.navigateTo(
                        destinationsToMyPurchases {
                            targetDestinationHelper.createPurchaseDetailDestination(purchaseId)
                        }
                    )
                }
            }

            val onRequestNotifications: () -> Unit = {
                pushNotificationsOnResult.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

            HomeNavHost(
                onClick = onBannerCta,
                readText = onInfoText,
                openPurchaseDetail = onDetailClick,
                requestPushNotifications = onRequestNotifications,
                navHostController = navHostController
            )
            // Deeplink targets are followed once the nav host above has its graph, as the loyalty
            // feature navigates inside it.
            LaunchedEffect(Unit) { checkNavigateFromDeeplink() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The engine initializes asynchronously and reports back through onInit with this fragment
        // as listener. Until then isTTSReady stays false and speak does nothing.
        textToSpeech = TextToSpeech(activity, this)
    }

    override fun onDestroyView() {
        // The flag is cleared before shutdown so that speak never uses an engine that has been
        // shut down. The next view creates a fresh engine.
        isTTSReady = false
        textToSpeech.shutdown()
        super.onDestroyView()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = textToSpeech.setLanguage(Locale.getDefault())
            // A missing or unsupported language leaves isTTSReady false, so speech stays disabled
            // for this view. A status other than SUCCESS has the same effect.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Timber.d("This Language is not supported")
            } else {
                isTTSReady = true
            }
        }
    }

    private fun checkNavigateFromDeeplink() {
        arguments?.let {
            val featureId = it.getString("featureId")
            val editUrl = it.getString("editUrl")
            val sectionId = it.getString("sectionId")

            // The keys are checked in the order featureId, editUrl, sectionId, and only the first
            // non-empty one is followed. For example, an empty featureId with an editUrl set opens
            // the webview and ignores sectionId.
            if (!featureId.isNullOrEmpty()) {
                openFeature(featureId)
            } else if (!editUrl.isNullOrEmpty()) {
                openWebview(editUrl)
            } else if (!sectionId.isNullOrEmpty()) {
                openCatalog(sectionId)
            }
            // Clearing the bundle means a later run of the LaunchedEffect, for example on a
            // recreated view, finds no keys and does not repeat the navigation.
            it.clear()
        }
    }

    private fun speak(text: String) {
        if (isTTSReady) {
            // QUEUE_FLUSH drops any text still being spoken, so each new request replaces the
            // previous reading.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }

    private fun openFeature(featureId: String, extras: Bundle = bundleOf()) {
        // A feature id that matches no branch does nothing.
        when (featureId) {
            Features.DISCOVER.featureId -> {
                // launchSingleTop stops a second discover destination from stacking when it is
                // already on top.
                findNavController().navigate(R.id.discover_destination, null, navOptions {
                    launchSingleTop = true
                })
            }
            Features.MANGO_MATCH.featureId -> navigateToMatch()
            Features.THIS_OR_THAT.featureId -> {
                // A missing "id" extra is passed on as an empty string rather than null.
                val thisOrThatId = extras.getString("id") ?: ""
                navigateToThisOrThat(thisOrThatId)
            }
            Features.MLY.featureId -> onFeatureMly(userInfo.isLogged())
            Features.HELP.featureId -> navigateToHelp()
        }
    }

    private fun openWebview(url: String) {
        view?.getOldNavigator()?.navigateTo(
            destinationsToWebView {
                targetDestinationHelper.basicWebView(false, url)
            }
        )
    }

    /**
     * Deeplinked sections always open as non-inspirational through this default. Only banner
     * calls-to-action pass the flag.
     */
    private fun openCatalog(sectionId: String, isInspirational: Boolean = false) {
        val intent = CatalogActivity.getCallingIntent(requireContext(), sectionId, isInspirational)
        activity?.startActivity(intent)
    }

    private fun onFeatureMly(userLogged: Boolean) {
        if (userLogged) {
            // popUpTo(HomeRoute) is not inclusive, so home stays on the stack and everything above
            // it is removed. Back then returns to home.
            navHostController.navigate(LoyaltyTiersGraph.Landing) {
                popUpTo(HomeRoute)
            }
        } else {
            // Logged-out users are sent to login with the loyalty flag set instead of to the
            // loyalty landing.
            navHostController.navigate(Login(isFromLoyalty = true)) {
                popUpTo(HomeRoute)
            }
        }
    }

    private fun navigateToThisOrThat(targetThisOrThatId: String) {
        view?.getOldNavigator()?.navigateTo(
            destinationsToThisOrThat {
                targetDestinationHelper.openThisOrThatDestination(targetThisOrThatId)
            }
        )
    }

    private fun navigateToMatch() {
        // Match is only offered for these brands
        val canAccess = preferencesHelper.selectedBrand in setOf(
            Brand.Id.She,
            Brand.Id.He,
            Brand.Id.Teen,
            Brand.Id.Teen.Girl,
            Brand.Id.Teen.Boy
        )
        // For any brand outside the set above, the match feature silently does nothing.
        if (canAccess) {
            view?.getOldNavigator()?.navigateTo(
                destinationsToMatch {
                    targetDestinationHelper.openMatchDestination()
                }
            )
        }
    }

    /**
     * The help URL is built inside a coroutine in lifecycleScope, so both the build and the launch
     * are cancelled if the fragment's lifecycle is destroyed first.
     */
    private fun navigateToHelp(): Job = lifecycleScope.launch {
        val url = webViewURLUtils.buildHelpUrl()
        with(WebviewGenesisActivity) { navigator.openWebViewGenesis(url) }
    }

    /**
     * This is true whenever the Compose nav host shows anything other than the home route. A null
     * current destination also gives true, because null differs from HomeRoute.route.
     */
    fun hasInternalNavigations() = navHostController.currentDestination?.route != HomeRoute.route
}
