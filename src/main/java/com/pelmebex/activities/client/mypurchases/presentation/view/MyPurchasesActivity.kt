/*
 * Shows the user's purchases through a data-bound layout driven by MyPurchasesVM, ToolbarVM and
 * ChatbotComponentVM, all built lazily from the injected factory. onCreate builds the binding,
 * sends the model's navigation through the old navigator, and gives the toolbar either its state
 * restored from the bundle or a default title state. When the view state's snackbarNotifications
 * flag turns true, a snackbar offers push notifications; its action opens the notification
 * settings or requests POST_NOTIFICATIONS. The permission value stored in preferencesHelper is
 * compared with results from the permission callback and from onResume, and analytics are reported
 * only when that value changes.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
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
import com.pelmebex.core.abtesting.ABTestingAnalytic
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.livedata.LifecycleNavigator
import com.pelmebex.core.util.livedata.assignLifecycle
import com.pelmebex.core.util.openNotificationSettings
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyPurchasesActivity : Hilt_MyPurchasesActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var abTestingAnalytic: ABTestingAnalytic

    @Inject
    lateinit var notificationsManager: NotificationsManager

    @Inject
    lateinit var showNotificationPermissionUseCase: ShowNotificationPermissionsUseCase

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var myPurchasesAnalytics: MyPurchasesAnalytics

    @Inject
    lateinit var salesforceAnalytics: SalesforceAnalytics

    private lateinit var binding: ActivityMyPurchasesBinding
    /**
     * Built on first access, which happens after super.onCreate, so Hilt has already injected
     * viewModelFactory; scoping to this activity keeps the same instance across configuration
     * changes.
     */
    internal val model: MyPurchasesVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyPurchasesVM::class.java)
    }

    private val toolbarVM: ToolbarVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(ToolbarVM::class.java)
    }

    private val chatbotVM: ChatbotComponentVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChatbotComponentVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing bindingComponent() lets the layout's expressions use that component's binding
        // adapters.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_my_purchases,
            bindingComponent()
        )
        binding.assignLifecycle(this)
        binding.model = model
        binding.chatbotModel = chatbotVM
        // The callback is registered before takeOwnership below, so any appBarContent change that
        // it causes is still forwarded to the app bar.
        bindAppBarContent()
        binding.emptyInactivePurchases.setContent { MangoThemeProviders { EmptyInactivePurchases() } }

        // Lets MyPurchasesVM react to this activity's lifecycle events.
        lifecycle.addObserver(model)

        // Navigation requests emitted by the model are carried out by the old navigator, tied to
        // this activity's lifecycle.
        LifecycleNavigator.navigationWatch(getOldNavigator(), model.getNavigation(), this)

        // On first launch there is no saved bundle, so getOrElse falls back to the default title
        // state built below.
        toolbarStateManager.setFromBundle(savedInstanceState)
        toolbarVM.takeOwnership(
            ownerTag = OWNER_TAG,
            state = toolbarStateManager.getOrElse {
                ToolbarState(
                    mode = ToolbarVM.Mode.MODE_TITLE,
                    backgroundStyle = RegularToolbarStyle,
                    navigationButtonStyle = NavigationBack,
                    ownerTag = OWNER_TAG,
                    title = Simple.ResourceString(R.string.miscompras_myordersTrackingTitle),
                )
            }
        )

        // Tapping the toolbar's back button finishes the screen; the subscription is kept as a
        // disposable.
        addDisposable(toolbarVM.toolbarNavigationEvent.subscribe { finish() })

        // The block runs each time the activity reaches RESUMED and is cancelled when it leaves
        // that state; the cast assumes the model's viewState is a MyPurchasesViewState.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                with(model.viewState as MyPurchasesViewState) {
                    snackbarNotifications.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // Only a change to true shows the snackbar; a change back to false is
                            // ignored.
                            if ((sender as ObservableBoolean).get()) {
                                showNotificationSnackbar()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The activity_my_purchases binding has no toolbar variable, so the app bar follows the
     * toolbar's content here, as the binding does on screens that have one.
     */
    private fun bindAppBarContent() {
        // One adapter is read here and reused for the initial bind and every later change.
        val adapter = bindingComponent().appbarReplacerBindingAdapter
        // Applies the current content right away, because the callback only fires on later
        // changes; null content leaves the app bar untouched.
        toolbarVM.appBarContent.get()?.let { adapter.bindAppBarContent(binding.appBar, it) }
        toolbarVM.appBarContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                toolbarVM.appBarContent.get()?.let { adapter.bindAppBarContent(binding.appBar, it) }
            }
        })
    }

    /**
     * Shows a new snackbar to enable push notifications.
     * @see R.string.notifications_myPurchases_snackbar_activatePush_title
     * @see R.string.notifications_myPurchases_snackbar_activatePush_subtitle
     */
    internal fun showNotificationSnackbar() {
        // The display is recorded before the snackbar is built, whether or not the user interacts
        // with it.
        myPurchasesAnalytics.onShowSnackbarNotificationPush()
        SnackbarHelper.showNewSnackbar(
            binding.root,
            getString(R.string.notifications_myPurchases_snackbar_activatePush_title),
            getString(R.string.notifications_myPurchases_snackbar_activatePush_subtitle)
        ) {
            setSnackbarActionLabel(getString(R.string.notifications_myPurchases_snackbar_activatePush_button))
            setSnackbarDuration(SnackbarDuration.Short)
            setOnAction {
                // Setting this flag is what enables the permission check in onResume from then on.
                preferencesHelper.setNotificactionsMyPurchasesSnackbarShown(true)
                myPurchasesAnalytics.onActivateNotificationsInSnackbar()
                // The stored value decides the path: DENIED opens the system notification
                // settings, and any other value asks for the permission in a dialog.
                if (preferencesHelper.notificationsMyPurchasesPermissionValue() == PackageManager.PERMISSION_DENIED) {
                    openNotificationSettings()
                } else {
                    ActivityCompat.requestPermissions(
                        this@MyPurchasesActivity, arrayOf(
                            Manifest.permission.POST_NOTIFICATIONS
                        ), REQUEST_NOTIFICATION_CODE
                    )
                }
            }
            // Reported whenever the snackbar closes.
            setOnDismiss {
                myPurchasesAnalytics.onCloseSnackbarNotifications()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for REQUEST_NOTIFICATION_CODE are handled; other request codes fall through
        // untouched.
        when (requestCode) {
            REQUEST_NOTIFICATION_CODE -> {
                val permissionValue = preferencesHelper.notificationsMyPurchasesPermissionValue()
                // grantResults is empty when the request is interrupted. Only a change is
                // reported: for example, stored DENIED (-1) and result GRANTED (0) stores 0 and
                // reports true, while a repeated DENIED reports nothing.
                if (grantResults.isNotEmpty() && permissionValue != grantResults[0]) {
                    val isPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    preferencesHelper.setNotificationsMyPurchasesPermissionValue(grantResults[0])
                    myPurchasesAnalytics.onAllowedOrNotNotificationsInSnackbar(isPermissionGranted)
                    salesforceAnalytics.notifySdkPushEnabled(isPermissionGranted)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the toolbar state into the bundle so setFromBundle can restore it in onCreate;
        // nothing is written while the observer is null.
        toolbarStateLifecycleObserver?.saveTo(outState)
    }

    override fun onResume() {
        super.onResume()
        // Runs only after the snackbar action has been used. It catches permission changes made
        // outside the app, such as in system settings.
        if (preferencesHelper.notificationsMyPurchasesSnackbarShown()) {
            val flag = checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
            if (preferencesHelper.notificationsMyPurchasesPermissionValue() != flag) {
                // Any value other than DENIED counts as enabled. For example, stored DENIED with a
                // current GRANTED stores GRANTED and reports true to both analytics.
                val enabled = flag != PackageManager.PERMISSION_DENIED
                preferencesHelper.setNotificationsMyPurchasesPermissionValue(flag)
                myPurchasesAnalytics.onAllowedOrNotNotificationsInSnackbar(enabled)
                salesforceAnalytics.notifySdkPushEnabled(enabled)
            }
        }
    }

    /**
     * Built with the activity, so it exists before onCreate calls setFromBundle.
     */
    private val toolbarStateManager = ToolbarStateManager()

    private var toolbarStateLifecycleObserver: ToolbarStateLifecycleObserver? = null

    companion object {
        private const val OWNER_TAG = "my-purchases-ownership"
        /**
         * Matched in onRequestPermissionsResult to pick out the notification permission request.
         */
        private const val REQUEST_NOTIFICATION_CODE = 112

        @JvmStatic
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, MyPurchasesActivity::class.java)
        }
    }
}
