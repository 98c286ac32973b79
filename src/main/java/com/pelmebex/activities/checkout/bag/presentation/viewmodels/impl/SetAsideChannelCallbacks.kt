/*
 * Reacts to bag item updates by sending bag commands through a channel, reporting analytics and
 * refreshing the summary, limits, purchase conditions and recommendations. onBagItemsUpdated reads
 * the current logical state and chooses by its kind what to show and report. Then, in one scope,
 * it checks remote visuals and runs the limit check and the purchase conditions load in parallel.
 * It waits for both before refreshing recommendations. Mutable values such as lastBagSize and
 * scrollDispatcher live on the shared processor rather than here.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.createTextDefinition
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.statePayload
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel
import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.core.util.exhaustive

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import timber.log.Timber

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

class SetAsideChannelCallbacks(
    private val stateMachine: StateMachineContext<BagLogicalState>,
    private val processor: BagAsyncStateMessageProcessorImpl,
    private val channel: SendChannel<BagCommand>
) : ItemsGathererCallbacks {

    override suspend fun onBagItemsUpdated() {
        val state = stateMachine.getCurrentState()
        // States without a payload yield an empty list, so the later steps run with no items
        // instead of failing.
        val items = state.statePayload?.bagItems ?: emptyList()
        when (state) {
            is BagLogicalState.EmptyBag -> {
                processor.dismissNotice(channel)
                processor.bagAnalytics.onOpenBagScreen(
                    items = items,
                    summaryModel = SummaryModelPresenter.Empty
                )
            }

            is BagLogicalState.ReadOnlyState -> {
                processor.sendBagShowEvent(state.payload)
                val summary = computeSummaryOfItems(state.payload.bagItems)
                processor.bagAnalytics.onOpenBagScreen(
                    items = items,
                    summaryModel = summary
                )
            }
            is BagLogicalState.EditState -> {
                processor.sendBagShowEvent(state.payload)
                computeSummaryOfItems(state.payload.bagItems)
            }
            else -> {
                // Any other state only logs a warning, and the checks below still run with the
                // items read above.
                Timber.w("Inconsistent state, items updated should've produced state: $state")
            }
        }.exhaustive()

        // coroutineScope makes this call return only after every child started inside it has
        // finished.
        coroutineScope {
            processor.checkRemoteNoBagVisual(channel)

            val checkItems = async {
                checkBagItems(bagGarments = items, command = channel)
            }
            // Waiting here orders the recommendations refresh after both the limit check and the
            // purchase conditions load.
            checkItems.join()

            updateRecommendedItems(bagItems = items)
        }
    }

    override suspend fun displayNoConnectionError() {
        val destination = destinationsToDialog(NoConnectionErrorDestination)
        processor.navigations.send(destination)
    }

    /**
     * Checks the whole bag against its limits and loads the purchase conditions, both at once (the
     * use cases read the stored bag themselves; their commands go to this channel); returns when
     * both are done.
     */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun checkBagItems(bagGarments: List<BagGarment>, command: SendChannel<BagCommand>) = coroutineScope {
        launch(block = CheckFullBagLimitsAction(this@SetAsideChannelCallbacks))
        launch(block = UpdatePurchaseConditionsAction(this@SetAsideChannelCallbacks, stateMachine))
    }

    suspend fun updatePurchaseConditionsModel(
        currentConditions: PurchaseConditionsModel?
    ) {
        // Conditions that are already loaded are kept, and only a null model triggers a fetch.
        if (currentConditions != null) return
        processor.getPurchaseConditionsUseCase().let { model ->
            channel.send(BagCommand.SetPurchaseConditions(model))
            processor.scrollDispatcher = ifNotInSync(RecyclerViewScroll.SmoothScroll(0))
        }
    }

    suspend fun checkFullBagLimits() {
        // Failures are swallowed, so no limit command is sent. Cancellation is rethrown by nothing
        // here but is left out of the error log.
        try {
            val limits = processor.checkBagLimitsUseCase.execute(
                CheckBagLimitsUseCase.Params.JustCheck
            ).await()

            // A null bagLimitError still sends the command with a null msg, so a result is sent
            // even when no limit is exceeded.
            channel.send(
                BagCommand.SetLimitsErrorMessage(
                    msg = limits.bagLimitError?.createTextDefinition()
                )
            )
        } catch (ex: Throwable) {
            if (ex !is CancellationException) {
                Timber.e(ex, "FAiled to get bag limits!!")
            }
        }
    }

    /**
     * Only available items are summarised. For example, 3 items with 1 unavailable produce a
     * summary of 2.
     */
    private suspend fun computeSummaryOfItems(items: List<BagGarment>): SummaryModelPresenter =
        items.filter { it.isAvailable() }.let { availableItems ->
            val summary = processor.getBagSummaryUseCase.execute(availableItems).await()
            // If the coroutine was cancelled while awaiting, the summary is still returned but is
            // neither sent nor recorded in analytics.
            if (coroutineContext.isActive) {
                channel.send(BagCommand.SetSummary(summaryModel = summary))

                processor.bagAnalytics.setBagSummaryProperties(summary)
            }
            summary
        }

    // Recommendations are only refreshed when the number of bag items changed
    fun updateRecommendedItems(bagItems: List<BagGarment>) {
        // For example, replacing one of two items keeps the size at 2, so nothing is fetched.
        if (processor.lastBagSize == bagItems.size) return
        // A null recommendationsWorker skips the fetch, but the new size is still stored.
        if (bagItems.isEmpty())
            processor.recommendationsWorker?.getEmptyShoppingBagRecommendations()
        else
            processor.recommendationsWorker?.getShoppingBagRecommendations()
        // Stored after the request so that the next update with the same count returns early.
        processor.lastBagSize = bagItems.size
    }
}
