/*
 * Loads the bag once, enabled items followed by disabled items, and wraps either the combined list
 * or any thrown error in a Result.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.core.domain.model.garment.BagGarment
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetBagItemsUseCase @Inject constructor(private val bagDao: BagDao) {

    suspend operator fun invoke(): Result<List<BagGarment>> = try {
        val enabledItems = bagDao.getItems(ShoppingBagQueryParams.enabledItemsQuery().create())
        val disabledItems = bagDao.getItems(ShoppingBagQueryParams.disabledItemsQuery().create())
        Result.success(enabledItems + disabledItems)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
