/*
 * Hosts the my-purchases screen: it binds the purchases and chatbot view models to the layout,
 * passes the view model's navigation events to the navigator, and shows a snackbar asking for
 * push-notification permission when the view state's snackbarNotifications flag turns true. The
 * snackbar action either opens system settings or requests POST_NOTIFICATIONS. The permission
 * value stored in preferencesHelper is the shared state: both the permission result and onResume
 * compare it with the live value, save the new value and report it to both analytics objects only
 * when it has changed.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVM
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesViewState
import com.pelmebex.activities.databinding.ActivityMyPurchasesBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.presentation.home.domain.usecase.ShowNotificationPermissionsUseCase
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.activities.utils.SnackbarHelper
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.openNotificationSettings
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.core.util.livedata.LifecycleNavigator
import com.pelmebex.core.util.livedata.assignLifecycle
import com.pelmebex.navigator.Navigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OldMyPurchasesActivity : Hilt_OldMyPurchasesActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var targetDestinationHelper: TargetDestinationHelper
    @Inject lateinit var showNotificationPermissionUseCase: ShowNotificationPermissionsUseCase
    @Inject lateinit var notificationsManager: NotificationsManager
    @Inject lateinit var salesforceAnalytics: SalesforceAnalytics
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var myPurchasesAnalytics: MyPurchasesAnalytics
    @Inject lateinit var featureSwitch: FeatureSwitch

    private lateinit var binding: ActivityMyPurchasesBinding
    /**
     * Lazy, so the factory is only read on first access; that access comes after super.onCreate,
     * once Hilt has injected the fields.
     */
    val model: MyPurchasesVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyPurchasesVM::class.java)
    }
    /**
     * Built from the same factory but scoped to this activity, apart from the purchases view
     * model.
     */
    private val chatbotVM: ChatbotComponentVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChatbotComponentVM::class.java)
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult so that only results from the snackbar's own
         * request are handled.
         */
        private const val REQUEST_NOTIFICATION_CODE = 112

        /**
         * Lets callers open this screen through the navigator, with no extras passed.
         */
        fun Navigator.openOldMyPurchases() {
            activity(OldMyPurchasesActivity::class) { }
        }

        /**
         * Builds a bare explicit intent for this activity, with no extras.
         */
        @JvmStatic
        fun getCallingIntent(context: Context): Intent = Intent(context, OldMyPurchasesActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is set to edge-to-edge before any content is
        // attached.
        enableCustomEdgeToEdge()

        super.onCreate(savedInstanceState)

        // Binding
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_my_purchases, bindingComponent()
        )
        binding.assignLifecycle(this)
        binding.model = model
        binding.chatbotModel = chatbotVM

        title = getStringResource(R.string.miscompras_myordersTrackingTitle)

        // With edge-to-edge drawing, the root would sit under the system bars; their top and
        // bottom heights become margins instead, and returning CONSUMED keeps child views from
        // applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutMyPurchases) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.top
            params.bottomMargin = insets.bottom
            view.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }

        // A Compose view inside the data-binding layout, wrapped in the app theme so the empty
        // state uses the shared styling.
        binding.emptyInactivePurchases.setContent {
            MangoThemeProviders {
                EmptyInactivePurchases()
            }
        }

        // Model
        lifecycle.addObserver(model)

        // Navigator
        LifecycleNavigator.navigationWatch(getOldNavigator(), model.getNavigation(), this)

        lifecycleScope.launch {
            // The block runs each time the activity reaches RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                (model.viewState as MyPurchasesViewState).snackbarNotifications.addOnPropertyChangedCallback(
                    object: Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(observable: Observable?, i: Int) {
                            // The cast expects snackbarNotifications to be an ObservableBoolean; a
                            // change to false is ignored, and only true shows the snackbar.
                            val value = (observable as ObservableBoolean).get()
                            if (value) {
                                showNotificationSnackbar()
                            }
                        }
                    }
                )
            }
        }
    }

    fun showNotificationSnackbar() {
        SnackbarHelper.showNewSnackbar(
            binding.root,
            getString(R.string.notifications_myPurchases_snackbar_activatePush_title),
            getString(R.string.notifications_myPurchases_snackbar_activatePush_subtitle)
        ) {
            setSnackbarActionLabel(getString(R.string.notifications_myPurchases_snackbar_activatePush_button))
            setSnackbarDuration(SnackbarDuration.Short)
            // The flag is set first, so from now on onResume starts watching the permission for
            // changes made outside the app.
            setOnAction {
                preferencesHelper.setNotificactionsMyPurchasesSnackbarShown(true)
                // A stored DENIED value (-1) sends the user to system settings; any other stored
                // value shows the system permission dialog instead.
                if (preferencesHelper.notificationsMyPurchasesPermissionValue() == PackageManager.PERMISSION_DENIED) {
                    openNotificationSettings()
                } else {
                    ActivityCompat.requestPermissions(
                        this@OldMyPurchasesActivity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        REQUEST_NOTIFICATION_CODE
                    )
                }
            }

            // Dismissing leaves the shown flag unset, so onResume keeps skipping its permission
            // check.
            setOnDismiss { }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_NOTIFICATION_CODE) {
            val previousState = preferencesHelper.notificationsMyPurchasesPermissionValue()
            // grantResults can come back empty if the request was interrupted; only index 0 is
            // read because a single permission was asked for, and analytics fire only when the
            // result differs from the stored value.
            if (grantResults.isNotEmpty() && previousState != grantResults[0]) {
                preferencesHelper.setNotificationsMyPurchasesPermissionValue(grantResults[0])
                // For example, stored -1 and result 0 saves 0 and reports enabled = true.
                val enabled = (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                myPurchasesAnalytics.onAllowedOrNotNotificationsInSnackbar(enabled)
                salesforceAnalytics.notifySdkPushEnabled(enabled)
            }
        }
    }

    /**
     * Picks up permission changes made in system settings while the user was away, but only after
     * the snackbar action has run.
     */
    override fun onResume() {
        super.onResume()
        if (preferencesHelper.notificationsMyPurchasesSnackbarShown()) {
            val previousState = preferencesHelper.notificationsMyPurchasesPermissionValue()
            val currentState = checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
            if (previousState != currentState) {
                // checkSelfPermission returns only GRANTED (0) or DENIED (-1), so this matches the
                // == GRANTED test used for the dialog result; stored -1 and current 0 saves 0 and
                // reports true.
                val enabled = (currentState != PackageManager.PERMISSION_DENIED)
                preferencesHelper.setNotificationsMyPurchasesPermissionValue(currentState)
                myPurchasesAnalytics.onAllowedOrNotNotificationsInSnackbar(enabled)
                salesforceAnalytics.notifySdkPushEnabled(enabled)
            }
        }
    }
}
