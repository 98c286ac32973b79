/*
 * Keeps the two recommendation use cases so that callers only supply per-screen collaborators when
 * building a worker.
 */
package com.pelmebex.activities.checkout.bag.recommendations.presentation

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.recommendations.domain.usecase.GetEmptyShoppingBagRecommendationsUseCase
import com.pelmebex.activities.recommendations.domain.usecase.GetShoppingBagRecommendationsUseCase
import com.pelmebex.core.featureswitch.FeatureSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class RecommendationsGathererWorkerFactory(
    private val getShoppingBagRecommendationsUseCase: GetShoppingBagRecommendationsUseCase,
    private val getEmptyShoppingBagRecommendationsUseCase: GetEmptyShoppingBagRecommendationsUseCase
) {
    /**
     * Each call builds a new RecommendationsWorker around the given scope, command channel and
     * feature switch. The factory stores none of them, so their lifetime stays with the caller.
     */
    fun create(
        scope: CoroutineScope,
        channel: SendChannel<BagCommand>,
        featureSwitch: FeatureSwitch
    ): RecommendationsGatherer =
        RecommendationsWorker(
            scope,
            channel,
            featureSwitch,
            getShoppingBagRecommendationsUseCase,
            getEmptyShoppingBagRecommendationsUseCase
        )
}
