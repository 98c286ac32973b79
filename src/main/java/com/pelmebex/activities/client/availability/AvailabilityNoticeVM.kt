/*
 * Backs a form where a user leaves an email to be told when a product becomes available. The email
 * field, its error flag and the legal texts are exposed as observable values for data binding. A
 * submit, from the button or the keyboard's Done action, hides the keyboard and validates the
 * email. It then either hands off to actionHandler for the privacy policy or sends the request
 * directly. The request shows a progress dialog and, on success, records RGPD acceptance when a
 * customer id comes back, saves the email and sends analytics. setupExtras must be called before a
 * submit, otherwise the request carries an empty id and colour and size 0.
 */
package com.pelmebex.activities.client.availability

import android.content.Context
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.pelmebex.activities.R
import com.pelmebex.activities.client.availability.domain.NotifyMeService
import com.pelmebex.activities.client.availability.domain.rxNotifyMe
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.help.HelpDestinationFactory
import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.activities.client.rgpd.domain.usecases.AcceptRGPDUseCase
import com.pelmebex.activities.core.bindingadapter.Compound
import com.pelmebex.activities.core.bindingadapter.Simple
import com.pelmebex.activities.core.bindingadapter.createBoldClickableSubstitutions
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.navigator.getNavigator
import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.core.presentation.formatter.TextFormatter
import com.pelmebex.activities.core.util.hideKeyboard
import com.pelmebex.activities.domain.helpers.ProgressDialogHelper
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.inspiration.product.analytic.NotifyMeAnalytics
import com.pelmebex.activities.utils.BaseUtils

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.functions.Consumer

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Outcomes reach the screen only through actionHandler; while it is null, the privacy-policy
 * hand-off and the success or failure message are skipped.
 */
class AvailabilityNoticeVM
(
    private val context: Context,
    private val notifyMeAnalytics: NotifyMeAnalytics,
    private val userSecuredData: UserSecuredData,
    private val notifyMeService: NotifyMeService,
    private val acceptRGPDUseCase: AcceptRGPDUseCase,
    private val configRepo: ConfigRepo,
    private val textFormatter: TextFormatter,
    private val targetDestinationHelper: TargetDestinationHelper
) {
    var error: ObservableField<String> = ObservableField("")
    var emailInput: ObservableField<String> = ObservableField("")
    val emailHint: Simple.ResourceString = Simple.ResourceString(R.string.form_email_label_lowercase)
    val emailErrorEnabled: ObservableBoolean = ObservableBoolean(false)
    // Returning true consumes the Done action so it acts like the notice button; any other action
    // returns false and keeps its default handling.
    val emailEditorActionListener = TextView.OnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onClickNotice(view)
            true
        } else {
            false
        }
    }
    // Both flags are read once at construction from the selected country; a null country makes
    // both false.
    val needsShowPrivacyPolicy = ObservableBoolean(configRepo.selectedCountry?.privacyPolicy ?: false)
    val needsShowRGPD = ObservableBoolean(configRepo.selectedCountry?.grpd ?: false)
    val legalTitle = textFormatter.getString(R.string.wear_notifyMeAdvice)
    var linkTitle: SpannableString = SpannableString(textFormatter.getString(R.string.wear_notifyMePrivacyPolicy))
    val title = textFormatter.getString(R.string.wear_notifyMeTitle2)
    val buttonNotice = textFormatter.getString(R.string.wear_notifyMeButton)
    // The link string inside the RGPD notice is shown bold and made clickable, opening the RGPD
    // help destination.
    val rgpdTextResource: Compound =
        createBoldClickableSubstitutions(R.string.common_rgpdNotifyMe, mapOf(
            R.string.common_rgpdTextLink to createRgpdListener()
        ))

    // Product identity used for the request and for analytics; it stays at these defaults until
    // setupExtras runs.
    private var mProductId = ""
    private var mProductColor = ""
    private var mProductSize = 0
    var actionHandler: LegalActionHandler? = null

    init {

        // Prefills the field with the email saved after the last successful request.
        emailInput.set(userSecuredData.readonlyData.notifyMeEmail)
        if (!needsShowPrivacyPolicy.get()) {
            val underlineSS = UnderlineSpan()
            linkTitle.setSpan(underlineSS, 0, linkTitle.length, 0)
        }

        // Any change to the email clears a shown validation error, so the error lasts only until
        // the user edits the field.
        emailInput.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (emailErrorEnabled.get()) {
                    emailErrorEnabled.set(false)
                }
            }
        })
    }

    private fun notifyItemSelected(item: String?) {
        if (!item.isNullOrEmpty())
            emailInput.set(item)
    }

    interface LegalActionHandler : MessageActionHandler {
        fun onOpenPrivacyPolicy(needsShowPrivacyPolicy: Boolean)
    }


    private fun createRgpdListener() = object : ClickableSpan() {
        override fun onClick(view: View) {
            navigateToRgpd(view)
        }
    }

    private fun navigateToRgpd(view: View) {
        val destination = with(HelpDestinationFactory) { targetDestinationHelper.createRgpdDestination() }
        view.getNavigator().navigateTo(destination)
    }

    fun onClickNotice(view: View) {
        // Focus is looked up from the root because the clicked view may be the button, which does
        // not hold the text field's focus.
        val focusedView = view.rootView.findFocus()

        if (focusedView != null) {
            focusedView.hideKeyboard()
            focusedView.clearFocus()
        }

        // An invalid email only raises the error flag; nothing is sent.
        if (!BaseUtils.checkEmailField(emailInput.get())) {
            emailErrorEnabled.set(true)
            return
        }

        checkPrivacyPolicyBeforeAddToWishList()
    }

    private fun checkPrivacyPolicyBeforeAddToWishList() {
        // When the policy need not be shown the request goes straight out; otherwise this call
        // only informs the handler and sends nothing.
        if (configRepo.selectedCountry?.mangoCode == "" || !needsShowPrivacyPolicy.get()) {
            requestNotifyMe()
            return
        }
        actionHandler?.onOpenPrivacyPolicy(needsShowPrivacyPolicy.get())
    }

    private fun requestNotifyMe() {
        // A null or blank email sends nothing and shows no dialog.
        val email = emailInput.get() ?: return
        if (email.isNotBlank()) {
            ProgressDialogHelper.getInstance().showProgressDialogWithDarkBackground(context, true)
            // The RxJava 2 single is converted to RxJava 1 and observed on the main thread,
            // because both callbacks touch the dialog and the handler.
            RxJavaInterop.toV1Single(notifyMeService.rxNotifyMe(email, ClothingRef(mProductId, mProductColor, mProductSize)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // RGPD acceptance is recorded only when the response carries a customer id; a
                    // failure there is only logged and does not change the message shown.
                    it.customerId.takeIf { customerId -> customerId != null }?.let { requestRGPDSeen(it) }
                    ProgressDialogHelper.getInstance().hideProgressDialog()
                    actionHandler?.showMessage(true)
                    // The email is saved only on success, so the next form opens prefilled through
                    // init.
                    userSecuredData.notifyMeEmail = emailInput.get().toString()
                    // Analytics gets the product as one pipe-joined string, for example id "123",
                    // colour "05" and size 2 give "123|05|2".
                    notifyMeAnalytics.sendSubmitNotifyMe(ClothingRef.fromNet("$mProductId|$mProductColor|$mProductSize"))
                }, { error ->
                    ProgressDialogHelper.getInstance().hideProgressDialog()
                    actionHandler?.showMessage(false)
                    Timber.e(error, "Error calling sendNotifyMeForItem: %s", mProductId)
                })
        }
    }

    private fun requestRGPDSeen(customerId: String) {
        // The params carry the customer id, the "AVISAME" tag, the RGPD notice text as shown to
        // the user, and false.
        val rgpdParams = AcceptRGPDUseCase.Params(customerId, "AVISAME",
            listOf(textFormatter.getString(R.string.common_rgpdNotifyMe)), false)
        with(BaseCoroutineUseCase) { acceptRGPDUseCase.asRxSingle(rgpdParams) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<NoResult> {
                    Timber.i("acceptRGPD response OK")
                },
                Consumer<Throwable> {
                    Timber.e(it, "Error calling acceptRGPD from AVISAME.")
                }
            )
    }

    fun onClickLegalLink(view: View) {
        navigateToRgpd(view)
    }

    // Call before any submit, since requestNotifyMe and its analytics read these fields.
    fun setupExtras(productId: String, productColor: String, productSize: Int) {
        mProductId = productId
        mProductColor = productColor
        mProductSize = productSize
    }
}
