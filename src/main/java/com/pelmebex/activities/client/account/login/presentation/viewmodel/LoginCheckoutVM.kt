/*
 * Drives a checkout login screen where a shopper continues as a guest by entering an email. The
 * layout binds to the observable fields, and the editor and click callbacks act on them. A
 * Continue click validates the email, checks privacy consent when the settings say the store is
 * Korean, and fetches a token. It then loads the bag and navigates to a guest checkout web URL. A
 * separate path opens the checkout URL without a token, and the class registers as a lifecycle
 * observer that logs analytics on resume and unregisters itself on destroy.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.account.login.checkout1.navigation.destinationsToCheckout
import com.pelmebex.activities.client.account.registry.domain.GetTokenUseCase
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.util.ObservableData
import com.pelmebex.core.util.hideKeyboard
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The EventManager interface is delegated to the object that standardEventManager() returns, and
 * that object backs the `event<...>()` property below.
 */
class LoginCheckoutVM @Inject constructor(
    private val getTokenUseCase: GetTokenUseCase,
    private val getBagItemsUseCase: GetBagItemsUseCase,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val webViewUrlsUtils: WebViewURLUtils,
    private val accountAnalytics: AccountAnalytics,
    val settingsRepository: SettingsRepository,
    val featureSwitch: FeatureSwitch
) : ViewModel(), DefaultLifecycleObserver, EventManager by standardEventManager() {

    val emailField = ObservableData<String>()
    /**
     * Only a failed email check in onContinueClicked sets this to true, and the callback
     * registered in init clears it again.
     */
    val emailErrorEnabled = ObservableBoolean(false)
    val isNewsletterChecked = ObservableBoolean()
    val isKoreaPrivacyPolicyChecked = ObservableBoolean()

    val titleText = Simple.ResourceString(R.string.login_regCheckoutTitleContent)
    val subTitleText = Simple.ResourceString(R.string.checkout1_guestCheckout_title)
    val descriptionText = Simple.ResourceString(R.string.checkout1_guestCheckout_subtitle)
    val continueButtonText = Simple.ResourceString(R.string.checkout1_guestCheckout_button)

    /**
     * On the keyboard's Done action, the listener hides the keyboard, drops focus and returns true
     * to consume the action. Any other action returns false, so the default editor handling still
     * runs.
     */
    val emailEditorActionListener =
        TextView.OnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                textView.hideKeyboard()
                textView.clearFocus()
                return@OnEditorActionListener true
            }
            false
        }

    val onGetTokenResultEvent by event<GetTokenResult>()
    object GetTokenResult


    init {
        // The callback fires on every change to emailField, so an error shown after a failed
        // attempt disappears as soon as the user edits the address. The get() check avoids setting
        // the flag when it is already false.
        emailField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (emailErrorEnabled.get()) {
                    emailErrorEnabled.set(false)
                }
            }
        })
    }


//region=====================button click callbacks ====================
    fun onContinueClicked(view: View) {
        // The focused view is found through the root, so the keyboard closes whichever field holds
        // focus before a dialog or navigation appears.
        view.rootView.findFocus()?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
        if (BaseUtils.checkEmailField(emailField.get())) {
            // Because of the `== true` comparison, missing blocking settings are treated as not
            // Korea, so consent is only required when isKorea is explicitly true.
            if ((settingsRepository.blocking?.isKorea == true) && !isKoreaPrivacyPolicyChecked.get()) {
                showKoreaErrorMessage(view)
            } else {
                // The token request runs in viewModelScope and is cancelled if the ViewModel is
                // cleared. On success, startCheckoutAsGuest launches a second coroutine to load
                // the bag.
                viewModelScope.launch {
                    getTokenUseCase().onSuccess {
                        startCheckoutAsGuest(view, it)
                    }.onFailure {
                        Timber.d(it, "Get token failure")
                        // A token failure is logged and shown as a generic download error dialog.
                        // The user stays on the screen and can tap Continue again.
                        destinationsToDialog {
                            createAlertDialogDestination(R.string.common_alertErrorDownloadData)
                        }.also { view.navigator.navigateTo(it) }
                    }
                }
            }
        } else {
            emailErrorEnabled.set(true)
        }
    }

    private fun showKoreaErrorMessage(view: View) {
        destinationsToDialog {
            createAlertDialogDestination(
                messageResId = R.string.privacyPolicy_korea_errormessage,
                buttonText = R.string.common_ok
            )
        }.also { view.navigator.navigateTo(it) }
    }

    /**
     * Navigation happens only if loading the bag succeeds. On failure the error is only logged,
     * with no dialog.
     */
    fun navigateToCheckout(view: View) {
        viewModelScope.launch {
            getBagItemsUseCase().onSuccess {
                val webViewURL =
                    webViewUrlsUtils.getCheckoutUrl()
                destinationsToCheckout {
                    targetDestinationHelper.navigateToCheckout(
                        checkoutUrl = webViewURL,
                        overrides = DestinationOptions(
                            modalMode = IntentTargetDestination.ModalMode.VerticalBoth
                        )
                    )
                }.also { view.navigator.navigateTo(it) }
            }.onFailure {
                Timber.e(it, "Error getting bag items after login.")
            }
        }
    }

    /**
     * This reads the checkbox's current value, so it must run after the bound state has been
     * updated. A checked box reports a subscribe event, and an unchecked box reports an
     * unsubscribe event.
     */
    fun onNewsletterChecked() {
        if (isNewsletterChecked.get()) {
            accountAnalytics.onCheckSubscribeNewsletterEvent()
        } else {
            accountAnalytics.onUncheckSubscribeNewsletterEvent()
        }
    }
//endregion

//region=====================private methods ====================
    private fun startCheckoutAsGuest(view: View, token: String) {
        // The bag is loaded after the token, and the token is carried through to the checkout
        // destination.
        viewModelScope.launch {
            getBagItemsUseCase().onSuccess {
                navigateToCheckoutAsGuest(view, it, token)
            }.onFailure {
                Timber.e(it, "Error getting bag items as guest.")
            }
        }
    }

    /**
     * The URL reflects the newsletter checkbox as it is at the moment of the call, together with
     * the guest token.
     */
    private suspend fun generateCheckoutRegisterURL( bagList: List<BagGarment>, tokenResult: String
    ) = webViewUrlsUtils.buildGuestCheckoutUrl(isNewsletterChecked.get(), tokenResult)


    private suspend fun navigateToCheckoutAsGuest(
        view: View,
        it: List<BagGarment>,
        tokenResult: String
    ) {
        // The email passed on is the current field value, which has already passed
        // BaseUtils.checkEmailField in onContinueClicked.
        val checkoutUrl = generateCheckoutRegisterURL(it, tokenResult)
        destinationsToCheckout {
            targetDestinationHelper.navigateToCheckout(
                checkoutUrl = checkoutUrl,
                guestToken = tokenResult,
                email = emailField.get()
            )
        }.also { view.navigator.navigateTo(it) }
    }
//endregion

    override fun onResume(owner: LifecycleOwner) {
        // This fires on every resume, so returning to the screen reports the event again.
        accountAnalytics.onCheckoutLoginScreenEvent()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer is removed when the owner is destroyed, so the owner's lifecycle no longer
        // references this ViewModel afterwards.
        owner.lifecycle.removeObserver(this)
    }
}
