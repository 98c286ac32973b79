/*
 * Runs the inbox notifications screen: it inflates a data-bound layout driven by InboxVM, takes
 * over the activity-wide toolbar while its view exists, and acts on the side effects InboxVM
 * emits. Those side effects lead to navigation, a snackbar prompt or a push permission request. A
 * request goes either to the system permission dialog registered in onAttach or, when the use case
 * says no, to the notification settings screen. Both routes report the outcome to InboxAnalytic
 * and SalesforceAnalytics; the settings route reports it only once the fragment resumes. InboxVM
 * observes the fragment lifecycle from onCreate until onDestroy.
 */
package com.pelmebex.activities.inboxnotifications.presentation.view

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentInboxBinding
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory.createJumpHomeDestination
import com.pelmebex.activities.inboxnotifications.presentation.analytic.InboxAnalytic
import com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxSideEffect
import com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.home.domain.usecase.ShowNotificationPermissionsUseCase
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.activities.utils.SnackbarHelper
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.openNotificationSettings
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {

    companion object {
        /**
         * Marks this fragment as the toolbar owner; takeOwnership, the fallback ToolbarState and
         * the release in onDestroyView all use it, so they must agree.
         */
        private const val OWNER_TAG = "inbox-fragment-ownership"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var showNotificationPermissionUseCase: ShowNotificationPermissionsUseCase

    @Inject
    lateinit var notificationsManager: NotificationsManager

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var inboxAnalytic: InboxAnalytic

    @Inject
    lateinit var salesforceAnalytics: SalesforceAnalytics

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    /**
     * Set only when requestPermissions opens system settings; onResume clears it, so the result is
     * reported once per trip to settings.
     */
    private var openedSettings = false
    private lateinit var binding: FragmentInboxBinding
    /**
     * Assigned in onAttach, because registerForActivityResult must be called before the fragment
     * is created; requestPermissions launches it.
     */
    private lateinit var requestNotificationPermission : ActivityResultLauncher<String>

    /**
     * Scoped to this fragment and resolved lazily, so the injected factory is already set by the
     * time onCreate first reads it.
     */
    private val inboxVM by lazy {
        ViewModelProvider(this, viewModelFactory)[InboxVM::class.java]
    }

    private val toolbarVM by lazy {
        // Scoped to the activity, so the toolbar state is shared with other screens, and the owner
        // tag decides which screen controls it.
        ViewModelProvider(requireActivity(), viewModelFactory)[ToolbarVM::class.java]
    }

    private val toolbarStateManager = ToolbarStateManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(inboxVM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, container, false, bindingComponent())
        binding.lifecycleOwner = this
        binding.model = inboxVM
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Restores any saved toolbar state first; getOrElse falls back to a titled toolbar with
        // back navigation only when nothing was restored.
        toolbarStateManager.setFromBundle(savedInstanceState)
        toolbarVM.takeOwnership(
            OWNER_TAG,
            toolbarStateManager.getOrElse {
                ToolbarState(
                    ToolbarVM.Mode.MODE_TITLE,
                    RegularToolbarStyle,
                    NavigationBack,
                    OWNER_TAG,
                    Simple.ResourceString(R.string.notifications_NotificationsTitle)
                )
            })

        // Sets the title again, so it is correct even when the restored state carried an older
        // title.
        toolbarVM.onSetTitle(Simple.ResourceString(R.string.notifications_NotificationsTitle))
        // Toolbar back taps from the shared ToolbarVM are routed to goBack.
        addDisposable(toolbarVM.toolbarNavigationEvent.subscribe {
            goBack()
        })

        // Collection is cancelled when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            inboxVM.sideEffect.collect { sideEffect ->
                when (sideEffect) {
                    InboxSideEffect.FetchNotificationPermission -> requestPermissions()
                    // The empty-state action jumps to home with the search tab selected.
                    InboxSideEffect.NavigateFromEmptyState -> {
                        view.navigator.navigateTo(
                            targetDestinationHelper.createJumpHomeDestination(
                                targetTab = BottomBarVM.NavigationTab.TAB_SEARCH
                            )
                        )
                    }
                    InboxSideEffect.ShowNotificationSnackbar -> showNotificationSnackbar()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reports the dialog's grant result to both analytics sinks; isGranted is false when the
        // user denies.
        requestNotificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->

            inboxAnalytic.onNotificationPermissionResult(isGranted)
            salesforceAnalytics.notifySdkPushEnabled(isGranted)
        }
    }

    override fun onResume() {
        super.onResume()
        // Report the notification state after returning from the system settings screen
        if (openedSettings) {
            openedSettings = false
            // Opening settings returns no result, so the current enabled state is read directly on
            // return.
            val isGranted = notificationsManager.areNotificationEnabled()
            inboxAnalytic.onNotificationPermissionResult(isGranted)
            salesforceAnalytics.notifySdkPushEnabled(isGranted)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Gives up toolbar ownership under the same tag used in onViewCreated; the lambda supplies
        // toolbarVM to the release call.
        ToolbarVM.safeFragmentRelease(this, toolbarStateManager, OWNER_TAG) {
            toolbarVM
        }
    }

    override fun onDestroy() {
        // Pairs with the addObserver in onCreate and runs before super.onDestroy.
        lifecycle.removeObserver(inboxVM)
        super.onDestroy()
    }

    internal fun showNotificationSnackbar(){
        val container = binding.inboxContainer
        var title = getString(R.string.notifications_snackbar_activatePush_title)
        val body = getString(R.string.notifications_snackbar_activatePush_subtitle)
        // Tapping the action logs the click with false and then goes through requestPermissions;
        // dismissing the snackbar logs that it was closed.
        SnackbarHelper.showNewSnackbar(container, title, body) {
            setSnackbarActionLabel(getString(R.string.notifications_snackbar_activatePush_button))
            setSnackbarDuration(SnackbarDuration.Long)
            setOnAction {
                inboxAnalytic.onEnableNotificationClick(false)
                requestPermissions()
            }
            setOnDismiss {
                inboxAnalytic.onCloseNotificationSnackbar()
            }
        }
    }

    internal fun requestPermissions() {
        // When the use case allows the system dialog, the preference is marked as shown before
        // launching it; otherwise settings are opened and openedSettings makes onResume report the
        // result.
        if (showNotificationPermissionUseCase()) {
            preferencesHelper.setPushNotificationPermissionShown(true)
            requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openedSettings = true
            activity?.openNotificationSettings()
        }
    }

    private fun goBack(){
        // When the fragment has no activity, such as after detach, the safe calls skip navigation.
        activity?.navigator?.navigateTo(GoBackDestination())
    }
}
