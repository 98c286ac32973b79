/*
 * Fetches product recommendations for a filled or an empty shopping bag and passes any non-empty
 * result to the bag as a display command. Each public call checks its own feature switch, then
 * launches a coroutine in the shared scope to run the matching use case. A successful result with
 * at least one item goes to sendCommand, which sends BagCommand.SetDisplayRecommendations on the
 * channel.
 */
package com.pelmebex.activities.checkout.bag.recommendations.presentation

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.activities.recommendations.domain.usecase.GetEmptyShoppingBagRecommendationsUseCase
import com.pelmebex.activities.recommendations.domain.usecase.GetShoppingBagRecommendationsUseCase
import com.pelmebex.core.featureswitch.FeatureSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Encapsulates the calls to get recommendations when working with recommendations features.
 */
internal class RecommendationsWorker(
    private val scope: CoroutineScope,
    private val commandChannel: SendChannel<BagCommand>,
    private val featureSwitch: FeatureSwitch,
    private val getShoppingBagRecommendationsUseCase: GetShoppingBagRecommendationsUseCase,
    private val getEmptyShoppingBagRecommendationsUseCase: GetEmptyShoppingBagRecommendationsUseCase,
) : RecommendationsGatherer {

    override fun getShoppingBagRecommendations() {
        // Returns before launching anything when the switch is off, so no use case runs and no
        // command is sent.
        if (!featureSwitch.isBagRecommendationsEnabled)
            return

        scope.launch {
            // Only success is handled, so a failed result sends nothing.
            getShoppingBagRecommendationsUseCase.invoke().onSuccess { productRecommendations ->
                if (productRecommendations.items.isNotEmpty())
                    // Zero items issue no display command.
                    sendCommand(productRecommendations)
            }
        }
    }

    override fun getEmptyShoppingBagRecommendations() {
        // Same flow as the filled-bag call, but gated by the empty-bag switch instead.
        if (!featureSwitch.isEmptyBagRecommendationsEnabled)
            return

        scope.launch {
            getEmptyShoppingBagRecommendationsUseCase.invoke().onSuccess { productRecommendations ->
                if (productRecommendations.items.isNotEmpty())
                    sendCommand(productRecommendations)
            }
        }
    }

    /**
     * Sends the command to display the given recommendations.
     */
    private fun sendCommand(productRecommendations: ProductRecommendations) {
        scope.launch {
            // displayOnEmptyBag reads the empty-bag switch when the command is sent, not which
            // call produced the items, so filled-bag results also carry true when that switch is
            // on.
            commandChannel.send(
                BagCommand.SetDisplayRecommendations(
                    recommendedItems = productRecommendations.items,
                    displayOnEmptyBag = featureSwitch.isEmptyBagRecommendationsEnabled
                )
            )
        }
    }
}
