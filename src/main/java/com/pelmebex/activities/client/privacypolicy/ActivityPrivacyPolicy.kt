/*
 * Shows the privacy policy in a web view and, depending on intent extras, either only displays it
 * or asks the user to accept it before continuing. onCreate calls launchUrlIfNetworkAvailable,
 * binds the already-set layout and registers resultsHandler with the navigator; onDestroy
 * unregisters it. getLoadData resolves the policy URL through GetUrlUseCase. Continue stays
 * disabled until the accept check box is checked. Pressing it either returns RESULT_OK at once
 * (basic mode) or sends a back-in-stock request from the product extras, whose outcome goes
 * through handler to a success alert or a no-connection dialog.
 */
package com.pelmebex.activities.client.privacypolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.discount.analytic.DiscountAnalytics
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.client.notifyme.domain.BackInStockService
import com.pelmebex.activities.client.notifyme.presentation.old.MessageActionHandler
import com.pelmebex.activities.databinding.ActivityPrivacyPolicyBinding
import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.activities.presentation.navigator.RequestCodes
import com.pelmebex.activities.presentation.webviews.ActivityWebView
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.navigator.DialogDestinations
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.util.JvmLambda
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Deprecated("")
@AndroidEntryPoint
open class ActivityPrivacyPolicy : Hilt_ActivityPrivacyPolicy() {

    /**
     * Assigned only in setupBinding; enableButton falls back to this field, so calls from the
     * check box listener rely on setupBinding having run.
     */
    private lateinit var binding: ActivityPrivacyPolicyBinding

    @Inject
    lateinit var dialogDestinations: DialogDestinations

    @Inject
    lateinit var mangoTracker: MangoTracker

    @Inject
    lateinit var backInStockService: BackInStockService

    @Inject
    lateinit var discountAnalytics: DiscountAnalytics

    @Inject
    lateinit var getUrlUseCase: GetUrlUseCase

    /**
     * Maps result tokens to callbacks; it is attached to the navigator's responses manager only
     * between onCreate and onDestroy.
     */
    private val resultsHandler = standardResultHandler()

    /**
     * Turns the back-in-stock outcome into UI: true opens the success alert, false the
     * no-connection dialog.
     */
    private val handler: MessageActionHandler = object : MessageActionHandler {
        override fun showMessage(success: Boolean) {
            if (success) {
                showSuccessMessage()
            } else {
                showNoConnectionDialog()
            }
        }
    }

    /**
     * Binds to the first child of android.R.id.content instead of inflating, so the content view
     * must already be set; onCreate calls this after super.onCreate and
     * launchUrlIfNetworkAvailable.
     */
    private fun setupBinding(): ActivityPrivacyPolicyBinding {
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        val activityView = contentView!!.getChildAt(0)
        binding = ActivityPrivacyPolicyBinding.bind(activityView)
        binding.btnContinuePrivacyPolicy.setOnClickListener { onClickContinuePrivacyPolicy() }
        binding.rbAcceptPrivacyPolicy.setOnCheckedChangeListener { _, isChecked ->
            onCheckedAcceptPrivacyPolicy(
                isChecked
            )
        }
        // A missing extra reads as false, which is view-only mode.
        val needsToAcceptPrivacyPolicy = intent.getBooleanExtra(EXTRA_PRIVACY_POLICY, false)
        webViewController.executeWithWebView {
            it.settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
            }

            if (!needsToAcceptPrivacyPolicy) {
                // Here the lambda parameter named activityView is the web view, not the content
                // child above; in view-only mode it is stretched to MATCH_PARENT in both
                // directions.
                webViewController.executeWithWebView { activityView ->
                    activityView.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                }
            }
        }
        // Accept mode shows the notice layout and replaces the button and check box texts.
        if (needsToAcceptPrivacyPolicy) {
            binding.availabilityNoticeLayoutAccept.visibility = View.VISIBLE
            binding.btnContinuePrivacyPolicy.text =
                getStringResource(R.string.messages_enableNotificationsButton)
            binding.rbAcceptPrivacyPolicy.text =
                getStringResource(R.string.common_privacyPolicyCheckboxText)
        }
        // The button starts disabled in both modes; only checking rbAcceptPrivacyPolicy enables
        // it.
        enableButton(false, binding)
        return binding
    }

    /**
     * The optional binding lets setupBinding pass its fresh result; other callers use the field.
     */
    protected fun enableButton(enabled: Boolean, activityPrivacyPolicyBinding: ActivityPrivacyPolicyBinding? = null) {
        val binding = activityPrivacyPolicyBinding ?: binding

        binding.btnContinuePrivacyPolicy.apply {
            isClickable = enabled
            isEnabled = enabled
        }
    }

    private fun onClickContinuePrivacyPolicy() {
        requestNotifyMe()
    }

    private fun onCheckedAcceptPrivacyPolicy(isChecked: Boolean) {
        enableButton(isChecked)
    }

    override fun initializeToolbar() {
        super.initializeToolbar()
        setBackAsCross()
    }

    override fun getLayout() = R.layout.activity_privacy_policy

    override fun getWebView() = R.id.webview_webview

    override fun getLoadData(): WebViewTargetPageData {
        var url = ""
        // Blocks the calling thread until the use case returns. On failure it logs and calls
        // finish(), but url stays empty and is still handed to the builder.
        runBlocking {
            getUrl().onFailure {
                Timber.e(it, "No url found for field $url")
                finish()
            }.onSuccess { url = it }
        }
        return webViewURLUtils.buildWebViewTargetDataFromUrl(url)
    }

    /**
     * Falls back to "webview" when the caller sent no page type.
     */
    override fun getPageTypeExtra() = if (intent.hasExtra(ActivityWebView.EXTRA_WEB_VIEW_PAGE_TYPE)) {
        intent.getStringExtra(ActivityWebView.EXTRA_WEB_VIEW_PAGE_TYPE)!!
    } else {
        "webview"
    }

    private suspend fun getUrl() = getUrlUseCase(GetUrlUseCase.Params(PrivacyPolicyUrl))

    private fun requestNotifyMe() {
        // finish() does not return from this method, so basic mode returns explicitly before the
        // block below.
        intent.extras?.takeIf { it.containsKey(EXTRA_BASIC_PRIVACY_POLICY) }?.run {
            setResult(RESULT_OK)
            finish()
            return
        }
        // Missing strings become "" and a missing size becomes 0.
        intent.extras?.run {
            val productId = getString(EXTRA_PRODUCT_ID, "")
            val productColor = getString(EXTRA_PRODUCT_COLOR, "")
            val productSize = getInt(EXTRA_PRODUCT_SIZE)
            val userEmail = getString(EXTRA_PRODUCT_EMAIL, "")
            // Runs in lifecycleScope, so destroying the activity cancels the request and no
            // message is shown.
            lifecycleScope.launch {
                val settings = settingsRepository.get()
                // Cancellation is propagated; any other error becomes a failed result
                val result = try {
                    backInStockService.request(
                        id = settings.id,
                        email = userEmail!!,
                        productId = productId!!,
                        colorId = productColor!!,
                        sizeId = productSize.toString(),
                        newsletter = false
                    )
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // The tracking label orders id, size, color; for example id "123", size 40, color
                // "01" gives "123-40-01".
                if (result.isSuccess) {
                    handler.showMessage(true)
                    mangoTracker.sendSafeEventSequence {
                        NotifyMeEventFactory.createNoticeAvailabilityDetailClick(
                            listOf(productId, productSize, productColor).joinToString("-")
                        )
                    }
                }
                if (result.isFailure) {
                    handler.showMessage(false)
                }
            }
        }
    }

    /**
     * The result callback is registered before navigating so the alert's response finds it; it
     * then returns RESULT_OK and closes the activity.
     */
    private fun showSuccessMessage() {
        val targetDestination = dialogDestinations.createAlert(
            messageId = R.string.wear_notifyMeSuccess,
            buttonText = R.string.common_ok,
            requestCode = RequestCodes.RC_DIALOG
        )
        resultsHandler.addResultsHandler(
            targetDestination.createResultToken(),
            JvmLambda.activityResultLambda {
                setResult(RESULT_OK)
                finish()
            }
        )

        getNavigator().navigateTo(
            destination = targetDestination
        )
    }

    /**
     * Runs on every resume, so the discount analytic fires each time the activity returns to the
     * foreground with the flag set.
     */
    override fun onResume() {
        super.onResume()
        intent.extras?.takeIf { bundle ->
            bundle.getBoolean(EXTRA_PRIVACY_POLICY_FROM_DISCOUNT_CARD, false)
        }?.run {
            discountAnalytics.onPrivacyPolicyRegister()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launchUrlIfNetworkAvailable()

        setupBinding()

        getNavigator().responsesManager().addCallback(resultsHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        getNavigator().responsesManager().removeCallback(resultsHandler)
    }

    companion object {

        /**
         * Intent extra keys shared by the factories below and the readers above.
         */
        private const val EXTRA_PRIVACY_POLICY = "extraPrivacyPolicy"
        private const val EXTRA_BASIC_PRIVACY_POLICY = "extraBasicPrivacyPolicy"
        private const val EXTRA_PRODUCT_ID = "extraPrivacyPolicyProductId"
        private const val EXTRA_PRODUCT_COLOR = "extraPrivacyPolicyColor"
        private const val EXTRA_PRODUCT_SIZE = "extraPrivacyPolicySize"
        private const val EXTRA_PRODUCT_EMAIL = "extraPrivacyPolicyEmail"

        private const val EXTRA_PRIVACY_POLICY_FROM_DISCOUNT_CARD = "extraDiscountCardPrivacyPolicy"

        /**
         * Builds the product flow intent. Passing a null email stores null, and getString(key, "")
         * then yields "".
         */
        fun getCallingIntent(
            context: Context,
            needsToAcceptPrivacyPolicy: Boolean,
            productId: String,
            productColor: String,
            productSize: Int,
            email: String?
        ) = Intent(context, ActivityPrivacyPolicy::class.java).apply {
            putExtra(EXTRA_PRIVACY_POLICY, needsToAcceptPrivacyPolicy)
            putExtra(
                EXTRA_PRODUCT_ID,
                productId
            )
            putExtra(EXTRA_PRODUCT_COLOR, productColor)
            putExtra(
                EXTRA_PRODUCT_SIZE,
                productSize
            )
            putExtra(EXTRA_PRODUCT_EMAIL, email)
        }

        /**
         * Builds the basic flow: accept mode is always on, and Continue only returns RESULT_OK,
         * without any request.
         */
        fun getCallingIntent(context: Context, fromDiscountCard: Boolean) =
            Intent(context, ActivityPrivacyPolicy::class.java).apply {
                putExtra(EXTRA_PRIVACY_POLICY, true)
                putExtra(EXTRA_BASIC_PRIVACY_POLICY, true)
                putExtra(EXTRA_PRIVACY_POLICY_FROM_DISCOUNT_CARD, fromDiscountCard)
            }
    }
}
