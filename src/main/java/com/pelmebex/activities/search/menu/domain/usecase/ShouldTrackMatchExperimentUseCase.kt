/*
 * Combines three flows into one boolean that is true only when woman is selected, online sales
 * exist and the banner is null.
 */
package com.pelmebex.activities.search.menu.domain.usecase

import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBanner
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ShouldTrackMatchExperimentUseCase @Inject constructor() {
    /**
     * Nothing is emitted until all three flows have emitted once, and repeated values are dropped,
     * so results of true, true, false emit true, false.
     */
    operator fun invoke(
        isWomanSelectedFlow: Flow<Boolean>,
        hasOnlineSalesFlow: Flow<Boolean>,
        customerAcquisitionBannerFlow: Flow<CustomerAcquisitionBanner?>
    ) = combine(
        isWomanSelectedFlow,
        hasOnlineSalesFlow,
        customerAcquisitionBannerFlow
    ) { isWomanSelected, hasOnlineSales, banner ->
        isWomanSelected && hasOnlineSales && banner == null
    }.distinctUntilChanged()
}
