/*
 * Turns account-personalization screen messages into screen commands and navigation destinations.
 * processMessage sends each message to a handler. The handler changes the form held in this class
 * and emits commands through the producer scope: field attributes, validation errors and
 * processing flags. Navigation goes out on a separate channel. Init must come first, because every
 * handler except Init and Skip reads the lateinit form. Submit validates locally and then calls
 * the modify-customer use case. Its result leads to navigation, to server-side field errors, or to
 * an error dialog whose acceptance retries the save.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.impl

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics
import com.pelmebex.activities.client.account.registry.domain.model.BackPayload
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.logSubmitPersonalizationEvent
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationCommand
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationLogicalState
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationMessage
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationMessageProcessor
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.PersonalizeAccountForm
import com.pelmebex.activities.client.account.registry.presentation.navigation.accountConfirmedSnackBarDestination
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.client.account.registry.presentation.navigation.registryErrorDialogDestination
import com.pelmebex.activities.customer.domain.usecase.modify.ModifyCustomerUseCase
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.processors.DialogResult
import com.pelmebex.core.navigator.processors.dialogResponseProcessor
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import org.threeten.bp.Month
import timber.log.Timber

/**
 * The results handler is delegated to standardCoroutinesResultHandler, which supplies the
 * addResultProcessor call that showErrorDialog uses to wait for the dialog's answer.
 */
class AccountPersonalizationMessageProcessorImpl @Inject constructor(
    private val modifyAccountUseCase: ModifyCustomerUseCase,
    private val registryAnalytics: RegistryAnalytics,
    private val analyticsHelper: AnalyticsHelper,
    private val switch: FeatureSwitch
) : AccountPersonalizationMessageProcessor, CoroutineResultsHandler by standardCoroutinesResultHandler() {

    /**
     * Created with no capacity, so it is a rendezvous channel. Each send suspends the calling
     * handler until the host receives the destination.
     */
    private val navigationChannel = Channel<TargetDestination>()

    /**
     * Assigned only in onInit. Any handler that reads it before Init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var form: PersonalizeAccountForm

    /**
     * Stays false until Init copies the flag in. Both the home and the consent routes pass it on.
     */
    private var hasSubscriptions = false

    override fun navigationChannel(): ReceiveChannel<TargetDestination> = navigationChannel

    /**
     * Each message runs in its own produce coroutine. Commands sent by the handler stream to the
     * caller, and the channel closes when the handler returns.
     */
    override fun CoroutineScope.processMessage(
        context: StateMachineContext<AccountPersonalizationLogicalState>,
        message: AccountPersonalizationMessage
    ) = produce(CoroutineName("account-personalization-message-processor")) {
        when (message) {
            is AccountPersonalizationMessage.Init ->
                onInit(
                    message.personalizeAccountFormConfig,
                    message.showAccountConfirmationMessage,
                    message.hasSubscriptions
                )

            is AccountPersonalizationMessage.NameFocusChanged ->
                onNameFocusChanged(message.hasFocus)

            is AccountPersonalizationMessage.PostalCodeFocusChanged ->
                onPostalCodeFocusChanged(message.hasFocus)

            is AccountPersonalizationMessage.BirthdayFocusChanged ->
                onBirthdayFocusChanged(message.hasFocus)

            is AccountPersonalizationMessage.NameChanged -> onNameChanged(message.newName)
            is AccountPersonalizationMessage.PostalCodeChanged -> onPostalCodeChanged(message.newPostalCode)
            is AccountPersonalizationMessage.BirthdayChanged ->
                onBirthdayChanged(message.newYear, message.newMonth, message.newDay)

            is AccountPersonalizationMessage.GenderOptionSelected -> onGenderOptionSelected(message.gender)
            // These two messages are objects, so they are matched by equality rather than by type.
            AccountPersonalizationMessage.SubmitButtonClicked -> onSubmit()
            AccountPersonalizationMessage.SkipButtonClicked -> onSkip()
        }
    }

    private suspend fun ProducerScope<AccountPersonalizationCommand>.onInit(
        personalizeAccountFormConfig: PersonalizeAccountFormConfig,
        showAccountConfirmationMessage: Boolean,
        hasSubscriptionsFormConfig: Boolean
    ) {
        // A repeated Init replaces the form with a new one built from the config, so earlier input
        // is dropped.
        form = PersonalizeAccountForm(personalizeAccountFormConfig)
        send(
            AccountPersonalizationCommand.SetFieldsAttributes(
                nameAttributes = form.nameAttributes,
                postalCodeAttributes = form.postalCodeAttributes,
                birthdayAttributes = form.birthdayAttributes,
                showBirthdayField = form.showBirthdayField
            )
        )
        // With the rendezvous channel, this suspends until the host takes the snackbar, and only
        // then is the subscriptions flag stored.
        if (showAccountConfirmationMessage) {
            showAccountConfirmationMessage()
        }
        hasSubscriptions = hasSubscriptionsFormConfig
    }

    /**
     * Focus can change whether an error is shown, so all three field errors are sent again, not
     * only this field's.
     */
    private suspend fun ProducerScope<AccountPersonalizationCommand>.onNameFocusChanged(hasFocus: Boolean) {
        form.nameState.onFocusChange(hasFocus)
        updateValidationErrors()
    }

    private suspend fun ProducerScope<AccountPersonalizationCommand>.onPostalCodeFocusChanged(hasFocus: Boolean) {
        form.postalCodeState.onFocusChange(hasFocus)
        updateValidationErrors()
    }

    private suspend fun ProducerScope<AccountPersonalizationCommand>.onBirthdayFocusChanged(hasFocus: Boolean) {
        form.birthdayState.onFocusChange(hasFocus)
        updateValidationErrors()
    }

    private suspend fun ProducerScope<AccountPersonalizationCommand>.onNameChanged(newName: String) {
        form.nameState.text = newName
        updateValidationErrors()
    }

    private suspend fun ProducerScope<AccountPersonalizationCommand>.onPostalCodeChanged(newPostalCode: String) {
        form.postalCodeState.text = newPostalCode
        updateValidationErrors()
    }

    /**
     * Any part may be null while the user is still picking. All three parts are written before
     * validation, so the error reflects the whole triple.
     */
    private suspend fun ProducerScope<AccountPersonalizationCommand>.onBirthdayChanged(
        year: Int?,
        month: Month?,
        day: Int?
    ) {
        with(form.birthdayState) {
            this.year = year
            this.month = month
            this.day = day
        }
        updateValidationErrors()
    }

    /**
     * No command is sent because gender has no validation error. The value is only read at submit.
     */
    private fun onGenderOptionSelected(gender: Gender) {
        form.gender = gender
    }

    /**
     * Analytics are logged before validation, so rejected submits are counted too. Empty text is
     * reported as null through takeIf, for example a name of "" logs as null.
     */
    private suspend fun ProducerScope<AccountPersonalizationCommand>.onSubmit() {
        registryAnalytics.onSaveAccountPersonalizationClicked()
        analyticsHelper.logSubmitPersonalizationEvent(
            name = form.nameState.text.takeIf(String::isNotEmpty),
            showPostalCode = form.postalCodeAttributes.isVisible,
            postalCode = form.postalCodeState.text.takeIf(String::isNotEmpty),
            gender = form.gender,
            showBirthday = form.showBirthdayField,
            birthday = form.birthdayState.date?.toKotlinDate(),
        )
        // Errors are enabled before they are recomputed, so fields the user never touched also
        // show their errors on this first submit.
        enableErrors()
        updateValidationErrors()
        // An invalid form stops here, and its errors are already on screen from the previous step.
        if (!form.isValid()) return
        saveData()
    }

    private fun enableErrors() {
        form.nameState.enableShowError()
        form.postalCodeState.enableShowError()
        form.birthdayState.enableShowError()
    }

    /**
     * Reads no form state, only the subscriptions flag, so it does not touch the lateinit form.
     */
    private suspend fun onSkip() {
        registryAnalytics.onSkipAccountPersonalizationClicked()
        analyticsHelper.logEvent("customize_account_later")
        navigateToHomeOrConsent()
    }

    /**
     * The feature switch picks the consent screen over going back home. Both routes carry the
     * subscriptions flag.
     */
    private suspend fun navigateToHomeOrConsent() {
        when {
            switch.isConsentScreenEnabled -> navigateToConsent()
            else -> navigateToHome()
        }
    }

    /**
     * Returns to the previous screen with a true result and a payload that reports the
     * subscriptions flag.
     */
    private suspend fun navigateToHome() {
        navigationChannel.send(
            GoBackDestinationWithExtras(
                result = true,
                parcelable = BackPayload(hasSubscription = hasSubscriptions)
            )
        )
    }

    private suspend fun navigateToConsent() =
        navigationChannel.send(
            destinationsToRegistry {
                getConsentDestination(hasSubscriptionsFormConfig = hasSubscriptions)
            }
        )

    private suspend fun showAccountConfirmationMessage() {
        navigationChannel.send(
            accountConfirmedSnackBarDestination(SnackbarDestination.Duration.SHORT)
        )
    }

    /**
     * When the birthday field is hidden, its error is forced to null, so a hidden field never
     * shows a message.
     */
    private suspend fun ProducerScope<AccountPersonalizationCommand>.updateValidationErrors() =
        send(
            AccountPersonalizationCommand.SetValidationErrors(
                nameErrorMessage = form.nameState.getErrorMessage(),
                postalCodeErrorMessage = form.postalCodeState.getErrorMessage(),
                birthdayErrorMessage = if (form.showBirthdayField) form.birthdayState.getErrorMessage() else null
            )
        )

    /**
     * Processing is turned on first and turned off on each outcome: after navigation, after
     * marking server errors, or before the failure dialog. Empty strings become null, so a blank
     * postal code reaches the use case as null.
     */
    private suspend fun ProducerScope<AccountPersonalizationCommand>.saveData() {
        send(AccountPersonalizationCommand.SetProcessing(processing = true))
        val name = form.nameState.text.takeIf(String::isNotEmpty)
        val postalCode = form.postalCodeState.text.takeIf(String::isNotEmpty)
        val gender = form.gender
        val birthday = form.birthdayState.date
        modifyAccountUseCase(
            ModifyCustomerUseCase.Param(
                name = name,
                postalCode = postalCode,
                birthday = birthday?.toKotlinDate(),
                gender = gender
            )
        ).onSuccess { modifyAccountResult ->
            when (modifyAccountResult) {
                is ModifyAccountResult.AccountModified -> {
                    // Each flag comes from a null check. For example, a name of "" became null
                    // above, so nameNotEmpty is false.
                    registryAnalytics.onSaveAccountPersonalizationSucceeded(
                        nameNotEmpty = name != null,
                        postalCodeNotEmpty = postalCode != null,
                        birthdayDateNotEmpty = birthday != null,
                        gender = gender
                    )

                    // The processing flag is cleared only after the host has received the
                    // destination, because the navigation send suspends until then.
                    navigateToHomeOrConsent()
                    send(AccountPersonalizationCommand.SetProcessing(processing = false))
                }
                is ModifyAccountResult.ValidationErrors -> onServerValidationErrors(modifyAccountResult.wrongFields)
                is ModifyAccountResult.NoParamsToModify -> {
                    navigateToHomeOrConsent()
                    send(AccountPersonalizationCommand.SetProcessing(processing = false))
                }
            }
        }.onFailure {
            // A failed result from the use case ends here, apart from the success branches above.
            onSaveDataFailure()
        }
    }

    /**
     * Logs the failure, clears the spinner so the form can be used again, and then shows the
     * dialog.
     */
    private suspend fun ProducerScope<AccountPersonalizationCommand>.onSaveDataFailure() {
        Timber.e("Failed to save account data.")
        send(AccountPersonalizationCommand.SetProcessing(processing = false))
        showErrorDialog()
    }

    private suspend fun ProducerScope<AccountPersonalizationCommand>.onServerValidationErrors(
        wrongFields: List<RegistryInputField.ModifyAccount>
    ) {
        send(AccountPersonalizationCommand.SetProcessing(processing = false))
        // An empty list gives no field to mark, so the generic error dialog is shown instead.
        if (wrongFields.isEmpty()) {
            showErrorDialog()
        } else {
            // Each reported field is marked on its own form state. Duplicates just mark the same
            // field again.
            wrongFields.forEach { wrongField ->
                when (wrongField) {
                    RegistryInputField.ModifyAccount.Name -> form.nameState.invalidateTextFromServerSide()
                    RegistryInputField.ModifyAccount.PostalCode -> form.postalCodeState.invalidateTextFromServerSide()
                    RegistryInputField.ModifyAccount.Birthday -> form.birthdayState.invalidateDateFromServerSide()
                    // This form has no email, phone or password fields to mark.
                    else -> Unit
                }
            }
            // Errors are re-sent once, after every field has been marked, rather than once per
            // field.
            updateValidationErrors()
        }
    }

    private suspend fun ProducerScope<AccountPersonalizationCommand>.showErrorDialog() {
        // The dialog is sent first. The handler then suspends until a result arrives under this
        // dialog's token. Each acceptance calls saveData again, which can show the dialog again
        // and nest another wait. Any other answer leaves the form idle with processing already
        // off.
        navigationChannel.send(registryErrorDialogDestination)
        // Accepting the error dialog retries the save
        when (addResultProcessor(
            registryErrorDialogDestination.createResultToken(),
            dialogResponseProcessor()
        ).awaitResult()) {
            DialogResult.Accepted -> saveData()
            else -> Unit
        }
    }
}

/**
 * Copies the date field by field. monthValue runs from 1 to 12, the same month numbering the
 * kotlinx constructor takes, so 2024-03-05 becomes LocalDate(2024, 3, 5).
 */
private fun org.threeten.bp.LocalDate.toKotlinDate(): kotlinx.datetime.LocalDate =
    kotlinx.datetime.LocalDate(year, monthValue, dayOfMonth)
