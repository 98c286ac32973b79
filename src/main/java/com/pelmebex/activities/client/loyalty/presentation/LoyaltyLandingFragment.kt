/*
 * Runs the loyalty landing screen. It inflates a data-bound layout backed by LoyaltyLandingVM,
 * takes over the activity-wide toolbar, and turns the view model's event streams into back
 * navigation, the help screen, dialogs and snackbars. A check-in tap runs a chain:
 * checkLocationPermission, then the Play Services location-settings dialog when GPS is off, then
 * onActivityResult, then the permission launcher, and finally model.makeCheckIn or a settings
 * snackbar. Toolbar state is saved to and restored from the instance bundle and released when the
 * view is destroyed. The model observes the fragment lifecycle from onCreate until onDestroy.
 */
package com.pelmebex.activities.client.loyalty.presentation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.navigation.LoyaltyDestinationsFactory
import com.pelmebex.activities.databinding.FragmentLoyaltyLandingBinding
import com.pelmebex.activities.inappmessaging.InAppEvent
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.presentation.shops.ShopsAnalytics
import com.pelmebex.activities.utils.LocationUtils
import com.pelmebex.activities.utils.PermissionStats
import com.pelmebex.activities.utils.analytic.PermissionAnalytics
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.livedata.LifecycleNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * Loyalty landing screen.
 */
@AndroidEntryPoint
class LoyaltyLandingFragment : Hilt_LoyaltyLandingFragment() {

    /**
     * Registered with the activity navigator's responses manager on every onViewCreated.
     */
    private val resultHandler = standardResultHandler()

    /**
     * Scoped to this fragment. It is first touched in onCreate, so viewModelFactory must already
     * be injected by then.
     */
    private val model: LoyaltyLandingVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoyaltyLandingVM::class.java)
    }

    /**
     * Scoped to the activity, so the toolbar model is shared with the host. This fragment only
     * claims it under OWNER_TAG.
     */
    private val toolbarVM: ToolbarVM by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ToolbarVM::class.java)
    }
    /**
     * Carries toolbar state across recreation. It is filled from the saved bundle, written back in
     * onSaveInstanceState, and handed over when the toolbar is released.
     */
    private val toolbarStateManager = ToolbarStateManager()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var inAppMessageInstance: InAppMessagingInstance

    private lateinit var binding: FragmentLoyaltyLandingBinding

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // The observer is added before super.onCreate so the model receives lifecycle events from
        // ON_CREATE onward. It is removed again in onDestroy.
        lifecycle.addObserver(model)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_loyalty_landing,
            container,
            false,
            bindingComponent()
        )
        binding.model = model
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so page content is
        // reloaded each time.
        model.loadPagesContent()
        activity?.getNavigator()?.responsesManager()?.addCallback(resultHandler)

        // Restores any toolbar state saved in onSaveInstanceState. A null bundle leaves nothing
        // restored.
        toolbarStateManager.setFromBundle(savedInstanceState)
        // getOrElse builds the default back-button title toolbar only when no saved state was
        // restored. A recreated screen keeps its previous toolbar state.
        toolbarVM.takeOwnership(
            OWNER_TAG,
            toolbarStateManager.getOrElse {
                ToolbarState(
                    mode = ToolbarVM.Mode.MODE_TITLE,
                    backgroundStyle = RegularToolbarStyle,
                    navigationButtonStyle = NavigationBack,
                    title = Simple.ResourceString(R.string.loyalty_moreNameLoyalty),
                    ownerTag = OWNER_TAG
                )
            }
        )

        // Each subscription is passed to addDisposable, and the toolbar's navigation button maps
        // to goBack.
        addDisposable(toolbarVM.toolbarNavigationEvent.subscribe { goBack() })
        addDisposable(model.openHelpEvent.subscribe { openHelp() })
        // Entry point of the check-in permission and location chain.
        addDisposable(model.checkInClickEvent.subscribe { checkLocationPermission() })
        addDisposable(model.showCheckInMessage.subscribe { showCheckInMessage(it) })

        // Binds the model's navigation stream to the activity navigator for this fragment's
        // lifecycle. Without an activity, no navigation is watched.
        activity?.getNavigator()?.let { navigator ->
            LifecycleNavigator.navigationWatch(navigator, model.getNavigation(), this)
        }
        // Called after all subscriptions are set, so events raised while connecting reach the
        // handlers above.
        model.connectViewModels(toolbarVM)
    }

    /**
     * event.message is treated as a string resource in both branches. An error shows a dialog only
     * while a context exists, so a detached fragment shows nothing.
     */
    internal fun showCheckInMessage(event: LoyaltyLandingVM.ShowCheckInMessage) {
        if (event.error) {
            context?.let {
                LoyaltyDestinationsFactory.errorDialog(it, event.message).show()
            }
        } else {
            // Uses the default SHORT duration.
            showSnackbar(event.message)
        }
    }

    override fun onResume() {
        super.onResume()

        val inAppInstance = inAppMessageInstance
        // Fires the LoyaltySpace in-app event on every resume, not only the first.
        inAppInstance.trigger(InAppEvent.LoyaltySpace)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the toolbar claim when the view goes. The lambda defers reading toolbarVM until
        // the release needs it.
        ToolbarVM.safeFragmentRelease(this, toolbarStateManager, OWNER_TAG) { toolbarVM }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(model)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state written here is what setFromBundle reads back in onViewCreated.
        toolbarStateManager.saveTo(outState)
    }

    /**
     * navigate to the previous screen
     */
    private fun goBack() {
        // Uses the activity's navigator, while openHelp and the snackbars use the view's.
        activity?.getNavigator()?.navigateTo(GoBackDestination())
    }

    /**
     * navigate to the loyalty help screen
     */
    private fun openHelp() {
        val loyaltyHelpDestination = LoyaltyDestinationsFactory.helpDestination(targetDestinationHelper)
        // Does nothing when the view is already gone.
        view?.getNavigator()?.navigateTo(loyaltyHelpDestination)
    }

    /**
     * show the [message] in a [SnackbarDestination] for the given [duration]
     *
     * @param [message] String resource
     * @param [duration] [SnackbarDestination.Duration.SHORT] or [SnackbarDestination.Duration.LONG]
     */
    private fun showSnackbar(
        @StringRes message: Int, duration: SnackbarDestination.Duration = SnackbarDestination.Duration.SHORT
    ) {
        // The snackbar is tied to the layout root through its id, and MessageLevel is fixed at
        // INFO.
        view?.getNavigator()?.let { navigator ->
            navigator.navigateTo(
                SnackbarDestination(
                    message = message,
                    messageLevel = SnackbarDestination.MessageLevel.INFO,
                    viewId = binding.root.id,
                    duration = duration
                )
            )
        }
    }

    /**
     * show a [SnackbarDestination] asking to grant the location permission from the app settings
     */
    private fun showRequirePermissionsSnackbar() {
        // Shown for a LONG duration. Its action opens the app's system settings screen so the user
        // can grant location there.
        view?.getNavigator()?.let { navigator ->
            navigator.navigateTo(
                SnackbarDestination(
                    message = R.string.loyalty_loyaltyCheckinSettingsBody,
                    action = R.string.common_androidPermissionsAjustes,
                    actionTarget = with(DialogDestinationFactory) { targetDestinationHelper.appSettings() },
                    messageLevel = SnackbarDestination.MessageLevel.INFO,
                    viewId = binding.root.id,
                    duration = SnackbarDestination.Duration.LONG
                )
            )
        }
    }

    /**
     * check if the gps is enabled
     * if enabled -> askForLocationPermission
     * if not enabled -> ask the system to enable the location with high accuracy
     */
    private fun checkLocationPermission() {
        // The settings check runs only when the GPS provider is off. Otherwise the flow goes
        // straight to the permission request.
        if (!locationUtil.isGpsProviderEnabled()) {
            // Interval of 30000 ms (30 s) and fastest interval of 5000 ms (5 s) at high accuracy.
            // The request is only used to check whether device settings satisfy it.
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(30000)
                .setFastestInterval(5000)
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)

            val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            // A successful check means the settings already fit, so permission is requested. On
            // failure, only an ApiException with RESOLUTION_REQUIRED leads further. Any other
            // failure, or a missing resolution intent, ends the flow without feedback.
            task.addOnCompleteListener { completedTask ->
                if (completedTask.isSuccessful) {
                    askForLocationPermission()
                } else {
                    val exception = completedTask.exception
                    if (exception is ApiException) {
                        when (exception.statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                                exception.status.resolution?.intentSender?.let {
                                    // Opens the system dialog to enable location. Its result comes
                                    // back to onActivityResult under REQUEST_CODE_LOCATION.
                                    startIntentSenderForResult(it, REQUEST_CODE_LOCATION, null, 0, 0, 0, null)
                                }
                            else -> {}
                        }
                    }
                }
            }
        } else {
            askForLocationPermission()
        }
    }

    /**
     * request the fine and coarse location permissions
     */
    private fun askForLocationPermission() {
        // Fine and coarse location are requested together in one prompt. The result arrives in
        // locationPermissionRequest's callback.
        locationPermissionRequest.launch(
            arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_LOCATION is handled. RESULT_OK continues to the permission request,
        // RESULT_CANCELED shows the settings snackbar, and any other result code is ignored.
        when (requestCode) {
            REQUEST_CODE_LOCATION -> {
                when (resultCode) {
                    Activity.RESULT_OK -> askForLocationPermission()
                    Activity.RESULT_CANCELED -> showRequirePermissionsSnackbar()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. The callback does not read the permissions map. The
     * outcome rests only on locationUtil.isLocationEnabled(), which decides between check-in with
     * a granted event and a denied event with the settings snackbar.
     */
    private val locationPermissionRequest = registerForActivityResult(
        RequestMultiplePermissions()
    ) { permissions ->
        when {
            locationUtil.isLocationEnabled() -> {
                model.makeCheckIn()
                shopsAnalytics.onPermissionGranted()
            }
            else -> {
                shopsAnalytics.onPermissionDenied()
                showRequirePermissionsSnackbar()
            }
        }
    }

    /**
     * Queried both before the settings check and inside the permission callback.
     */
    @Inject
    lateinit var locationUtil: LocationUtils

    @Inject
    lateinit var permissionAnalyticsProvider: Provider<PermissionAnalytics>

    @Inject
    lateinit var permissionStatsProvider: Provider<PermissionStats>

    /**
     * Reports the permission outcome from the launcher callback.
     */
    @Inject
    lateinit var shopsAnalytics: ShopsAnalytics

    companion object {
        /**
         * Identifies this fragment's claim when taking and releasing the shared toolbar.
         */
        private const val OWNER_TAG = "loyalty-landing-ownership"
        private const val ACTIVATE_LOCATION = 231
        /**
         * Ties the startIntentSenderForResult call to its branch in onActivityResult. The two must
         * stay equal.
         */
        private const val REQUEST_CODE_LOCATION = 301
    }
}
