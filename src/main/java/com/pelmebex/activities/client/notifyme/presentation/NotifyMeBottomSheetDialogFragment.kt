/*
 * Shows a notify-me screen as a Material bottom sheet on phones or as a title-less dialog on
 * tablets, and reports on dismissal whether the request succeeded. onCreateView reads the
 * fromCompose flag from the arguments and passes it to NotifyMeScreen. The screen's success
 * callback sets feedbackMessage before dismissing. onDismiss turns that flag into a result code
 * and an extra, delivered under NOTIFY_ME_RC to the parent fragment or, failing that, to the
 * activity. Privacy policy and terms links open in a web view through the injected navigator.
 */
package com.pelmebex.activities.client.notifyme.presentation

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.activities.utils.callback.DialogFragmentCallback
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.ResultToken
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.navigator.Navigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class NotifyMeBottomSheetDialogFragment : Hilt_NotifyMeBottomSheetDialogFragment(), ResultsHandler by standardResultHandler() {

    companion object {

        /**
         * Packs each NotifyMeGarment field into the bundle under the EXTRA_ keys below; in this
         * class only EXTRA_FROM_COMPOSE is read back.
         */
        @JvmStatic
        fun buildArguments(data: NotifyMeGarment) =
            Bundle().also { args ->
                with(data) {
                    args.putString(EXTRA_PRODUCT_NAME, name)
                    args.putString(EXTRA_PRODUCT_ID, productId)
                    args.putString(EXTRA_PRODUCT_COLOR_ID, colorId)
                    args.putString(EXTRA_PRODUCT_SIZE_ID, sizeId)
                    args.putBoolean(EXTRA_PRODUCT_SINGLE_SIZE, isSingleSize)
                    args.putBoolean(EXTRA_FROM_COMPOSE, fromCompose)
                }
            }

        const val EXTRA_PRODUCT_NAME = "productName"
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_PRODUCT_COLOR_ID = "colorId"
        const val EXTRA_PRODUCT_SIZE_ID = "sizeId"
        const val EXTRA_PRODUCT_SINGLE_SIZE = "isSingleSize"
        const val EXTRA_FROM_COMPOSE = "fromCompose"

        /**
         * Key of the boolean extra in the result intent; NotifyMeFeedbackProcessor reads the same
         * key.
         */
        const val EXTRA_FEEDBACK_MESSAGE = "extra_feedback_message"
        const val NOTIFY_ME_RC = 80
        const val TAG = "notifyme-bottom-sheet-dialog-fragment"
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var getUrlUseCase: GetUrlUseCase

    @Inject
    lateinit var webViewURLUtils: WebViewURLUtils

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    /**
     * Only the success callback sets this; it stays false for every other dismissal, such as the
     * close button.
     */
    private var feedbackMessage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment, whose result handling comes from standardResultHandler, with
        // the host activity's responses manager.
        requireActivity().getOldNavigator().responsesManager().addCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView =
        setContent {
            MangoThemeProviders {
                // The arguments may be null when the fragment was created without buildArguments,
                // so a missing bundle and a missing key both fall back to false.
                val fromCompose: Boolean? = arguments?.getBoolean(EXTRA_FROM_COMPOSE, false)
                // The flag must be set before dismissing because onDismiss reads it;
                // dismissAllowingStateLoss lets the dismissal go ahead even after state is saved.
                return@MangoThemeProviders NotifyMeScreen(
                    fromCompose = fromCompose ?: false,
                    onNotifyMeSuccess = {
                        feedbackMessage = true
                        dismissAllowingStateLoss()
                    },
                    onPrivacyPolicyClick = ::openPrivacyPolicy,
                    onCloseClick = ::dismissAllowingStateLoss,
                    onTermsAndConditionsClick = { openTermsAndConditions() }
                )
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Tablets get the default dialog without a title bar; other devices get a bottom sheet.
        return if (BaseUtils.isTabletEnabled(requireContext())) {
            super.onCreateDialog(savedInstanceState).apply {
                requestWindowFeature(STYLE_NO_TITLE)
            }
        } else {
            BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog)
                .apply {
                    // Open the sheet fully expanded once it is shown
                    setOnShowListener {
                        // The sheet container is looked up only once the dialog is shown; if it is
                        // not found, the sheet's state is left unchanged.
                        val bottomSheet = findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
        }
    }

    private fun openPrivacyPolicy() {
        // Runs in lifecycleScope, so the URL lookup stops if the fragment is destroyed; on failure
        // it only logs and no page opens.
        lifecycleScope.launch {
            val params = GetUrlUseCase.Params(
                urlField = PrivacyPolicyUrl
            )
            getUrlUseCase(params)
                .onSuccess {
                    with(WebviewGenesisActivity) { navigator.openWebViewGenesis(it) }
                }
                .onFailure {
                    Timber.d(it, "Error getting privacy policy url")
                }
        }
    }

    /**
     * Returns the launched Job, which the click lambda in onCreateView ignores.
     */
    private fun openTermsAndConditions() = lifecycleScope.launch {
        val url = webViewURLUtils.buildTermsAndConditionsUrl()
        with(WebviewGenesisActivity) { navigator.openWebViewGenesis(url) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: a success followed by the dismiss gives RESULT_OK with the extra true; a close
        // gives RESULT_CANCELED with the extra false.
        val resultCode: Int =
            if (feedbackMessage) Activity.RESULT_OK else Activity.RESULT_CANCELED
        val intent =
            Intent().apply {
                putExtras(
                    Bundle().apply {
                        this.putBoolean(EXTRA_FEEDBACK_MESSAGE, feedbackMessage)
                    }
                )
            }
        when {
            // The parent fragment takes precedence over the activity; if neither implements the
            // callback, the result is only logged and then dropped.
            parentFragment is DialogFragmentCallback -> {
                (parentFragment as DialogFragmentCallback).onDialogFragmentResult(NOTIFY_ME_RC, resultCode, intent)
            }
            activity is DialogFragmentCallback -> {
                (activity as DialogFragmentCallback).onDialogFragmentResult(
                    NOTIFY_ME_RC,
                    resultCode,
                    intent
                )
            }
            else -> Timber.d("Dialog fragment called from invalid environment!")
        }
    }
}
