/*
 * Hosts the account area as a Compose screen inside a fragment and routes every callback of
 * AccountNavHost either into the Compose navigation graph or to the older view-based navigator.
 * During composition it takes the NavHostController from LocalNavigator and stores it in
 * navController, and the other navigation methods read that field. Once composed, it replays any
 * destination passed in the fragment arguments. An incoming TargetDestination whose arguments
 * carry a MoreOptsDestinations parcelable is opened inside a lifecycleScope coroutine, while any
 * other destination goes straight to the old navigator.
 */
package com.pelmebex.activities.client.myaccount.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.navArgs
import com.pelmebex.activities.client.account.personaldata.presentation.PersonalDataGraph
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryActivity
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.client.loyalty.navigation.destinationsToLoyalty
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountRoute
import com.pelmebex.activities.client.subscriptions.presentation.SubscriptionGraph
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.inbox.presentation.InboxGraph
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.recoverpassword.presentation.openRecoverPassword
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.JetpackDeeplinkDestination
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.oldNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getNavController
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    /**
     * Registered with the old navigator's responses manager in onViewCreated, so results returned
     * through that navigator reach this fragment.
     */
    private val resultsHandler: ResultsHandler = standardResultHandler()

    @Inject
    lateinit var webViewURLUtils: WebViewURLUtils

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var getUrlUseCase: GetUrlUseCase

    private val args: AccountFragmentArgs by navArgs()

    /**
     * Assigned only inside the composition, so calling hasInternalNavigations or
     * navigateByComposeOrJetpack before setContent has composed throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var navController: NavHostController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setContent {
            MangoThemeProviders {
                val currentNavigator = LocalNavigator.current
                // Runs again on every recomposition of this block, so the field always holds the
                // controller of the current navigator.
                navController = currentNavigator.getNavController()
                AccountNavHost(
                    openDestination = ::openDestination,
                    openRecoverPass = {
                        currentNavigator.openRecoverPassword()
                    },
                    openRegister = {
                        with(RegistryActivity) {
                            currentNavigator.openRegistry(RegistryAccessPoint.MyAccount)
                        }
                    },
                    onLoginSuccess = ::onLoginSuccess,
                    openHome = ::openHome,
                    openTermsAndCondicionts = ::navigateToTermsAndConditions,
                    openPrivacyPolicy = ::navigateToPrivacyPolicy,
                    controller = navController
                )
            }

            // Keyed on Unit, so it runs once each time this content enters composition. Effects
            // start after composition, so navController is already set when the argument
            // destination is replayed.
            LaunchedEffect(Unit) {
                val destination = args.destination
                if (destination != null) {
                    navigateByComposeOrJetpack(destination)
                }
            }
        }
    }

    /**
     * Builds a jump-home destination that targets the home tab. Nothing happens if the view has
     * already been destroyed.
     */
    internal fun openHome() {
        val tab = BottomBarVM.NavigationTab.TAB_HOME
        val destinationsToHome = destinationsToHome {
            targetDestinationHelper.createJumpHomeDestination(
                targetTab = tab
            )
        }
        view?.oldNavigator?.navigateTo(destinationsToHome)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.oldNavigator.responsesManager().addCallback(resultsHandler)
    }

    /**
     * A login that started from loyalty continues to the loyalty space. Any other login simply
     * leaves this screen through a back press.
     */
    internal fun onLoginSuccess(fromLoyalty: Boolean) {
        if (fromLoyalty) {
            openDestination(destinationsToLoyalty { loyaltySpaceDestination() })
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Only destinations that wrap a MoreOptsDestinations argument are handed to the Compose path.
     * A destination without one, or one whose argument cannot be read, is sent to the old
     * navigator as is.
     */
    internal fun openDestination(destination: TargetDestination) {
        getMoreTabDestination(destination)?.let {
            val isOpenedByJetpack = navigateByComposeOrJetpack(it) != null
            if (!isOpenedByJetpack) view?.oldNavigator?.navigateTo(destination)
        } ?: run {
            view?.oldNavigator?.navigateTo(destination)
        }
    }

    /**
     * Returns the launched Job at once, before any navigation has happened. Login state comes from
     * a snapshot of the user, so the checks reflect the moment the coroutine runs.
     */
    internal fun navigateByComposeOrJetpack(moreOptsDestinations: MoreOptsDestinations): Job =
        lifecycleScope.launch {
            when (moreOptsDestinations) {
                is MoreOptsDestinations.LoyaltyDestination -> {
                    val user = userRepository.getSnapshotUser()
                    // Loyalty needs both a logged-in user and the loyalty setting. Otherwise the
                    // request is silently dropped.
                    if (user.isLogged && settingsRepository.get().isLoyalty) {
                        navController.navigate(LoyaltyTiersGraph.Landing)
                        // With initialTab 2, LikesHistory is pushed on top of Landing, so going
                        // back from it returns to Landing.
                        if (moreOptsDestinations.initialTab == 2) {
                            navController.navigate(LoyaltyTiersGraph.LikesHistory)
                        }
                    }
                }

                is MoreOptsDestinations.PersonalDataDestination -> {
                    val user = userRepository.getSnapshotUser()
                    if (user.isLogged) {
                        navController.navigate(PersonalDataGraph.PersonalData)
                    }
                }

                is MoreOptsDestinations.SubscriptionDestination -> {
                    val user = userRepository.getSnapshotUser()
                    if (user.isLogged) {
                        navController.navigate(SubscriptionGraph)
                    }
                }

                is MoreOptsDestinations.InboxDestination -> {
                    // Unlike the other cases, the inbox opens without a login check.
                    navController.navigate(InboxGraph)
                }

                else -> Unit
            }
        }

    /**
     * Also true when currentDestination is null, because null never equals the account route.
     */
    fun hasInternalNavigations() =
        navController.currentDestination?.route != AccountRoute.route

    // Reads the "destination" parcelable carried by a jetpack deeplink, if any
    private fun getMoreTabDestination(destination: TargetDestination): MoreOptsDestinations? {
        // Any Throwable, for example a wrong parcelable type, yields null, so the caller treats
        // the destination as an ordinary one.
        return try {
            val dest = destination as? JetpackDeeplinkDestination
            // From API 33 the class-typed overload of getParcelable is used. Earlier versions use
            // the generic overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dest?.arguments?.getParcelable("destination", MoreOptsDestinations::class.java)
            } else {
                dest?.arguments?.getParcelable<MoreOptsDestinations>("destination")
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The coroutine is tied to lifecycleScope, so it is cancelled if the fragment is destroyed
     * before the URL is built.
     */
    fun navigateToTermsAndConditions() = lifecycleScope.launch {
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(webViewURLUtils.buildTermsAndConditionsUrl())
        }
    }

    fun navigateToPrivacyPolicy() = lifecycleScope.launch {
        // A failed URL lookup is only logged at debug level. No web view opens and the user sees
        // no message.
        getUrlUseCase(GetUrlUseCase.Params(PrivacyPolicyUrl)).onSuccess { url ->
            with(WebviewGenesisActivity) {
                navigator.openWebViewGenesis(url)
            }
        }.onFailure {
            Timber.d(it, "Error getting privacy policy url")
        }
    }
}
