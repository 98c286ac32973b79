/*
 * Turns phone-prefix screen messages into commands for a state machine. Loading fetches prefixes
 * and builds a list grouped by first letter with headers, filter mode is switched on and off, and
 * text changes switch the displayed list between that grouped list and a flat filtered one. Each
 * message is handled in its own produce coroutine, which reads the current logical state once at
 * its start; later messages read phonePrefixes and classifiedItems from that state. Text matching
 * uses the locale provider's input collator, so matches follow collator equality rather than exact
 * characters.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.impl

import com.pelmebex.activities.client.phoneprefixes.domain.GetPhonePrefixesUseCase
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixCommand
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixItem
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixLogicalState
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixMessage
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixMessageProcessor
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.core.util.UserInputLocaleProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce

/**
 * Result handling is delegated to the given handler; the injected constructor supplies
 * standardCoroutinesResultHandler().
 */
class ChoosePhonePrefixMessageProcessorImpl(
    coroutineResultsHandler: CoroutineResultsHandler,
    private val getPhonePrefixesUseCase: GetPhonePrefixesUseCase,
    private val userInputProvider: UserInputLocaleProvider,
) : ChoosePhonePrefixMessageProcessor,
    CoroutineResultsHandler by coroutineResultsHandler {

    /* Constructor */

    @Inject
    constructor(
        getPhonePrefixesUseCase: GetPhonePrefixesUseCase,
        userInputProvider: UserInputLocaleProvider,
    ) : this(
        standardCoroutinesResultHandler(),
        getPhonePrefixesUseCase,
        userInputProvider
    )

    /* Methods */

    override fun CoroutineScope.processMessage(
        context: StateMachineContext<ChoosePhonePrefixLogicalState>,
        message: ChoosePhonePrefixMessage,
    ) =
        produce<ChoosePhonePrefixCommand>(CoroutineName("choose-phone-prefix-message-processor")) {
            // The state is read once, so every branch below works from this one reading even if
            // the state changes while commands are being sent.
            val state = context.getCurrentState()

            when (message) {
                ChoosePhonePrefixMessage.LoadData ->
                    loadData()

                ChoosePhonePrefixMessage.BeginFilterMode ->
                    send(ChoosePhonePrefixCommand.SetFilterState(true))

                // The full grouped list is restored before filter mode is switched off, so the
                // filtered results do not stay on screen.
                ChoosePhonePrefixMessage.EndFilterModeChanged -> {
                    send(ChoosePhonePrefixCommand.SetDisplayedItems(state.classifiedItems))
                    send(ChoosePhonePrefixCommand.SetFilterState(false))
                }

                is ChoosePhonePrefixMessage.TextChanged ->
                    filterData(
                        constraint = message.constraint.orEmpty(),
                        phonePrefixes = state.phonePrefixes,
                        classifiedItems = state.classifiedItems
                    )
            }
        }

    private suspend fun ProducerScope<ChoosePhonePrefixCommand>.loadData() {
        val phonePrefixModels = getPhonePrefixes()

        // A failed use case and an empty result both end here, because getPhonePrefixes turns any
        // failure into an empty list.
        if (phonePrefixModels.isEmpty()) {
            send(ChoosePhonePrefixCommand.SetError)
        } else {
            val classifiedItems = buildClassifiedItems(phonePrefixModels)

            // SetData carries both the raw models and the grouped items, which later filtering and
            // ending filter mode read back from the state.
            send(
                ChoosePhonePrefixCommand.SetData(
                    phonePrefixModels,
                    classifiedItems
                )
            )

            send(
                ChoosePhonePrefixCommand.SetDisplayedItems(classifiedItems)
            )
        }
    }

    /**
     * Any failure from the use case becomes an empty list.
     */
    private suspend fun getPhonePrefixes(): List<PhonePrefixModel> =
        getPhonePrefixesUseCase()
            .getOrElse { listOf() }

    private suspend fun ProducerScope<ChoosePhonePrefixCommand>.filterData(
        constraint: String,
        phonePrefixes: List<PhonePrefixModel>,
        classifiedItems: List<ChoosePhonePrefixItem>,
    ) {
        // An empty constraint, including null text mapped by orEmpty, shows the grouped list with
        // headers. Any other constraint shows a flat list with no headers.
        when (constraint.isEmpty()) {
            true -> {
                send(ChoosePhonePrefixCommand.SetDisplayedItems(classifiedItems))
            }

            false -> {
                send(
                    ChoosePhonePrefixCommand.SetDisplayedItems(
                        buildFilteredItems(
                            constraint,
                            phonePrefixes
                        )
                    )
                )
            }
        }
    }

    private fun buildClassifiedItems(phonePrefixes: List<PhonePrefixModel>): List<ChoosePhonePrefixItem> =
        buildList {
            // groupBy keeps the order in which letters first appear and keeps the input order
            // inside each group, so headers are not sorted here. For example, Chile, Austria,
            // Canada gives header C, Chile, Canada, then header A, Austria. Every
            // countryDescription must be non-empty, since first() throws on an empty string.
            phonePrefixes
                .groupBy { phonePrefixModel ->
                    phonePrefixModel.countryDescription.first().uppercaseChar()
                }
                .forEach { (letter, phonePrefixItems) ->
                    add(ChoosePhonePrefixItem.Header(label = Simple.ConstantText(letter.toString())))
                    // Each group's models follow its header directly.
                    phonePrefixItems.forEach { addPrefix ->
                        add(ChoosePhonePrefixItem.PhonePrefix(addPrefix))
                    }
                }
        }

    private fun buildFilteredItems(
        constraint: String,
        phonePrefixes: List<PhonePrefixModel>,
    ): List<ChoosePhonePrefixItem> =
        phonePrefixes
            .filter { phonePrefix ->
                contains(
                    source = phonePrefix.countryDescription,
                    target = constraint
                )
            }
            .map { phonePrefixModel -> ChoosePhonePrefixItem.PhonePrefix(phonePrefixModel) }

    // Locale-aware substring search using the current input collator
    private fun contains(
        source: String,
        target: String,
    ): Boolean {
        // A longer target cannot fit in any window, and this check also keeps the window count at
        // one or more.
        if (target.length > source.length) {
            return false
        }

        val collator = userInputProvider.currentInputCollator
        // For source "Spain" (5) and target "ai" (2), there are 4 windows: "Sp", "pa", "ai", "in".
        // The match is found at start index 2.
        val possibleSubstringCount = source.length - target.length + 1

        for (startIndex in 0 until possibleSubstringCount) {
            val sourceSubstring = source.substring(startIndex, startIndex + target.length)
            // The collator's equals uses its own strength, so, depending on that strength, windows
            // differing only in case or accents can count as equal.
            val strictComparisonResult = collator.equals(sourceSubstring, target)

            if (strictComparisonResult) {
                return true
            }
        }

        return false
    }
}
