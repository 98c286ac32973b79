/*
 * Hosts a Compose more-options screen in a fragment and turns the screen's callbacks into
 * navigation. When the view is created it registers a toolbar observer that asks for a hidden
 * toolbar. It also attaches the activity-scoped chatbot view model to this fragment's lifecycle
 * and creates the nested nav controller that the screen uses. A request goes to the fragment's
 * Jetpack NavController when its target carries a parcelable "destination" argument, and to the
 * view's navigator otherwise. One results handler, attached to the navigator in onViewCreated,
 * runs the callbacks stored for result tokens, such as the one the loyalty club flow registers.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelmebex.activities.client.account.login.navigation.LoginDestinationsFactory
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryDestinationsFactory
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.client.loyalty.navigation.LoyaltyDestinationsFactory
import com.pelmebex.activities.client.loyalty.navigation.destinationsToLoyalty
import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.JetpackDeeplinkDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreOptionsFragment : Hilt_MoreOptionsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var textFormatter: TextFormatter

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var analytics: AnalyticsHelper

    private var toolbarStateObserver: ToolbarStateLifecycleObserver? = null

    /**
     * Scoped to the activity, so other fragments of the same activity share this toolbar state. It
     * is lazy because requireActivity throws until the fragment is attached.
     */
    private val toolbarVM: ToolbarVM by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ToolbarVM::class.java]
    }

    internal val args: MoreOptionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setContent {
            // The lambda supplies the state this owner requests, which is a hidden toolbar tagged
            // with OWNER_TAG. savedInstanceState is handed over so the observer can restore after
            // recreation.
            toolbarStateObserver = ToolbarStateLifecycleObserver(
                OWNER_TAG,
                toolbarVM,
                this,
                savedInstanceState
            ) {
                ToolbarState(
                    ToolbarVM.Mode.MODE_HIDDEN,
                    RegularToolbarStyle,
                    Hidden,
                    OWNER_TAG
                )
            }

            // chatbotVM is shared across the activity, but this observer registration makes it
            // receive this fragment's lifecycle events.
            lifecycle.addObserver(chatbotVM)

            // Assigned during composition, so navController and hasInternalNavigations only work
            // after setContent has composed.
            navController = rememberAnimatedNavController()
            MangoThemeProviders {
                MoreOptionsScreen(
                    openDestination = { openDestination(it) },
                    navigateToRecoverPass = { navigateToRecoverPass() },
                    navigateToRegister = { navigateToRegister() },
                    openLoyaltyClub = { openLoyaltyClub(it) },
                    onLoginSuccess = { onLoginSuccess(it) },
                    chatbotComponentVM = chatbotVM,
                    targetDestinationHelper = targetDestinationHelper,
                    controller = navController,
                )
            }
        }
    }

    /**
     * Lives as long as the fragment. Callbacks added by openLoyaltyClub are stored here and run
     * when the navigator delivers a result for their token.
     */
    private val resultsHandler = standardResultHandler()
    private val chatbotVM: ChatbotComponentVM by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ChatbotComponentVM::class.java]
    }

    internal lateinit var navController: NavHostController

    /**
     * This flag is not written to the saved state. The savedInstanceState check in onCreate is
     * what stops a recreated fragment from reopening the argument destination.
     */
    private var argDestinationOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first time the fragment is started, open the destination passed in the arguments, if any.
        if (savedInstanceState == null) lifecycleScope.launch {
            // repeatOnLifecycle reruns this block every time the fragment comes back to STARTED.
            // The flag limits the argument destination to one navigation per instance.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (!argDestinationOpened) args.destination?.let { destination ->
                    argDestinationOpened = true
                    navigateByJetpack(destination.id)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here because the navigator is reached through the view, which onCreate does not
        // have yet.
        view.getNavigator().responsesManager().addCallback(resultsHandler)
    }

    /**
     * If fromLoyalty is true, the user is taken to the loyalty space. If it is false, the user
     * jumps home with the search tab selected.
     */
    internal fun onLoginSuccess(fromLoyalty: Boolean) {
        if (fromLoyalty) {
            openDestination(destinationsToLoyalty { LoyaltyDestinationsFactory.loyaltySpaceDestination() })
        } else {
            openDestination(destinationsToHome {
                targetDestinationHelper.createJumpHomeDestination(
                    targetTab = BottomBarVM.NavigationTab.TAB_SEARCH
                )
            })
        }
    }

    internal fun openLoyaltyClub(loyaltyClubData: LoyaltyClubData) {
        val destination = destinationsToLoyalty { LoyaltyDestinationsFactory.createLoyaltyClubDestination(loyaltyClubData) }
        // Once the loyalty club finishes successfully, continue to the loyalty space.
        resultsHandler.addResultsHandler(destination.createResultToken()) { result, _ ->
            when (result) {
                // Result codes other than RESULT_OK are ignored. If the view is gone by the time
                // the result arrives, the safe calls skip the navigation.
                Activity.RESULT_OK -> view?.getNavigator()
                    ?.navigateTo(destinationsToLoyalty { LoyaltyDestinationsFactory.loyaltySpaceDestination() })
            }
        }
        // The handler for the destination's token is registered before this call, so it is already
        // in place when the destination reports back.
        view?.getNavigator()?.navigateTo(destination)
    }

    internal fun navigateToRecoverPass() {
        // The forgot-password destination opens modally, with the VerticalBoth mode passed through
        // DestinationOptions.
        view?.getNavigator()?.navigateTo(destinationsToLogin {
            targetDestinationHelper.navigateToForgotPassword(
                DestinationOptions(modalMode = IntentTargetDestination.ModalMode.VerticalBoth)
            )
        })
    }

    internal fun navigateToRegister() {
        view?.getNavigator()?.navigateTo(destinationsToRegistry {
            targetDestinationHelper.getRegistryDestination(RegistryAccessPoint.MyAccount)
        })
    }

    /**
     * Example: a JetpackDeeplinkDestination whose arguments hold a MoreOptsDestinations under
     * "destination" navigates to that value's id through the fragment's graph. Any other target,
     * or a failed lookup, goes to the view's navigator. If there is no view, nothing happens.
     */
    internal fun openDestination(destination: TargetDestination) {
        getMoreTabDestination(destination)?.let { navigateByJetpack(it.id) }
            ?: view?.getNavigator()?.navigateTo(destination)
    }

    internal fun navigateByJetpack(id: Int) {
        // This uses the NavController that hosts the fragment, not the nested Compose
        // navController.
        findNavController().navigate(id)
    }

    fun hasInternalNavigations(): Boolean {
        // True while the current destination's route has the "login" prefix.
        return (navController.currentDestination?.route?.startsWith("login") == true)
    }

    /**
     * runCatching turns any exception thrown while reading the bundle into null, so
     * openDestination falls back to the navigator.
     */
    private fun getMoreTabDestination(destination: TargetDestination): MoreOptsDestinations? = runCatching {
        (destination as? JetpackDeeplinkDestination)?.arguments?.run {
            // From API 33 the class-typed getParcelable overload is used. Older versions fall back
            // to the deprecated untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(
                "destination",
                MoreOptsDestinations::class.java
            )
            else @Suppress("DEPRECATION") getParcelable<MoreOptsDestinations>("destination")
        }
    }.getOrNull()

    companion object {
        // Identifies this fragment as the owner of the toolbar state it requests.
        private const val OWNER_TAG = "new_more-options-ownership"
    }
}
