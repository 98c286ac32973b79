/*
 * Shows the return and exchange options for an order as a modal, using a Compose screen driven by
 * ReturnsMethodsVM. On phones the modal is a bottom sheet; on tablets it is a plain dialog with no
 * title. The view model publishes one-off side effects, which the fragment collects once its view
 * exists. Each effect becomes either a navigation request through the root view's navigator or an
 * error snackbar. Callers pass the order data in the arguments bundle from buildArguments, and
 * result handling is delegated to standardResultHandler.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import com.pelmebex.activities.client.mypurchases.navigation.returnsAsModal
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.HelpDestinationFactory
import com.pelmebex.activities.client.help.domain.ExchangesAndReturnsUrl
import com.pelmebex.activities.client.help.domain.ReturnsInstructions
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnType
import com.pelmebex.activities.client.mypurchases.navigation.MyPurchasesDestinationsFactory
import com.pelmebex.activities.client.mypurchases.navigation.destinationsToMyPurchases
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsOrderData
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ReturnsMethodsVM
import com.pelmebex.activities.inspiration.shops.StoreDestinationsFactory
import com.pelmebex.activities.inspiration.shops.destinationsToStores
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.SnackbarHelper
import com.pelmebex.core.navigator.DeviceDestinationFactory
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDevice
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.ui.bindings.setContent
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Dialog with the options for returns and exchanges
 */
@AndroidEntryPoint
class ReturnsMethodsBottomSheetDialogFragment :
    Hilt_ReturnsMethodsBottomSheetDialogFragment(),
    ResultsHandler by standardResultHandler() {

    /**
     * Hilt injects this field when the fragment attaches. Every navigation helper below uses it as
     * the receiver for the destination factories, so it must not be read before attachment.
     */
    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    /**
     * viewModels() scopes the view model to this fragment, so the Compose screen and the
     * side-effect collector share one instance and it survives configuration changes.
     */
    private val viewModel: ReturnsMethodsVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // The returned ComposeView becomes the fragment's root view and renders the screen from
        // the shared view model.
        return setContent {
            ReturnsMethodsScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here rather than in onCreate because every handler needs a view to
        // reach the navigator or the snackbar root.
        initSideEffects(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The device check decides the dialog type. Tablets get the framework dialog and phones
        // get a themed bottom sheet.
        return if (BaseUtils.isTabletEnabled(requireContext())) {
            super.onCreateDialog(savedInstanceState).apply {
                // A window feature must be requested before content is set, so the title is
                // removed here on the freshly built dialog.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
        } else {
            BottomSheetDialog(
                requireContext(),
                R.style.ThemeOverlay_App_BottomSheetDialog
            )
        }
    }

    private fun initSideEffects(rootView: View) {
        // The coroutine runs in the fragment's lifecycleScope and is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            viewModel.sideEffect.collect {
                // Each effect is handled on the same root view captured in onViewCreated. Effects
                // that carry data pass it through unchanged.
                when (it) {
                    is ReturnsMethodsVM.ReturnsMethodsSideEffects.OpenDownloadedFile -> navigateToFile(
                        rootView,
                        it.pdfUri
                    )

                    ReturnsMethodsVM.ReturnsMethodsSideEffects.ShowNotificationErrorSnackbar ->
                        showErrorNotificationSnackbar(rootView)

                    ReturnsMethodsVM.ReturnsMethodsSideEffects.NavigateToShops ->
                        navigateToShops(rootView)

                    ReturnsMethodsVM.ReturnsMethodsSideEffects.NavigateToReturnsHelp ->
                        naviteToHelp(rootView)

                    is ReturnsMethodsVM.ReturnsMethodsSideEffects.NavigateToReturnsLanding ->
                        navigateToReturnsLanding(
                            rootView,
                            it.purchaseId,
                            it.orderId,
                            it.returnType
                        )

                    ReturnsMethodsVM.ReturnsMethodsSideEffects.NavigateToReturnsInstructions ->
                        navigateToReturnsInstructions(rootView)
                }
            }
        }
    }

    private fun showErrorNotificationSnackbar(view: View) {
        // The snackbar is attached to the topmost view of the hierarchy rather than to the sheet's
        // own view.
        SnackbarHelper.showNewSnackbar(
            rootView = view.rootView,
            title = getString(R.string.common_common_error_generic)
        ) {
            // A generic error message is shown for the long duration.
            setSnackbarDuration(SnackbarDuration.Long)
        }
    }

    private fun navigateToFile(rootView: View, pdfUri: Uri) {
        // The PDF URI from the download effect is wrapped in a device-level destination, which
        // hands the file to whatever opens PDFs.
        rootView.navigator.navigateTo(
            destinationsToDevice {
                DeviceDestinationFactory.createPdfDestination(pdfUri)
            }
        )
    }

    private fun navigateToShops(rootView: View) {
        rootView.navigator.navigateTo(
            destinationsToStores {
                // with(StoreDestinationsFactory) brings the factory's extension into scope so
                // storesDestination can be called on the helper.
                with(StoreDestinationsFactory) { targetDestinationHelper.storesDestination() }
            }
        )
    }

    private fun naviteToHelp(rootView: View) {
        rootView.navigator.navigateTo(
            with(HelpDestinationFactory) {
                // The exchanges and returns help page opens modally, tagged with ReturnsActivity's
                // page type constant.
                targetDestinationHelper.helpAsModal(
                    ExchangesAndReturnsUrl,
                    pageType = ReturnsActivity.EXCHANGE_AND_RETURNS_PAGE_TYPE
                )
            }
        )
    }

    private fun navigateToReturnsLanding(
        rootView: View,
        purchaseId: String,
        orderId: String,
        returnType: ReturnType
    ) {
        // The purchase id, order id and return type travel from the side effect into the returns
        // modal destination without changes.
        rootView.navigator.navigateTo(
            destinationsToMyPurchases {
                MyPurchasesDestinationsFactory.returnsAsModal(
                    targetDestinationHelper = targetDestinationHelper,
                    purchaseId = purchaseId,
                    orderId = orderId,
                    returnType = returnType
                )
            }
        )
    }

    private fun navigateToReturnsInstructions(rootView: View) {
        rootView.navigator.navigateTo(
            with(HelpDestinationFactory) {
                // Unlike the help page above, the instructions page is opened without a page type.
                targetDestinationHelper.helpAsModal(ReturnsInstructions)
            }
        )
    }

    companion object {
        /** Fragment tag for [FragmentManager] */
        const val TAG = "return-methods-bottom-sheet-dialog-fragment"
        const val RETURN_METHODS_RC = 81
        /**
         * This key is the one buildArguments uses to store the order data.
         */
        const val EXTRA_RETURN_METHODS_DATA = "com.pelmebex.return.methods.data"

        /**
         * Builds the arguments bundle for the bottom sheet.
         * @param exchangesAndReturnsOrderData is the data to be used in the bottom sheet.
         *
         */
        @JvmStatic
        fun buildArguments(
            exchangesAndReturnsOrderData: ExchangesAndReturnsOrderData
        ): Bundle {
            return Bundle().apply {
                // putParcelable requires ExchangesAndReturnsOrderData to be Parcelable. A fresh
                // Bundle is built on each call.
                putParcelable(EXTRA_RETURN_METHODS_DATA, exchangesAndReturnsOrderData)
            }
        }
    }
}
