/*
 * Home screen fragment that inflates the home data-binding layout, links its view models together
 * and handles the toolbar, navigator results and a forced-logout alert. onCreateView connects and
 * binds the view models. onViewCreated sets up toolbar state and registers the shared result
 * handler, which onDestroyView removes again. Each onResume either shows the forced-logout dialog
 * or runs the normal path: the pending account message, the in-app trigger and the comms banner
 * animation. When the user answers the logout dialog, the result handler turns that answer into
 * analytics and, on confirm, navigation to login.
 */
package com.pelmebex.activities.inspiration.home.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.pelmebex.activities.R
import com.pelmebex.activities.binding.HomeBinding
import com.pelmebex.activities.client.account.login.navigation.LoginDestinationsFactory
import com.pelmebex.activities.client.account.registry.presentation.navigation.accountConfirmedSnackBarDestination
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.HasAnalyticConfig
import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.commsbanner.presentation.CommsBannerAnimation
import com.pelmebex.activities.commsbanner.presentation.CommsBannerOrigin
import com.pelmebex.activities.commsbanner.presentation.startCommsBannerAnimation
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM
import com.pelmebex.activities.data.local.ShopsDao
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.ShopManager
import com.pelmebex.activities.inappmessaging.InAppEvent
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeComponentsVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.presentation.navigator.RequestCodes
import com.pelmebex.core.abtesting.ABTestingAnalytic
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.UserSecuredData
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.DialogDestinations
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.DialogDestinationFactory.createAlertDialogDestination
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.setupDefaultSideEffectObserver
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.OwnershipTriggerResponder
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.livedata.ShittyLifecycleObserverWorkaround
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FragmentHome : Hilt_FragmentHome(), HasAnalyticConfig {

    companion object {
        /**
         * One key used for toolbar ownership, the default ToolbarState owner, the trigger
         * responder and the analytic category, so all four stay in step.
         */
        private const val HOME_FRAGMENT_TOOLBAR_OWNERSHIP = "home-fragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var inAppMessageInstance: InAppMessagingInstance

    /**
     * viewModels is lazy, so the injected factory is read only on first access, which comes after
     * Hilt injection.
     */
    private val chatBotComponentVM: ChatbotComponentVM by viewModels { viewModelFactory }

    @Inject
    lateinit var toolbarVM: ToolbarVM

    @Inject
    lateinit var itemViewModelFactories: ItemViewModelFactories

    @Inject
    lateinit var userSecuredData: UserSecuredData

    @Inject
    lateinit var shopManager: ShopManager

    @Inject
    lateinit var shopsDao: ShopsDao

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var dialogDestinations: DialogDestinations

    @Inject
    lateinit var commsBannerVMCreatorFactory: CommsBannerVM.CreatorFactory

    private val homeVM: HomeVM by viewModels { viewModelFactory }

    /**
     * This view model has its own factory, unlike the others. It is keyed "home", limited to
     * birthday and welcome comms, and tagged with the Home origin.
     */
    private val commsBannerVM: CommsBannerVM by viewModels {
        CommsBannerVM.provideViewModelFactory(
            commsBannerVMCreatorFactory,
            "home",
            listOf(CommType.birthday, CommType.welcome),
            CommsBannerOrigin.Home
        )
    }

    private val homeComponentsVM: HomeComponentsVM by viewModels { viewModelFactory }

    @Inject
    lateinit var homeAnalytics: HomeAnalytics

    @Inject
    lateinit var mangoTracker: MangoTracker

    @Inject
    lateinit var abTestingAnalytic: ABTestingAnalytic

    @Inject
    lateinit var featureSwitch: FeatureSwitch


    /**
     * A single handler for the fragment's life. It is registered with the navigator in
     * onViewCreated and removed in onDestroyView, and showLogoutForcedDialog adds per-dialog
     * entries to it.
     */
    private val resultsHandler = standardResultHandler()

    /**
     * Null until onViewCreated creates it, which is why onSaveInstanceState reaches it through a
     * safe call.
     */
    private var toolbarStateLifecycleObserver: ToolbarStateLifecycleObserver? = null

    /**
     * Assigned in onCreateView; onDestroyView unbinds it, so it must be set before the view is
     * torn down.
     */
    private lateinit var binding: HomeBinding

    /**
     * When true, the next resume that is not a forced logout shows the account-confirmed snackbar
     * once and then clears this flag.
     */
    private var showAccountConfirmationMessage = false

    /**
     * Analytic category required by HasAnalyticConfig, reusing the ownership key.
     */
    override val category = HOME_FRAGMENT_TOOLBAR_OWNERSHIP

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        homeComponentsVM.connectViewModels(homeVM, chatBotComponentVM)
        // Gives homeVM the shared toolbarVM, which it needs in order to drive the toolbar.
        homeVM.connectViewModels(toolbarVM)
        homeComponentsVM.connectViewModels(homeVM, chatBotComponentVM)

        // Inflated with no parent and attach false, so the fragment framework attaches the
        // returned root. bindingComponent() supplies the binding adapters.
        val binding = DataBindingUtil.inflate<HomeBinding>(
            inflater,
            R.layout.fragment_home,
            null,
            false,
            bindingComponent()
        ).apply {
            model = homeVM
            chatbotVM = chatBotComponentVM
            homeComponentsVM = this@FragmentHome.homeComponentsVM
            commsBannerVM = this@FragmentHome.commsBannerVM
            ShittyLifecycleObserverWorkaround.install(this@FragmentHome, this)
        }

        this.binding = binding
        // Observes the fragment lifecycle, not the view lifecycle. A second add of the same
        // observer on a recreated view is ignored by LifecycleRegistry.
        lifecycle.addObserver(commsBannerVM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built with savedInstanceState so a saved toolbar state can be restored. The lambda
        // supplies the default: full mode, regular style, Hidden, owned by this fragment.
        toolbarStateLifecycleObserver = ToolbarStateLifecycleObserver(
            HOME_FRAGMENT_TOOLBAR_OWNERSHIP,
            toolbarVM,
            this,
            savedInstanceState,
            {
                ToolbarState(
                    ToolbarVM.Mode.MODE_FULL,
                    RegularToolbarStyle,
                    Hidden,
                    HOME_FRAGMENT_TOOLBAR_OWNERSHIP
                )
            }
        )

        // Paired with removeCallback in onDestroyView, so exactly one registration exists per
        // created view.
        requireActivity().getNavigator().responsesManager().addCallback(resultsHandler)
        // Routes homeVM side effects through the default observer, with mangoTracker for tracking.
        setupDefaultSideEffectObserver(homeVM.sideEffects, mangoTracker)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. A forced logout skips the whole normal path for that resume,
        // including the in-app trigger and the banner animation.
        if (isLogoutForced()) {
            showLogoutForcedDialog()
        } else {
            showInfo()
            inAppMessageInstance.trigger(InAppEvent.Home)
            startCommsBannerAnimation(CommsBannerAnimation.HomeAnimation, commsBannerVM)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's references to the view models before the callback is detached.
        binding.unbind()
        requireActivity().getNavigator().responsesManager().removeCallback(resultsHandler)
    }

    override fun onStart() {
        super.onStart()
        // Reassigned on each start so the responder always holds the current fragment under the
        // home ownership key.
        homeVM.toolbarTriggerResponder = OwnershipTriggerResponder(
            HOME_FRAGMENT_TOOLBAR_OWNERSHIP,
            this
        )
        homeAnalytics.sendScreenView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateLifecycleObserver?.saveTo(outState)
    }

    private fun showInfo() {
        if (showAccountConfirmationMessage) showAccountConfirmationMessage()

    }

    private fun isLogoutForced(): Boolean = userSecuredData.readonlyData.isLogoutForced

    private fun showLogoutForcedDialog() {
        Timber.i("Logout forced. Show information dialog")
        // Built up front but used only if the dialog returns RESULT_OK, opening login as a
        // vertical modal.
        val loginDestination =
            with(LoginDestinationsFactory) {
                targetDestinationHelper.createLoginDestination(
                    true,
                    analyticLocation = LoginDestinationsFactory.ANALYTIC_LOCATION_HOME,
                    overrides = DestinationOptions.overrideModalMode(IntentTargetDestination.ModalMode.VerticalBoth)
                )
            }
        // The message goes with a login positive button and a close negative button. The neutral
        // button is marked invalid, and RC_DIALOG is the request code.
        val dialogDestination = createAlertDialogDestination(
            R.string.home_home_logoutDialog_text,
            0,
            R.string.home_home_logoutDialog_login_link,
            R.string.home_home_logoutDialog_close_link,
            DialogDestination.MangoAlertDestination.INVALID_BUTTON_CODE,
            RequestCodes.RC_DIALOG
        )
        homeAnalytics.sendShowLoginDialog()
        // Keyed by this dialog's result token. RESULT_OK logs and navigates to login,
        // RESULT_CANCELED only logs, and any other code is ignored.
        resultsHandler.addResultsHandler(dialogDestination.createResultToken()) { resultCode, _ ->
            when (resultCode) {
                Activity.RESULT_OK -> {
                    homeAnalytics.sendDoLoginDialog()
                    requireActivity().getNavigator().navigateTo(loginDestination)
                }
                Activity.RESULT_CANCELED -> {
                    homeAnalytics.sendCloseLoginDialog()
                }
            }
        }
        requireActivity().getNavigator().navigateTo(dialogDestination)
        // Cleared right after the dialog is shown, not after the answer, so the dialog does not
        // reappear on later resumes however it is dismissed.
        userSecuredData.setLogoutForced(false)
    }

    private fun showAccountConfirmationMessage() {
        // The activity can be null once detached, in which case nothing is shown, yet the flag
        // below is still cleared.
        activity?.let { activity ->
            activity.getNavigator()?.navigateTo(accountConfirmedSnackBarDestination())
        }
        showAccountConfirmationMessage = false
    }
}
