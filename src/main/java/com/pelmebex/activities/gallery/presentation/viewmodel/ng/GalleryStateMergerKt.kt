/*
 * Supplies a placeholder gallery data source with no initial items. Every page request completes
 * empty, whatever its offset and size, and analytics go to a disabled client. The state merger
 * starts from this source.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

import com.pelmebex.activities.utils.analytic.ListAnalyticsClient
import com.pelmebex.activities.utils.analytic.disabledAnalyticClient
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal val EmptyPageFactory : GalleryDataSource = object : GalleryDataSource, ListAnalyticsClient<ExtendedGarment> by disabledAnalyticClient() {
    override val initialData: List<ExtendedGarment> = emptyList()

    override fun nextPageObservable(startOffset: Int, pageSize: Int): Publisher<out ExtendedGarment> = Flowable.empty()
}
