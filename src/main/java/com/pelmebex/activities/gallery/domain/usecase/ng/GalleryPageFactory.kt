/*
 * Wraps a suspending page loader as a gallery data source and forwards every list-analytics call
 * to the supplied client.
 */
package com.pelmebex.activities.gallery.domain.usecase.ng

import com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryDataSource
import com.pelmebex.activities.utils.analytic.ListAnalyticsClient
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlowable
import org.reactivestreams.Publisher

internal class GalleryPageFactory(
    override val initialData: List<ExtendedGarment>,
    private val pageGetter: suspend (offset: Int, size: Int) -> List<ExtendedGarment>,
    private val analyticClient: ListAnalyticsClient<ExtendedGarment>,
    private val onDataCollected: suspend (List<ExtendedGarment>) -> Unit
) : GalleryDataSource, ListAnalyticsClient<ExtendedGarment> by analyticClient {
    /**
     * The flow is cold, so the loader runs again for each subscriber. Each garment is emitted
     * before the callback gets the whole page, and the callback is skipped if the loader throws.
     */
    override fun nextPageObservable(
        startOffset: Int,
        pageSize: Int
    ): Publisher<out ExtendedGarment> = flow {
        val collectedData = pageGetter(startOffset, pageSize)
        collectedData.forEach { emit(it) }
        onDataCollected(collectedData)
    }.asFlowable()

    /**
     * Reuses the loader, analytics client and callback, so only the initial list differs in the
     * copy.
     */
    fun copyWithInitialDataSet(initialData: List<ExtendedGarment>): GalleryDataSource =
        GalleryPageFactory(initialData, pageGetter, analyticClient, onDataCollected)
}
