/*
 * Turns country-list messages into commands for a state machine. Each message gets its own
 * producer coroutine, which reads the current logical state, runs the matching use case and sends
 * list, loading, error and filter-mode commands back. Selecting a country also pushes a result
 * destination onto a separate navigation channel, which navigationChannel exposes. Filtering is
 * debounced, and only the latest filter job is kept in filterJob, so a newer query cancels the
 * older one. Recovery re-dispatches the message stored on the current error through the same
 * dispatch.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import android.view.ViewConfiguration
import com.pelmebex.activities.client.config.analytic.ConfigAnalytic
import com.pelmebex.activities.client.config.domain.ConfigError
import com.pelmebex.activities.client.config.domain.CountryItemData
import com.pelmebex.activities.client.config.domain.InvalidQueryText
import com.pelmebex.activities.client.config.domain.NoResultsError
import com.pelmebex.activities.client.config.domain.usecase.FilterCountriesUseCase
import com.pelmebex.activities.client.config.domain.usecase.GetClassifiedCountryDataUseCase
import com.pelmebex.activities.client.config.domain.usecase.SelectCountryUseCase
import com.pelmebex.core.navigator.DeliverCustomResultDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.presenters.async.AsyncMessageProcessor
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.selects.select
import timber.log.Timber

class CountryListMessageProcessor @Inject constructor(
    private val getClassifiedCountryDataUseCase: GetClassifiedCountryDataUseCase,
    private val selectCountryUserCase: SelectCountryUseCase,
    private val filterCountriesUseCase: FilterCountriesUseCase,
    private val configAnalytic: ConfigAnalytic,
) : AsyncMessageProcessor<CountryMessageType, CountryCommandType, CountriesLogicalState> {

    /**
     * Holds the pending debounced filter. Each new query cancels and replaces it, and it is
     * cleared when that same job finishes.
     */
    internal var filterJob: Job? = null

    /**
     * A default Channel() has no buffer, so navigateTo suspends until a collector of
     * navigationChannel takes the destination.
     */
    private val outNavigations = Channel<TargetDestination>()


    override fun CoroutineScope.processMessage(
        context: StateMachineContext<CountriesLogicalState>,
        message: CountryMessageType
    ): ReceiveChannel<CountryCommandType> {
        // The produced channel closes only after the block and its launched children complete, so
        // commands sent by debounced filter jobs still reach the consumer.
        return produce(context = CoroutineName("country-list-processor")) {
            processMessage(message, context)
        }
    }

    internal suspend fun ProducerScope<CountryCommandType>.processMessage(
        message: CountryMessageType,
        context: StateMachineContext<CountriesLogicalState>
    ) {
        val currentState = context.getCurrentState()
        when (message) {
            CountryMessageType.LoadCountries -> updateCountryList()

            is CountryMessageType.SelectCountry -> when (currentState.loading) {
                // Ignoring selection while loading stops a second select request from starting
                // during a list load or an earlier selection.
                true -> {/*Do nothing. Loading*/ }
                false -> selectCountry(message.info)
            }

            CountryMessageType.StartRecovery -> when (currentState.error) {
                // The message is only logged here, so no commands are sent and the produced
                // channel closes empty.
                null -> Timber.w("Requested recovery, but we're not in error state!!")
                else -> processMessage(message = currentState.error.recoveryCommand, context = context)
            }

            is CountryMessageType.FilterCountries -> when {
                // With no loaded items there is nothing to filter against, so the query is
                // dropped.
                currentState.items.isEmpty() -> {/*Do nothing*/ }
                else -> performFilter(currentState, message.queryText)
            }

            CountryMessageType.BeginFilterMode -> {
                send(CountryCommandType.SetFilterActive(true))
            }

            CountryMessageType.EndFilterMode -> {
                // Passes the full list as both the source and the visible list with scroll index
                // 0, before filter mode is switched off.
                send(CountryCommandType.SetCountries(currentState.items, 0, currentState.items))
                send(CountryCommandType.SetFilterActive(false))
            }
        }
    }


    private fun ProducerScope<CountryCommandType>.performFilter(
        currentState: CountriesLogicalState,
        queryText: String?
    ) {
        val items = currentState.items
        // Cancelling during the delay discards the stale query, so only a query that stays
        // unchanged for the key repeat delay reaches the use case.
        filterJob?.cancel()
        val job = launch {
            // Debounce the query by the key repeat delay
            delay(ViewConfiguration.getKeyRepeatDelay().toLong())
            // The items are captured from the state at the time the message arrived, not re-read
            // after the delay.
            val params = FilterCountriesUseCase.Params(items, queryText)
            filterCountriesUseCase.execute(params) { result ->
                when (result) {
                    is Either.Left -> when (result.a.target as ConfigError) {
                        // Restores the full list and keeps the state's scroll position, or 0 when
                        // it has none.
                        InvalidQueryText -> {
                            // React to the error and restore the items
                            send(CountryCommandType.SetCountries(items, currentState.scrollTo ?: 0, items))
                            Timber.e("Given text was invalid '%s'", queryText)
                        }
                        NoResultsError -> {
                            Timber.w("Query '%s' produced no results", queryText)
                            // Keeps the source items but shows an empty list.
                            send(CountryCommandType.SetCountries(items, 0, emptyList()))
                        }
                        else -> {}
                    }
                    is Either.Right -> {
                        // Shows the matches from the top and re-asserts filter mode, since this
                        // path may run after filter mode was ended.
                        send(CountryCommandType.SetCountries(items, 0, result.b.results))
                        send(CountryCommandType.SetFilterActive(true))
                    }
                }
            }
        }
        filterJob = job
        // Clears filterJob only if it still holds this job. Example: query "a" starts job A, then
        // "ab" cancels A and stores B. When A completes, filterJob is B, so B is kept.
        launch {
            select<Unit> {
                job.onJoin {
                    if (filterJob === job) filterJob = null
                }
            }
        }
    }


    /**
     * Suspends until the navigation collector receives the destination.
     */
    internal suspend fun navigateTo(destination: TargetDestination) {
        outNavigations.send(destination)
    }

    private suspend fun ProducerScope<CountryCommandType>.selectCountry(countryItem: CountryItemData) {
        // HideLoading is sent after either outcome, so the loading flag that blocks repeat
        // selections is always reset once the use case reports back.
        send(CountryCommandType.ShowLoading)
        val params = SelectCountryUseCase.Param(
            mangoCountryCode = countryItem.mangoCode,
            languageIsoCode = countryItem.language.isoCode,
            skipUpdates = false
        )
        selectCountryUserCase.execute(params) { result ->
            when (result) {
                is Either.Right -> {
                    // Navigation is sent before analytics. Because navigateTo suspends, the
                    // analytics event is logged only after the destination has been taken.
                    navigateTo(destination = DeliverCustomResultDestination(CountrySelectedResult(result.b.success)))
                    configAnalytic.onSelectCountry(
                        isoCode = countryItem.countryIsoCode,
                        language = countryItem.language.isoCode,
                        countryDescriptor = countryItem.analyticsLabel,
                        mangoCountryCode = countryItem.mangoCode
                    )
                }
                is Either.Left -> send(CountryCommandType.ShowError(ChooseCountryError.SelectCountryError(countryItem)))
            }
            send(CountryCommandType.HideLoading)
        }
    }

    internal suspend fun ProducerScope<CountryCommandType>.updateCountryList() {
        // While loading, SelectCountry messages are ignored until HideLoading follows the result
        // below.
        send(CountryCommandType.ShowLoading)
        getClassifiedCountryDataUseCase.execute(NoParameter) { result ->
            when (result) {
                is Either.Right -> send(countryClassification(result.b))
                is Either.Left -> send(CountryCommandType.ShowError(ChooseCountryError.UpdateListError))
            }
            send(CountryCommandType.HideLoading)
        }
    }

    /**
     * Uses the hint index as the initial scroll position and the full country list as both source
     * and visible list.
     */
    internal fun countryClassification(data: GetClassifiedCountryDataUseCase.Results): CountryCommandType =
        CountryCommandType.SetCountries(data.countries, data.currentCountryHintIdx, data.countries)

    override fun navigationChannel(): ReceiveChannel<TargetDestination> = outNavigations
}
