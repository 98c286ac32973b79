/*
 * Shows the shopping bag screen: it inflates a data-bound layout driven by the injected BagVM and
 * reads launch arguments that decide push-notification analytics and whether the toolbar shows a
 * back button. In onViewCreated it connects the view model to the view's navigator for responses,
 * navigation and side effects, and onDestroyView undoes the response registration. The toolbar
 * state comes from a lambda that reads navigationBack, and that state is saved and restored
 * through ToolbarStateLifecycleObserver. Out-of-stock dialogs are drawn by watching a property of
 * the view model's view state and replacing composable content.
 */
package com.pelmebex.activities.checkout.bag.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.presentation.BagLifecycleObserver
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagDisplayState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM
import com.pelmebex.activities.databinding.FragmentBagBinding
import com.pelmebex.activities.inappmessaging.InAppEvent
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.setupDefaultSideEffectProcessing
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.OwnershipTriggerResponder
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.ObservableData
import com.pelmebex.core.util.livedata.LifecycleNavigator
import com.pelmebex.core.util.livedata.ShittyLifecycleObserverWorkaround
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlow

@AndroidEntryPoint
class BagFragment : Hilt_BagFragment() {

    @Inject
    lateinit var bagVM: BagVM

    @Inject
    lateinit var bagAnalytics: BagAnalytics

    @Inject
    lateinit var toolbarVM: ToolbarVM

    @Inject
    lateinit var lifecycleObserver: BagLifecycleObserver

    @Inject
    lateinit var inAppMessageInstance: InAppMessagingInstance

    @Inject
    lateinit var tracker: MangoTracker

    private var binding: FragmentBagBinding? = null

    private var toolbarStateLifecycleObserver: ToolbarStateLifecycleObserver? = null

    private var lifecycleNavigator: LifecycleNavigator? = null

    /**
     * Set from the arguments in onCreateView; the toolbar lambda reads the current value each time
     * it runs, so it yields Hidden until the arguments have been read.
     */
    private var navigationBack: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(lifecycleObserver)

        // The same OWNER_TAG is used here and in the ownership responder below, so both refer to
        // this fragment as the toolbar owner.
        toolbarStateLifecycleObserver = ToolbarStateLifecycleObserver(OWNER_TAG,
                toolbarVM,
                this,
                savedInstanceState,
                {
                    val type = if (navigationBack) NavigationBack else Hidden
                    ToolbarState(ToolbarVM.Mode.MODE_TITLE,
                            RegularToolbarStyle,
                            type,
                            OWNER_TAG,
                            Simple.ResourceString(R.string.shoppingbag_shoppingBagTitle)
                    )
                })

        bagVM.setToolbarOwnershipResponder(OwnershipTriggerResponder(OWNER_TAG, this))

        // Registered once per fragment, not per view; the callback reaches the view only through
        // the nullable binding, so changes that arrive while no view exists draw nothing.
        configureOutOfStockDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentBagBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bag, container, false, bindingComponent())
        binding.setModel(bagVM)

        ShittyLifecycleObserverWorkaround.install(this, binding)

        this.binding = binding
        // Clearing the animator turns off change animations for bag item updates.
        binding.rvBagItems?.itemAnimator = null

        arguments?.let { args ->
            val shouldReportAnalytics = args.getBoolean(EXTRA_REPORT_ANALYTICS)
            if (shouldReportAnalytics) {
                // A missing label becomes an empty string, the same default buildArguments uses.
                val pushNotificationEventLabel = args.getString(EXTRA_PUSH_NOTIFICATION_EVENT_LABEL, "")
                sendEventOnPushNotificationOpen(pushNotificationEventLabel)
            }

            navigationBack = args.getBoolean(EXTRA_NAVIGATION_BACK)
            // The view model gets the same flag, so it and the toolbar lambda agree on the
            // navigation mode.
            bagVM.setNavigationBack(navigationBack)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigator = view.navigator

        // Matched by removeCallback in onDestroyView, so each view registers bagVM only once.
        navigator.responsesManager().addCallback(bagVM)

        // The first view creates the LifecycleNavigator; a recreated view points the existing one
        // at its new navigator instead of starting a second navigation watch.
        lifecycleNavigator?.run {
            refreshNavigator(navigator)
        } ?: run {
            lifecycleNavigator = LifecycleNavigator.navigationWatch(navigator, bagVM.getNavigation(), this)
        }

        // The view model's Rx side-effect stream is converted to a Flow for the shared processing
        // helper.
        setupDefaultSideEffectProcessing(bagVM.sideEffects.asFlow(), tracker, toolbarVM)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the observer built in onCreate restore the toolbar state from savedInstanceState.
        toolbarStateLifecycleObserver?.saveTo(outState)
    }

    override fun onResume() {
        super.onResume()
        inAppMessageInstance.trigger(InAppEvent.Bag)
    }

    override fun onDestroyView() {
        // Safe calls cover a view that was never created.
        view?.navigator?.responsesManager()?.removeCallback(bagVM)

        super.onDestroyView()
        // Unbinding and clearing the field keeps the out-of-stock callback from drawing into a
        // destroyed view.
        binding?.unbind()
        binding = null
    }

    private fun configureOutOfStockDialog() {
        val outOfStockDialog = bagVM.viewState.outOfStockDialog
        outOfStockDialog.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast holds because the callback is registered only on
                // viewState.outOfStockDialog.
                @Suppress("UNCHECKED_CAST")
                val observable = sender as ObservableData<BagDisplayState.OutOfStockDialog>

                binding?.outOfStockDialog?.setContent {
                    // FULL shows the dialog with the bag item count; PARTIAL also passes the
                    // affected items and total amount; any other value sets empty content, so
                    // nothing is drawn.
                    when (val data = observable.get()) {
                        is BagDisplayState.OutOfStockDialog.FULL -> {
                            OutOfStockDialog(data.numBagItems, bagVM::onOutOfStockDialogHide,
                                    bagVM::onOutOfStockDialogBackToBag, bagVM::onOutOfStockDialogImpression)
                        }
                        is BagDisplayState.OutOfStockDialog.PARTIAL -> {
                            PartialOutOfStockDialog(bagVM::onPartialOutOfStockContinue,
                                    bagVM::onPartialOutOfStockDialogHide, bagVM::onPartialOutOfStockDialogImpression,
                                    bagVM, data.items, data.numBagItems, data.totalAmount
                            )
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    private fun sendEventOnPushNotificationOpen(label: String) {
        bagAnalytics.onLaunchByPushNotification(label)
        bagAnalytics.sendScreenViewEventByPushNotification()
    }

    companion object {

        /**
         * Marks this fragment as the owner of the toolbar state it builds and of the responder
         * given to bagVM.
         */
        const val OWNER_TAG = "bag-fragment-ownership"
        private const val EXTRA_REPORT_ANALYTICS = "com.pelmebex.activities.checkout.bag.REPORT_ANALYTICS"
        private const val EXTRA_PUSH_NOTIFICATION_EVENT_LABEL = "com.pelmebex.activities.checkout.bag.EXTRA_PUSH_NOTIFICATION_EVENT_LABEL"
        private const val EXTRA_NAVIGATION_BACK = "com.pelmebex.activities.checkout.bag.NAVIGATION_BACK"

        @JvmStatic
        fun buildArguments(reportAnalytic: Boolean = false, label: String = "", navigationBack: Boolean = false): Bundle = Bundle().apply {
            putBoolean(EXTRA_REPORT_ANALYTICS, reportAnalytic)
            putString(EXTRA_PUSH_NOTIFICATION_EVENT_LABEL, label)
            putBoolean(EXTRA_NAVIGATION_BACK, navigationBack)
        }

        /**
         * Creates the fragment with arguments from buildArguments, so the keys always match those
         * read in onCreateView.
         */
        fun newInstance(reportAnalytic: Boolean = false, label: String = "", navigationBack: Boolean = false) =
                BagFragment().apply { arguments = buildArguments(reportAnalytic, label, navigationBack) }
    }
}
