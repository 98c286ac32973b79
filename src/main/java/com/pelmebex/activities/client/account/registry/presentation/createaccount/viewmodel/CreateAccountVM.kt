/*
 * Backs the create-account screen by turning data-binding callbacks (text edits, focus changes,
 * clicks, editor actions) into CreateAccountMessage values posted to the AsyncStateViewModel base,
 * where the injected state merger and message processor turn them into state. Some view-state
 * fields are written here directly: the Korea legal texts, mobile prefix and flag, birthday month
 * and the two expand sections. Navigation uses the navigator of the clicked view, and accessPoint
 * decides which login route is taken. In init, settings load in a coroutine, the three field
 * observers are attached and only then is Init posted.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.databinding.Observable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl.CreateAccountMessageProcessorImpl
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl.CreateAccountStateMergerImpl
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.client.month.MonthSelectorResult
import com.pelmebex.activities.client.month.monthSelectorProcessor
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.widgets.DateField
import com.pelmebex.activities.widgets.PhoneField
import com.pelmebex.activities.widgets.TextField
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.NavigationResponsesCallback
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.util.hideKeyboard
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.threeten.bp.Month

/**
 * The messageProcessor passed to the base class also implements NavigationResponsesCallback
 * through delegation, so navigation responses reach that same processor instance.
 */
class CreateAccountVM @Inject constructor(stateMerger: AsyncStateMerger<CreateAccountCommand, CreateAccountLogicalState>,
                                          messageProcessor: CreateAccountMessageProcessor,
                                          private val textFormatter: TextFormatter,
                                          private val registryAnalytics: RegistryAnalytics,
                                          private val analyticsHelper: AnalyticsHelper,
                                          private val targetDestinationHelper: TargetDestinationHelper,
                                          private val settingsRepository: SettingsRepository) :
        AsyncStateViewModel<CreateAccountMessage, CreateAccountCommand, CreateAccountLogicalState, CreateAccountViewState>(stateMerger, messageProcessor),
        DefaultLifecycleObserver,
        EventManager by standardEventManager(),
        ConnectorHandler by standardConnectorHandler(),
        NavigationResponsesCallback by messageProcessor {

    /**
     * Data-free marker pushed through the delegated event manager once the login navigation
     * callback fires.
     */
    object FinishEvent

    /**
     * Declared through the event delegate for FinishEvent, the type that pushEvent sends in
     * navigateToLoginAndFinish.
     */
    val finishEvent by event<FinishEvent>()

    /**
     * Defaults to Login. The setter posts SetEntryPoint on every assignment, even of the same
     * value, before storing it, and onLoginLinkClicked later reads the stored value to pick a
     * route.
     */
    var accessPoint: RegistryAccessPoint = RegistryAccessPoint.Login
        set(value) {
            postMessage(CreateAccountMessage.SetEntryPoint(value))
            field = value
        }

    init {
        // Settings are read asynchronously, so the Korea texts may be applied after init has
        // returned; the observers and the Init message below do not wait for them.
        viewModelScope.launch {
            val settings = settingsRepository.get()

            // Korean users get dedicated legal checkbox texts with expandable details
            if (settings.isKorea) {
                // Korea shows its own privacy-policy checkbox, so the general privacy policy text
                // is hidden.
                viewState.generalPrivacyPolicyVisibility.set(View.GONE)
                // The "ContactableShort" link is bound to openKoreaNewsletter, so tapping it
                // toggles the inline expand section instead of navigating.
                viewState.newsletterSubscriptionCheckBoxText.set(
                    Compound.CharSequenceDefinition(
                        textFormatter.formatHtmlTextWithCdataWrapper(
                            textFormatter.getText(R.string.subscribe_legal_korea_checkbox),
                            "ContactableShort" to { _: View -> openKoreaNewsletter() }
                        )
                    )
                )
                viewState.privacyPolicyCheckboxText.set(
                    Compound.CharSequenceDefinition(
                        textFormatter.formatHtmlTextWithCdataWrapper(
                            textFormatter.getText(R.string.createAccount_korea_legal_checkbox),
                            "PrivacyPolicyShort" to { _: View -> openKoreaPrivacyPolicy() }
                        )
                    )
                )
                // Only ever set to true here; outside Korea the flag keeps whatever
                // createViewState gave it.
                viewState.isKorea.set(true)
            }
        }

        // Every change to the observable posts the field's whole current text, not a delta. The
        // sender and propertyId are ignored, so any property change triggers a post.
        viewState.emailField.value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                postMessage(CreateAccountMessage.EmailChanged(viewState.emailField.value.get().toString()))
            }
        })

        viewState.passwordField.value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                postMessage(CreateAccountMessage.PasswordChanged(viewState.passwordField.value.get().toString()))
            }
        })

        viewState.mobileField.value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                postMessage(CreateAccountMessage.MobileChanged(viewState.mobileField.value.get().toString()))
            }
        })

        // Posted after the observers are attached, so edits made after this point are not lost.
        postMessage(CreateAccountMessage.Init)
    }

    /**
     * Runs on every resume, so coming back from the prefix picker or the month selector logs all
     * four analytics events again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registryAnalytics.onCreateAccountFormVisible()
        registryAnalytics.onShowRegisterScreen()
        analyticsHelper.logEvent("registry_show")
        analyticsHelper.logEvent("newsletter_show")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches from the owner's lifecycle once it is destroyed, so no further lifecycle
        // callbacks reach this view model from that owner.
        owner.lifecycle.removeObserver(this)
    }

    /**
     * Called by the base class to build the view state, which gets the same textFormatter used for
     * the Korea texts.
     */
    override fun createViewState(): CreateAccountViewState = CreateAccountViewState(textFormatter)

    /**
     * Focus handlers are exposed as lambda properties so the layout can bind them directly. Each
     * one forwards only the boolean.
     */
    val onEmailFocusChanged: (hasFocus: Boolean) -> Unit = { hasFocus: Boolean ->
        postMessage(CreateAccountMessage.EmailFocusChanged(hasFocus))
    }

    val onPasswordFocusChanged: (hasFocus: Boolean) -> Unit = { hasFocus: Boolean ->
        postMessage(CreateAccountMessage.PasswordFocusChanged(hasFocus))
    }

    val onMobileFocusChanged: (hasFocus: Boolean) -> Unit = { hasFocus: Boolean ->
        postMessage(CreateAccountMessage.MobileFocusChanged(hasFocus))
    }

    fun onNewsletterCheckBoxClicked(view: View) {
        clearFocus(view)
        // The message carries the checked value read from the view state at click time, not a
        // toggled copy.
        postMessage(CreateAccountMessage.NewsletterSubscriptionChanged(viewState.newsletterSubscriptionChecked.get()))
    }

    fun onPrivacyPolicyCheckboxClicked(view: View) {
        clearFocus(view)
        postMessage(
            CreateAccountMessage.KoreaPrivacyPolicyChanged(viewState.privacyPolicyChecked.get())
        )
    }

    fun onSubmitButtonClicked(view: View) {
        // Focus is cleared and the keyboard hidden before the submit message is posted.
        clearFocus(view)
        postMessage(CreateAccountMessage.SubmitButtonClicked)
    }

    fun onLoginLinkClicked(view: View) {
        registryAnalytics.onLoginLinkClicked()

        analyticsHelper.logEvent("my_account_registry_login")
        clearFocus(view)
        // Login means the login screen is already behind this one, so the code just goes back.
        // Onboarding and Favorites open login without the registry button, and
        // DiscountSubscription opens it with the button.
        when (accessPoint) {
            RegistryAccessPoint.Login -> goBack(view.navigator)
            RegistryAccessPoint.Onboarding,
            RegistryAccessPoint.Favorites -> navigateToLoginAndFinish(view.navigator, false)
            RegistryAccessPoint.DiscountSubscription -> navigateToLoginAndFinish(view.navigator, true)
        }
    }

    fun updateMobilePrefix(mobilePrefix: PhonePrefixModel, view: PhoneField) {
        // Prefix and flag are shown straight away from the picked model, while the processor is
        // told about the change separately by message.
        viewState.mobileField.prefix.set(mobilePrefix.prefix)
        viewState.mobileField.flagUrl.set(mobilePrefix.flagUrl)
        postMessage(CreateAccountMessage.MobilePrefixChanged(mobilePrefix))
    }

    /**
     * Declared as a var, so the month-click behaviour can be replaced at runtime.
     */
    var onMonthClicked: (DateField) -> Unit = { view: DateField -> showMonthSelector(view.navigator) }

    private fun goBack(navigator: MangoNavigator) {
        navigator.navigateTo(GoBackDestination())
    }

    val onBirthdayFocusChanged: (hasFocus: Boolean) -> Unit = { hasFocus: Boolean ->
        postMessage(CreateAccountMessage.BirthdayFocusChanged(hasFocus))
    }

    val onBirthdayChanged: (day: Int?, month: Month?, year: Int?) -> Unit = { day, month, year ->
        postMessage(CreateAccountMessage.BirthdayChanged(day, month, year))
    }

    /**
     * On Done, the birthday field only clears focus and returns true to consume the action. Any
     * other action returns false, leaving it to default handling.
     */
    val onBirthdayEditorAction: (view: DateField, actionId: Int, event: KeyEvent?) -> Boolean =
            { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearFocus(view)
                    true
                } else {
                    false
                }
            }


    private fun showMonthSelector(navigator: MangoNavigator) {
        val destination = destinationsToRegistry { monthSelectorDestination }
        // The result is awaited in viewModelScope. Only MonthSelected updates the field; a
        // dismissed dialog or any other result leaves the month unchanged.
        viewModelScope.launch {
            val result = navigator.awaitNavigationResult(destination, monthSelectorProcessor())
            if (result != MonthSelectorResult.DialogDismissed && result is MonthSelectorResult.MonthSelected) {
                updateMonth(result.month)
            }
        }
    }

    /**
     * Writes the view state only and posts no message itself.
     */
    internal fun updateMonth(month: Month?) {
        viewState.birthdayField.month.set(month)
    }

    /**
     * Unlike the birthday field, Done here also posts DoneButtonClicked, and it does so after
     * focus has been cleared.
     */
    val onMobileEditorAction: (view: TextField, actionId: Int, event: KeyEvent?) -> Boolean =
            { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearFocus(view)
                    postMessage(CreateAccountMessage.DoneButtonClicked)
                    true
                } else {
                    false
                }
            }

    /**
     * Logs the click, hides the keyboard, then opens the phone-prefix picker through the view's
     * own navigator.
     */
    val onMobilePrefixClick: (PhoneField) -> Unit = { view ->
        registryAnalytics.onMobilePrefixClicked()
        clearFocus(view)

        view.navigator.navigateTo(
            destinationsToRegistry { choosePhonePrefixesDestination }
        )
    }

    // Expanding one legal section collapses the other
    internal fun openKoreaPrivacyPolicy() {
        // Example: with the newsletter section open, tapping the privacy link hides the newsletter
        // and shows the privacy section, and a second tap hides the privacy section again.
        if (viewState.koreaNewsletterExpandVisibility.get() == View.VISIBLE) {
            viewState.koreaNewsletterExpandVisibility.set(View.GONE)
        }

        if (viewState.koreaPrivacyPolicyExpandVisibility.get() == View.VISIBLE) {
            viewState.koreaPrivacyPolicyExpandVisibility.set(View.GONE)
        } else {
            viewState.koreaPrivacyPolicyExpandVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Mirror of openKoreaPrivacyPolicy with the two sections swapped: it closes the privacy
     * section, then toggles the newsletter section.
     */
    internal fun openKoreaNewsletter() {
        if (viewState.koreaPrivacyPolicyExpandVisibility.get() == View.VISIBLE) {
            viewState.koreaPrivacyPolicyExpandVisibility.set(View.GONE)
        }

        if (viewState.koreaNewsletterExpandVisibility.get() == View.VISIBLE) {
            viewState.koreaNewsletterExpandVisibility.set(View.GONE)
        } else {
            viewState.koreaNewsletterExpandVisibility.set(View.VISIBLE)
        }
    }

    private fun navigateToLoginAndFinish(navigator: MangoNavigator, showRegistryButton: Boolean) {
        // FinishEvent is pushed from the navigator's callback, not right after
        // navigateToWithCallback returns.
        navigator.navigateToWithCallback(
            destinationsToLogin {
                targetDestinationHelper.createLoginDestination(
                    showRegistryButton,
                    true,
                    "register"
                )
            }
        ) { pushEvent(FinishEvent) }
    }

    private fun clearFocus(view: View) {
        // Looks up the focused view from the root, so it works whichever view was clicked. If
        // nothing has focus, nothing happens.
        view.rootView.findFocus()?.let {
            hideKeyboard(it)
            it.clearFocus()
        }
    }

    /**
     * Builds the view model from the concrete Impl merger and processor, passing the constructor
     * arguments in the same order the primary constructor declares them.
     */
    class CreateAccountVMInstantiator @Inject constructor(
        private val stateMerger: CreateAccountStateMergerImpl,
        private val messageProcessor: CreateAccountMessageProcessorImpl,
        private val textFormatter: TextFormatter,
        private val registryAnalytics: RegistryAnalytics,
        private val analyticsHelper: AnalyticsHelper,
        private val targetDestinationHelper: TargetDestinationHelper,
        private val settingsRepository: SettingsRepository
    ) : Instantiator<CreateAccountVM> {

        override fun createInstance(): CreateAccountVM = CreateAccountVM(
            stateMerger,
            messageProcessor,
            textFormatter,
            registryAnalytics,
            analyticsHelper,
            targetDestinationHelper,
            settingsRepository
        )
    }
}
