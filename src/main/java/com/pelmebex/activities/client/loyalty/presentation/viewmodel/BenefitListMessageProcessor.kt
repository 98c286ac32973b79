/*
 * Turns each benefits message into a finite stream of commands on a coroutine channel. A load
 * message sends ShowLoading, then ShowData or ShowError depending on the repository result, then
 * HideLoading. StartRecovery reads the current logical state and replays the message stored on its
 * error.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.core.presenters.async.AsyncMessageProcessor
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import timber.log.Timber

class BenefitListMessageProcessor @Inject constructor(
    private val loyaltyRepo: LoyaltyRepo
) : AsyncMessageProcessor<BenefitsMessageType, BenefitsCommandType, BenefitsLogicalState> {

    override fun CoroutineScope.processMessage(
        context: StateMachineContext<BenefitsLogicalState>,
        message: BenefitsMessageType
    ): ReceiveChannel<BenefitsCommandType> {
        // produce closes the returned channel once processMessage returns, so each message yields
        // an ordered sequence of commands that ends.
        return produce(CoroutineName("benefit-list-processor")) {
            processMessage(this, message, context)
        }
    }

    private suspend fun processMessage(
        scope: ProducerScope<BenefitsCommandType>,
        message: BenefitsMessageType,
        context: StateMachineContext<BenefitsLogicalState>
    ) {
        // Any message other than the three handled here sends no commands, so its channel closes
        // empty.
        when (message) {
            is BenefitsMessageType.LoadAdvantages -> updateAdvantageList(scope)
            is BenefitsMessageType.LoadPromotions -> updatePromotionsList(scope)
            BenefitsMessageType.StartRecovery -> {
                val err: BenefitsError? = context.getCurrentState().error
                if (err != null) {
                    // Recurses with the error's recoveryCommand on the same scope, so the retried
                    // load's commands go into this message's channel.
                    processMessage(scope, err.recoveryCommand, context)
                } else {
                    Timber.w("Requested recovery, but we're not in error state!!")
                }
            }
            else -> {}
        }
    }

    private suspend fun updateAdvantageList(scope: ProducerScope<BenefitsCommandType>) {
        // HideLoading is sent after both the success path and the failure path, so every load ends
        // with it.
        scope.send(BenefitsCommandType.ShowLoading)
        loyaltyRepo.getBenefits().onSuccess { info ->
            scope.send(BenefitsCommandType.ShowData(info))
        }.onFailure { err ->
            Timber.e(err, "Error getting loyalty advantages")
            // The typed error sent here is what StartRecovery later reads from the state to choose
            // its retry.
            scope.send(BenefitsCommandType.ShowError(BenefitsError.GetAdvantagesError))
        }
        scope.send(BenefitsCommandType.HideLoading)
    }

    private suspend fun updatePromotionsList(scope: ProducerScope<BenefitsCommandType>) {
        // Same sequence as updateAdvantageList, but it calls getPromotions and reports
        // GetPromotionsError.
        scope.send(BenefitsCommandType.ShowLoading)
        loyaltyRepo.getPromotions().onSuccess { info ->
            scope.send(BenefitsCommandType.ShowData(info))
        }.onFailure { err ->
            Timber.e(err, "Error getting loyalty promotions")
            scope.send(BenefitsCommandType.ShowError(BenefitsError.GetPromotionsError))
        }
        scope.send(BenefitsCommandType.HideLoading)
    }

}
