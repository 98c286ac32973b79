/*
 * Picks which variant of the few-units-left copy experiment to show, and sends one A/B analytic
 * event when the experiment is enabled and at least one size item is low on units. The variant is
 * read from remote config on first access and then cached for that instance. The enabled flag is
 * re-read on every tracking call. Tracking runs on the work dispatcher and checks the size items
 * in order, stopping at the first low-stock one.
 */
package com.pelmebex.activities.sheetselector.domain

import com.pelmebex.activities.core.AppThreadingModel
import com.pelmebex.activities.core.abtesting.Experiment
import com.pelmebex.activities.core.abtesting.StandardABVariant
import com.pelmebex.activities.core.abtesting.expectedVariantMatcher
import com.pelmebex.activities.core.abtesting.defaultStandardABVariant
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.activities.core.util.RemoteConfigManager
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.StockState

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A helper class for the `FewUnitsLeftCopyExperiment`.
 *
 * It helps with two things:
 * - determining whether the experiment is currently live, and which variant to show
 * - checking if an A/B test analytic event needs to be sent
 */
@Reusable
class FewUnitsLeftCopyExperimentHelper @Inject constructor(
    private val computeStockStateUseCase: ComputeStockStateUseCase,
    private val remoteConfigManager: RemoteConfigManager,
    private val mangoTracker: MangoTracker,
    private val appThreadingModel: AppThreadingModel
) {
    private val targetExperiment = Experiment.FewUnitsLeftCopyExperiment

    /**
     * Any variant that the matcher does not accept as NewVariant falls back to
     * defaultStandardABVariant.
     */
    val selectedVariant: StandardABVariant
            by lazy {
                val selectedVariant = remoteConfigManager
                    .getExperimentStatus(Experiment.FewUnitsLeftCopyExperiment)
                    .variant
                if (expectedVariantMatcher(StandardABVariant.NewVariant).matchesVariant(selectedVariant)) {
                    StandardABVariant.NewVariant
                } else {
                    defaultStandardABVariant
                }
            }

    suspend fun sendTrackingIfMatchesConditions(items: Collection<BottomSheetItem>) {
        withContext(appThreadingModel.workDispatcher) {
            if (isExperimentLive()) {
                // withContext waits for this child coroutine, so the call suspends until the scan
                // and any event are finished.
                launch {
                    for (item in items.filterIsInstance<SizeBottomSheetItem>()) {
                        // A failed stock lookup counts as good stock
                        val stockState = computeStockStateUseCase(item).getOrDefault(StockState.GoodStock)

                        if (stockState is StockState.LowUnits) {
                            mangoTracker.sendSafeSingleEvent {
                                MangoEvent.ABAnalyticEvent(targetExperiment)
                            }
                            // Stopping here limits each call to at most one event, however many
                            // items are low.
                            break
                        }
                    }
                }
            }
        }
    }

    private fun isExperimentLive(): Boolean {
        return remoteConfigManager.getExperimentStatus(targetExperiment).enabled
    }
}
