/*
 * Runs the message handling for a subscription-lines screen, turning each message into commands
 * for the state machine while sending screen changes through a separate navigation channel. Init
 * fills a selection map with every line checked, emits it, shows a confirmation snackbar and
 * stores the form config. Checkbox changes update that map. Submit either saves the checked lines
 * and default shop, with an error dialog that can retry, or goes straight on to account
 * personalization. Both lateinit fields are set only by Init, so Init must be handled before any
 * change or submit message.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.impl

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.navigation.accountConfirmedSnackBarDestination
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.client.account.registry.presentation.navigation.registryErrorDialogDestination
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesCommand
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesLogicalState
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesMessage
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesMessageProcessor
import com.pelmebex.activities.customer.domain.usecase.modify.ModifyCustomerUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.processors.DialogResult
import com.pelmebex.core.navigator.processors.dialogResponseProcessor
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.LineModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

import timber.log.Timber

class SubscriptionLinesMessageProcessorImpl @Inject constructor(
    private val modifyAccountUseCase: ModifyCustomerUseCase,
    private val registryAnalytics: RegistryAnalytics,
    private val analyticsHelper: AnalyticsHelper,
    private val setSelectedShopUseCase: SetSelectedShopUseCase
) : SubscriptionLinesMessageProcessor,
    CoroutineResultsHandler by standardCoroutinesResultHandler() {

    /**
     * Channel() has rendezvous capacity, so every navigation send suspends the handling coroutine
     * until the navigation side takes the destination.
     */
    private val navigationChannel = Channel<TargetDestination>()
    /**
     * Keyed by LineModel. Reading it before Init throws UninitializedPropertyAccessException.
     */
    private lateinit var linesSelection: MutableMap<LineModel, Boolean>
    private lateinit var personalizeAccountFormConfig: PersonalizeAccountFormConfig

    override fun navigationChannel(): ReceiveChannel<TargetDestination> = navigationChannel

    /**
     * Each message gets its own produce coroutine. Its command channel closes once that message's
     * handling, including any dialog wait or retry, finishes.
     */
    override fun CoroutineScope.processMessage(
        context: StateMachineContext<SubscriptionLinesLogicalState>,
        message: SubscriptionLinesMessage
    ): ReceiveChannel<SubscriptionLinesCommand> = produce(
        context = CoroutineName("subscription-lines-message-processor")
    ) {
        when (message) {
            is SubscriptionLinesMessage.Init -> onInit(message.lines, message.personalizeAccountFormConfig)
            is SubscriptionLinesMessage.SubscriptionLineChanged -> onSubscriptionChanged(
                message.line,
                message.checked
            )
            SubscriptionLinesMessage.SubmitButtonClicked -> onSubmit()
        }
    }

    internal suspend fun ProducerScope<SubscriptionLinesCommand>.onInit(
        lines: List<LineModel>,
        formConfig: PersonalizeAccountFormConfig
    ) {
        // Every line starts checked, e.g. [A, B] gives {A=true, B=true}. Duplicate lines collapse
        // into one entry, and the map keeps the insertion order of the list.
        linesSelection = lines.map { it to true }.toMap().toMutableMap()
        send(SubscriptionLinesCommand.SetItems(linesSelection.toList()))

        // The form config is assigned only after the snackbar send resumes, so a submit handled
        // before then would find it unset.
        showAccountConfirmationMessage()

        personalizeAccountFormConfig = formConfig
    }

    internal fun onSubscriptionChanged(line: LineModel, checked: Boolean) {
        // A line that Init did not supply is added as a new entry rather than rejected.
        linesSelection[line] = checked
    }

    private fun getDefaultShopId(selection: Map<LineModel, Boolean>): String {
        val selectedIds = selection.filterValues { it }.map { it.key.id }
        // Takes the first checked line in map order and lowercases its id. For example,
        // {A("ES")=false, B("PT")=true} gives "pt". With nothing checked, it falls back to an
        // empty string.
        return selectedIds.firstOrNull()?.lowercase() ?: ""
    }

    private suspend fun setDefaultShop(selection: Map<LineModel, Boolean>) {
        setSelectedShopUseCase(Brand.Id[getDefaultShopId(selection)])
    }

    internal suspend fun ProducerScope<SubscriptionLinesCommand>.onSubmit() {
        // Saving happens only when at least one line is unchecked. For example, {A=true, B=false}
        // saves A's id, and all unchecked saves an empty list. When every line stays checked,
        // nothing is saved.
        if (linesSelection.containsValue(false)) {
            setDefaultShop(linesSelection)

            saveSubscriptionLines(linesSelection, linesSelection.filterValues { it }.map { it.key.id })
        } else {
            navigateToAccountPersonalization()
        }
    }

    private fun sendSubcriptionLinesAnalytics(linesSelection: Map<LineModel, Boolean>) {
        // Ids "1"→true and "2"→false give "1:si|2:no".
        val linesJoint = linesSelection.map { "${it.key.id}:${if (it.value) "si" else "no"}" }.joinToString(separator = "|")
        analyticsHelper.logEvent("customize_account") {
            put("label_2", linesJoint)
        }
    }

    private suspend fun ProducerScope<SubscriptionLinesCommand>.saveSubscriptionLines(
        selection: Map<LineModel, Boolean>,
        newUserSubscriptions: List<String>
    ) {
        // Both branches below clear this flag. On success it is cleared only after navigation has
        // been handed off.
        send(SubscriptionLinesCommand.SetProcessing(true))
        val result = modifyAccountUseCase(
            ModifyCustomerUseCase.Param(newUserSubscriptions)
        )

        // The call counts as a success only when the Result succeeded and holds AccountModified.
        // Any other value goes to the error path.
        if (result.isSuccess && result.getOrNull() is ModifyAccountResult.AccountModified) {
            sendSubcriptionLinesAnalytics(selection)
            registryAnalytics.onSubscriptionsChanged(selection)
            navigateToAccountPersonalization()

            send(SubscriptionLinesCommand.SetProcessing(false))
        } else {
            Timber.e("Failed to save subscription lines.")
            send(SubscriptionLinesCommand.SetProcessing(false))
            // The flag is cleared first so the screen is not left busy while the dialog waits.
            // Each accepted retry calls saveSubscriptionLines again with the same arguments.
            showErrorDialog(selection, newUserSubscriptions)
        }
    }

    // Retries the save when the user accepts the error dialog.
    private suspend fun ProducerScope<SubscriptionLinesCommand>.showErrorDialog(
        selection: Map<LineModel, Boolean>,
        newUserSubscriptions: List<String>
    ) {
        // The dialog is sent first, then a result processor for its token is registered and
        // awaited.
        navigationChannel.send(registryErrorDialogDestination)
        val result = addResultProcessor(
            registryErrorDialogDestination.createResultToken(),
            dialogResponseProcessor()
        ).awaitResult()

        when (result) {
            // Any answer other than Accepted ends handling without saving or navigating.
            DialogResult.Accepted -> saveSubscriptionLines(selection, newUserSubscriptions)
            else -> Unit
        }
    }

    private suspend fun navigateToAccountPersonalization() {
        navigationChannel.send(
            destinationsToRegistry {
                // Reads the config stored by Init, so reaching here before Init throws.
                getAccountPersonalizationDestination(
                    formConfig = personalizeAccountFormConfig,
                    skipConfirmationMessage = true
                )
            }
        )
    }

    private suspend fun showAccountConfirmationMessage() {
        navigationChannel.send(accountConfirmedSnackBarDestination(SnackbarDestination.Duration.SHORT))
    }
}
