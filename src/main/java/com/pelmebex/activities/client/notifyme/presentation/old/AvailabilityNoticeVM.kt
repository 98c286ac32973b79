/*
 * Drives a "notify me when back in stock" form for one product variant: it prefills the email from
 * the stored user, validates it, then either asks the host to show the privacy policy or sends the
 * back-in-stock request. Which path is taken depends on the settings read from SettingsRepository.
 * Results go to the host through LegalActionHandler, and analytics events are recorded along the
 * way. setupExtras must run before a submit, or the request carries an empty product id, an empty
 * colour and size "0".
 */
package com.pelmebex.activities.client.notifyme.presentation.old

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pelmebex.activities.R
import com.pelmebex.activities.client.notifyme.analytics.NotifyMeAnalytics
import com.pelmebex.activities.client.notifyme.domain.BackInStockService
import com.pelmebex.activities.client.notifyme.domain.rxRequest
import com.pelmebex.activities.client.privacypolicy.presentation.destinationsToPrivacyPolicy
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.ProgressDialogHelper
import com.pelmebex.activities.utils.isValidEmail
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.createBoldClickableSubstitutions
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.util.hideKeyboard
import com.pelmebex.settings.domain.SettingsRepository
import hu.akarnokd.rxjava.interop.RxJavaInterop
import kotlinx.coroutines.runBlocking
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class AvailabilityNoticeVM(
    private val context: Context,
    private val notifyMeAnalytics: NotifyMeAnalytics,
    val userRepository: UserRepository,
    private val backInStockService: BackInStockService,
    private val settingsRepository: SettingsRepository,
    private val textFormatter: TextFormatter,
    private val targetDestinationHelper: TargetDestinationHelper
) {

    /**
     * The host implements this. It receives showMessage(true/false) after a request, and
     * onOpenPrivacyPolicy instead of a request when the policy must be shown first.
     */
    interface LegalActionHandler : MessageActionHandler {
        fun onOpenPrivacyPolicy(needsShowPrivacyPolicy: Boolean)
    }

    var error = ObservableField("")
    var emailInput = ObservableField("")
    val emailHint = Simple.ResourceString(R.string.form_email_label_lowercase)
    val emailErrorEnabled = ObservableBoolean(false)
    /**
     * Every call goes through safe calls, so while this is null the policy prompt and the result
     * messages are silently dropped.
     */
    var actionHandler: LegalActionHandler? = null
    private var productId: String = ""
    private var productColor: String = ""
    private var productSize: Int = 0
    /**
     * Only the Done action submits and is consumed (true); any other action returns false.
     */
    val emailEditorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onClickNotice(v)
            true
        } else {
            false
        }
    }
    /**
     * Read once at construction, blocking the calling thread until settings load; missing settings
     * give false.
     */
    val needsShowPrivacyPolicy = ObservableBoolean(
        runBlocking { settingsRepository.getOrNull()?.privacyPolicy == true }
    )

    val needsShowRGPD = ObservableBoolean(
        runBlocking { settingsRepository.getOrNull()?.gdpr == true }
    )

    val legalTitle: String = textFormatter.getString(R.string.wear_notifyMeAdvice)
    var linkTitle = SpannableString(textFormatter.getString(R.string.wear_notifyMePrivacyPolicy))
    val title: String = textFormatter.getString(R.string.wear_notifyMeTitle2)
    val buttonNotice: String = textFormatter.getString(R.string.wear_notifyMeButton)

    init {
        // Prefill happens before the change callback is attached, so it does not count as a user
        // edit.
        val user = runBlocking { userRepository.getSnapshotUser() }
        emailInput.set(user.emailOrEmpty)
        // The link text is underlined only when no privacy policy step is required.
        if (!needsShowPrivacyPolicy.get()) {
            linkTitle.setSpan(UnderlineSpan(), 0, linkTitle.length, 0)
        }

        // Any later edit of the email hides a validation error that is still showing.
        emailInput.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (emailErrorEnabled.get()) emailErrorEnabled.set(false)
            }
        })
    }

    private fun notifyItemSelected(item: String?) {
        if (!TextUtils.isEmpty(item)) {
            emailInput.set(item)
        }
    }

    /**
     * Both this span and onClickLegalLink open the same privacy-policy web view through the view's
     * navigator.
     */
    private fun createRgpdListener(): ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            navigateToRgpd(view)
        }
    }

    private fun navigateToRgpd(view: View) {
        val destination = destinationsToPrivacyPolicy {
            targetDestinationHelper.createPrivacyPolicyWebViewDestination()
        }

        view.getNavigator().navigateTo(destination)
    }

    val rgpdTextResource = createBoldClickableSubstitutions(
        R.string.common_rgpdNotifyMe,
        mapOf(R.string.common_rgpdTextLink to createRgpdListener())
    )

    /**
     * Focus and keyboard are cleared first, so the error or next screen is visible. An invalid
     * email only turns the error on; nothing is sent.
     */
    fun onClickNotice(view: View) {
        val currentFocusedView = view.rootView.findFocus()
        currentFocusedView?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
        val isValidEmail = isValidEmail(emailInput.get().orEmpty())
        if (isValidEmail.not()) {
            emailErrorEnabled.set(true)
            return
        }
        checkPrivacyPolicyBeforeAddToWishList()
    }

    private fun checkPrivacyPolicyBeforeAddToWishList() {
        // A null code, when settings are missing, also takes the first branch, because null is not
        // equal to the empty string.
        val code = runBlocking { settingsRepository.getOrNull()?.code }
        (if (code != "") {
            if (needsShowPrivacyPolicy.get()) {
                actionHandler?.onOpenPrivacyPolicy(needsShowPrivacyPolicy.get())
            } else {
                requestNotifyMe()
            }
        } else {
            requestNotifyMe()
        })
    }


    /**
     * The click event is sent before the checks. A null email, missing settings or a blank email
     * then return without a dialog or a message.
     */
    private fun requestNotifyMe() {
        notifyMeAnalytics.sendClickNotifyMe()
        val email = emailInput.get() ?: return
        val settings = settingsRepository.getBlockingOrNull() ?: return
        if (email.isNotBlank()) {
            ProgressDialogHelper.getInstance().showProgressDialogWithDarkBackground(context, true)

            // Converts the service's single into an RxJava 1 single and observes it on the main
            // thread, so the callbacks can touch dialogs and the handler.
            val justification = RxJavaInterop.toV1Single(
                backInStockService.rxRequest(
                    settings = settings,
                    email = email,
                    productId = productId,
                    colorId = productColor,
                    sizeId = productSize.toString()
                )
            )
                .observeOn(AndroidSchedulers.mainThread())

            // The progress dialog shown above is hidden in both callbacks.
            justification.subscribe({
                ProgressDialogHelper.getInstance().hideProgressDialog()
                actionHandler?.showMessage(true)
                // The item reference is joined with pipes; for example, id "123", colour "45" and
                // size 2 give "123|45|2".
                notifyMeAnalytics.sendSubmitNotifyMe(
                    ClothingRef.fromNet(
                        "$productId|$productColor|$productSize"
                    )
                )

                val user = runBlocking { userRepository.getSnapshotUser() }
                if (user is LoggedUser) {
                    // For a logged-in user, an extra event is recorded when the submitted email
                    // differs from the account email, ignoring case.
                    if ((emailInput.get()).toString().equals(user.mail, ignoreCase = true).not()) {
                        notifyMeAnalytics.sendSubmitWithDifferentMailToAccountEvent()
                    }
                }
            }, { error
                ->
                ProgressDialogHelper.getInstance().hideProgressDialog()
                // A failure reports false to the handler and logs the product id.
                actionHandler?.showMessage(false)
                Timber.e(error, "Error calling sendNotifyMeForItem: %s", productId)
            })
        }
    }

    fun onClickLegalLink(view: View) {
        navigateToRgpd(view)
    }

    /**
     * Stores the variant used by the next requestNotifyMe; calling it again replaces the previous
     * values.
     */
    fun setupExtras(productId: String, productColor: String, productSize: Int) {
        this.productId = productId
        this.productColor = productColor
        this.productSize = productSize
    }

}
