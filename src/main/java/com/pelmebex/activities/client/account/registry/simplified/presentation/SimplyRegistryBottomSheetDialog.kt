/*
 * Shows the simplified registration screen as a Compose bottom sheet and connects the screen's
 * callbacks to navigation and to the sheet's behaviour. The dialog opens fully expanded, and the
 * screen can later switch dragging on or off through the same design_bottom_sheet frame. The month
 * and phone-prefix pickers open through the view's navigator inside coroutines. Their awaited
 * results go back to the screen through the callbacks it supplied. The privacy policy and terms
 * links open web view destinations that targetDestinationHelper builds.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryDestinationsFactory
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.client.month.monthSelectorProcessor
import com.pelmebex.activities.client.month.MonthSelectorResult
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.privacypolicy.presentation.destinationsToPrivacyPolicy
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.hideKeyboard
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.Month

@AndroidEntryPoint
class SimplyRegistryBottomSheetDialog : Hilt_SimplyRegistryBottomSheetDialog() {

    @Inject
    lateinit var accountAnalytics: AccountAnalytics

    /**
     * Builds the destinations for phone-prefix selection and for the privacy policy and terms web
     * views.
     */
    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callbacks are passed by position, so their order must match
        // SimplifiedRegistryScreen's parameters. The hideKeyboard lambda does nothing while the
        // fragment has no view.
        return setContent {
            MangoThemeProviders {
                SimplifiedRegistryScreen(
                    ::navigateToPrivacyPolicy,
                    ::navigateToTermsAndConditions,
                    ::navigateToChoosePrefix,
                    ::showMonthSelector,
                    ::dismiss,
                    hideKeyboard = {
                        view?.let { hideKeyboard(it) }
                    },
                    setDragEnabled = ::setDragEnabled
                )
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so the wait is cancelled if the view is destroyed.
     * updateMonth runs only for MonthSelected with a non-null month. Any other result, or a
     * missing navigator, leaves the month unchanged.
     */
    private fun showMonthSelector(updateMonth: (Month) -> Unit) {
        val destination = destinationsToRegistry { monthSelectorDestination }
        viewLifecycleOwner.lifecycleScope.launch {
            val monthSelectorResult =
                view?.navigator?.awaitNavigationResult(destination, monthSelectorProcessor())
            (monthSelectorResult as? MonthSelectorResult.MonthSelected)?.let {
                it.month?.let(updateMonth)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog).apply {
            // Forcing STATE_EXPANDED when the dialog shows opens the sheet at full height instead
            // of the collapsed peek height. If the frame is not found, the default state stays.
            setOnShowListener {
                val bottomSheet =
                    findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Does nothing before the dialog exists or if the sheet frame is missing. When enable is
     * false, the user cannot drag the sheet down to dismiss it.
     */
    private fun setDragEnabled(enable: Boolean) {
        val bottomSheet =
            dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).isDraggable = enable
        }
    }

    private fun navigateToChoosePrefix(
        onPhonePrefixSelect: (phonePrefixModel: PhonePrefixModel) -> Unit
    ) {
        // Unlike showMonthSelector, this uses the fragment's lifecycleScope, so the wait can
        // outlive the view until the fragment itself is destroyed.
        lifecycleScope.launch {
            view?.navigator?.awaitNavigationResult(
                RegistryDestinationsFactory.selectPhonePrefixDestination(
                    targetDestinationHelper
                )
            ) { _: Int, intent: Intent? ->
                if (intent != null) {
                    // The selected prefix comes back as the go-back destination payload
                    val payload: Parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above the typed overload is used, and older versions use
                        // the untyped one. In both cases requireNotNull throws
                        // IllegalArgumentException if the extra is absent. The result code is
                        // ignored, and a null intent means no selection, so the callback is
                        // skipped.
                        requireNotNull(
                            intent.getParcelableExtra(GoBackDestinationWithExtras.EXTRA_PARCELABLE, PhonePrefixModel::class.java)
                        ) { "Method shall be called only if key is present" }
                    } else {
                        requireNotNull(
                            intent.getParcelableExtra<Parcelable>(GoBackDestinationWithExtras.EXTRA_PARCELABLE)
                        ) { "Method shall be called only if key is present" }
                    }
                    // This cast throws ClassCastException on older APIs if the payload is some
                    // other Parcelable.
                    onPhonePrefixSelect(payload as PhonePrefixModel)
                }
            }
        }
    }

    /**
     * Fire-and-forget navigation: no result is awaited, and nothing happens if the view or its
     * navigator is null.
     */
    private fun navigateToPrivacyPolicy() {
        view?.navigator?.navigateTo(
            destinationsToPrivacyPolicy {
                targetDestinationHelper.createPrivacyPolicyWebViewDestination()
            }
        )
    }

    private fun navigateToTermsAndConditions() {
        view?.navigator?.navigateTo(
            destinationsToPrivacyPolicy {
                targetDestinationHelper.createTermsAndConditionsWebViewDestination()
            }
        )
    }

    companion object {
        const val TAG = "login-registry-bottom-sheet-dialog-fragment"
        const val SIMPLY_REGISTRY_RC = 70
    }
}
