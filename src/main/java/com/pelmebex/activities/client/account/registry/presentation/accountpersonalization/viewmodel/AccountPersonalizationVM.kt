/*
 * Acts as the view model for the account personalization form. It turns UI events into messages
 * posted to the AsyncStateViewModel base, which passes them through the message processor and
 * merges the resulting commands into logical state with the state merger. These events are text
 * edits, focus changes, birthday parts, the gender radio choice and submit or skip clicks. Name
 * and postal code edits arrive through data-binding callbacks registered in init, before the Init
 * message with the screen arguments is posted. The month is picked on a separate navigation
 * destination awaited in viewModelScope, and its result is written directly into the birthday
 * field's view state.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup

import androidx.databinding.Observable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view.AccountPersonalizationArguments
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.impl.AccountPersonalizationMessageProcessorImpl
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.impl.AccountPersonalizationStateMergerImpl
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.client.month.MonthSelectorResult
import com.pelmebex.activities.client.month.monthSelectorProcessor
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.widgets.DateField
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.NavigationResponsesCallback
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.util.hideKeyboard

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

import org.threeten.bp.Month

/**
 * Instances are built by the nested instantiator, and the message processor also serves as this
 * class's NavigationResponsesCallback.
 */
class AccountPersonalizationVM(
        stateMerger: AsyncStateMerger<in AccountPersonalizationCommand, AccountPersonalizationLogicalState>,
        messageProcessor: AccountPersonalizationMessageProcessor,
        args: AccountPersonalizationArguments,
        private val textFormatter: TextFormatter,
        private val registryAnalytics: RegistryAnalytics
) : AsyncStateViewModel<AccountPersonalizationMessage, AccountPersonalizationCommand, AccountPersonalizationLogicalState, AccountPersonalizationViewState>(
        stateMerger,
        messageProcessor
), DefaultLifecycleObserver, ConnectorHandler by standardConnectorHandler(), NavigationResponsesCallback by messageProcessor {

    /**
     * Both callbacks are registered before Init is posted, and each re-reads the field's current
     * value instead of using the sender argument.
     */
    init {
        viewState.nameField.value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                postMessage(AccountPersonalizationMessage.NameChanged(viewState.nameField.value.get().toString()))
            }
        })
        viewState.postalCodeField.value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                postMessage(AccountPersonalizationMessage.PostalCodeChanged(viewState.postalCodeField.value.get().toString()))
            }
        })
        // Init carries the form config, the confirmation-message flag and the subscription flag
        // taken from the navigation arguments.
        postMessage(
                AccountPersonalizationMessage.Init(args.personalizeAccountFormConfig, args.showAccountConfirmationMessage, args.hasSubscriptions)
        )
    }

    /**
     * Builds the view state with the same formatter injected into this view model.
     */
    override fun createViewState() = AccountPersonalizationViewState(textFormatter)

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The analytics event fires on every resume, not only on the first display of the screen.
        registryAnalytics.onShowCustomizeAccountScreen()
    }

    fun onSubmitButtonClicked(view: View) {
        // Focus is cleared and the keyboard hidden before the click message is posted.
        clearFocus(view)
        postMessage(AccountPersonalizationMessage.SubmitButtonClicked)
    }

    fun onSkipButtonClicked(view: View) {
        clearFocus(view)
        postMessage(AccountPersonalizationMessage.SkipButtonClicked)
    }

    private fun onGenreOptionSelected(gender: Gender) {
        postMessage(AccountPersonalizationMessage.GenderOptionSelected(gender))
    }

    private fun showMonthSelector(navigator: MangoNavigator) {
        // The destination is resolved before launching, and the result is awaited in
        // viewModelScope, so the wait ends if the view model is cleared.
        val navigationDestination = destinationsToRegistry { monthSelectorDestination }
        viewModelScope.launch {
            val result = navigator.awaitNavigationResult(navigationDestination, monthSelectorProcessor())
            when (result) {
                // Dismissing the dialog leaves the current month unchanged.
                MonthSelectorResult.DialogDismissed -> Unit
                is MonthSelectorResult.MonthSelected -> updateMonth(result.month)
            }
        }
    }

    /**
     * A null month is written as is, which empties the month part of the birthday field.
     */
    private fun updateMonth(month: Month?) {
        viewState.birthdayField.month.set(month)
    }

    // region Listeners
    val onNameFocusChanged: (Boolean) -> Unit = { hasFocus -> postMessage(AccountPersonalizationMessage.NameFocusChanged(hasFocus)) }
    val onPostalCodeFocusChanged: (Boolean) -> Unit = { hasFocus -> postMessage(AccountPersonalizationMessage.PostalCodeFocusChanged(hasFocus)) }
    val onBirthdayFocusChanged: (Boolean) -> Unit = { hasFocus -> postMessage(AccountPersonalizationMessage.BirthdayFocusChanged(hasFocus)) }
    val onBirthdayChanged: (day: Int?, month: Month?, year: Int?) -> Unit = { day, month, year ->
        postMessage(AccountPersonalizationMessage.BirthdayChanged(day, month, year))
    }
    /**
     * Declared var, so the click handler can be replaced after construction; it navigates with the
     * DateField's own navigator.
     */
    var onMonthClicked: (DateField) -> Unit = { showMonthSelector(it.navigator) }
    val onBirthdayEditorAction: (DateField, Int, KeyEvent?) -> Boolean =
            { view, actionId, _ ->
                when (actionId) {
                    // Only the done action is consumed; any other action returns false so the
                    // default editor handling still runs.
                    EditorInfo.IME_ACTION_DONE -> {
                        clearFocus(view)
                        true
                    }
                    else -> false
                }
            }
    /**
     * When the selection is cleared or an unknown id is checked, the mapping yields null and no
     * message is posted, though focus is still cleared.
     */
    val onGenderSelectorChanged = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (group != null)
            clearFocus(group)
        when (checkedId) {
            R.id.gender_female -> Gender.FEMALE
            R.id.gender_male -> Gender.MALE
            R.id.gender_non_binary -> Gender.NON_BINARY
            R.id.gender_unanswered -> Gender.DONT_ANSWER
            else -> null
        }?.let(::onGenreOptionSelected)
    }
    // endregion

    class AccountPersonalizationVMInstantiator @Inject constructor(
            private val stateMerger: AccountPersonalizationStateMergerImpl,
            private val messageProcessor: AccountPersonalizationMessageProcessorImpl,
            private val argumentsProvider: Provider<AccountPersonalizationArguments>,
            private val textFormatter: TextFormatter,
            private val registryAnalytics: RegistryAnalytics
    ) : Instantiator<AccountPersonalizationVM> {
        /**
         * The arguments provider is queried on each creation, so every new view model gets the
         * arguments current at that moment.
         */
        override fun createInstance(): AccountPersonalizationVM {
            return AccountPersonalizationVM(stateMerger, messageProcessor, argumentsProvider.get(), textFormatter, registryAnalytics)
        }
    }

    /**
     * Focus is looked up from the root view, so any view in the hierarchy works as the argument;
     * if nothing has focus, nothing happens.
     */
    private fun clearFocus(view: View) {
        view.rootView.findFocus()?.let {
            it.hideKeyboard()
            it.clearFocus()
        }
    }
}
