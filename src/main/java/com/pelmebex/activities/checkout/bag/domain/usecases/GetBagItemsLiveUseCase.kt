/*
 * Exposes the bag's contents as a live stream by merging two DAO streams, one of enabled items and
 * one of disabled items, into a single Results list.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.activities.domain.usecase.BaseLiveDataUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.model.garment.BagGarment
import io.reactivex.Flowable
import javax.inject.Inject

class GetBagItemsLiveUseCase @Inject constructor(
    threadingModel: AppThreadingModel,
    private val bagDao: BagDao
) : BaseLiveDataUseCase<NoParameter, GetBagItemsLiveUseCase.Results>(threadingModel) {

    class Results(val items: List<BagGarment>)

    override fun obtainLiveStream(params: NoParameter): Flowable<out Results> {
        val enabledItems = bagDao.getItemStream(ShoppingBagQueryParams.enabledItemsQuery().create())
        val disabledItems = bagDao.getItemStream(ShoppingBagQueryParams.disabledItemsQuery().create())
        /**
         * Emits nothing until both streams have produced a first list; afterwards any change in
         * either list re-emits, with enabled items always ahead of disabled ones.
         */
        return Flowable.combineLatest(enabledItems, disabledItems, { enabled, disabled ->
            Results(enabled + disabled)
        })
    }
}
