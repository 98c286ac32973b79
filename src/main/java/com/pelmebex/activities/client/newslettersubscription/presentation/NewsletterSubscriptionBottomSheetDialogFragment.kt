/*
 * Shows a newsletter sign-up screen in a dialog: on tablets the default dialog without a title
 * bar, otherwise a bottom sheet. The Compose screen from onCreateView reports back through
 * callbacks. Failure opens an alert whose OK result clears the error in the view model. Success
 * dismisses the dialog and passes a success message to the host activity. The policy and terms
 * links navigate to destinations built by the injected helper, and the view model's uiState
 * decides which success message is returned.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.client.privacypolicy.presentation.destinationsToPrivacyPolicy
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.callback.DialogFragmentCallback
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewsletterSubscriptionBottomSheetDialogFragment :
    Hilt_NewsletterSubscriptionBottomSheetDialogFragment(),
    ResultsHandler by standardResultHandler() {

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    /**
     * Scoped to this fragment, so the Compose screen and the callbacks below read the same
     * uiState.
     */
    private val viewModel: NewsletterSubscriptionVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        setContent {
            NewsletterSubscriptionScreen(
                isTablet = BaseUtils.isTabletEnabled(requireContext()),
                viewModel = viewModel,
                onSubscriptionFailure = ::showErrorDialog,
                onSubscriptionSuccess = ::finish,
                onPrivacyPolicyClick = ::openPrivacyPolicy,
                onCloseClick = ::dismiss,
                onTermsAndConditionsClick = ::openTermsAndConditions
            )
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs each time a dialog is built, so recreating the fragment logs the display again.
        viewModel.trackOnShowNewsletterDialog()
        return if (BaseUtils.isTabletEnabled(requireContext())) super.onCreateDialog(savedInstanceState).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        else BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    fun openPrivacyPolicy() {
        // If the view is already gone, the safe calls make this a no-op.
        view?.getNavigator()?.navigateTo(
            destinationsToPrivacyPolicy {
                targetDestinationHelper.createPrivacyPolicyWebViewDestination()
            }
        )
    }

    fun openTermsAndConditions() {
        view?.getNavigator()?.navigateTo(
            destinationsToPrivacyPolicy {
                targetDestinationHelper.createTermsAndConditionsWebViewDestination()
            }
        )
    }

    /**
     * Called on subscription success: uiState.firstDiscount true returns SuccessMessage.Promotion,
     * false returns NoPromotion.
     */
    fun finish() {
        dismiss()
        val successMessage = if (viewModel.uiState.firstDiscount) SuccessMessage.Promotion else SuccessMessage.NoPromotion
        val returnIntent = Intent()
        val extras = bundleOf(EXTRA_SUCCESS_MESSAGE to successMessage)
        returnIntent.putExtras(extras)
        (activity as? DialogFragmentCallback)?.onDialogFragmentResult(
            NEWSLETTER_SUBSCRIPTION_RC,
            Activity.RESULT_OK,
            returnIntent
        )
    }

    fun showErrorDialog() {
        val navDestination = destinationsToDialog {
            createAlertDialogDestination(
                messageResId = R.string.common_alertErrorDownloadData,
                requestCode = 446
            )
        }
        // The handler is registered before navigating so the alert's result can reach it; only
        // RESULT_OK calls errorShown, any other code leaves the error state as it is.
        addResultsHandler(navDestination.createResultToken()) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) viewModel.errorShown()
        }
        view?.getNavigator()?.navigateTo(navDestination)
    }

    companion object {
        /**
         * Request code passed with the success result so the activity can identify it.
         */
        const val NEWSLETTER_SUBSCRIPTION_RC = 80
        const val TAG = "newsletter-subscription-bottom-sheet-dialog-fragment"

        const val ANALYTICS_CATEGORY_SOURCE = "analytics_category_source"

        const val EXTRA_SUCCESS_MESSAGE = "extra_success_message"
    }
}
