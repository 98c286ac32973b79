/*
 * Decides whether one more product still fits the cart limits from settings, by comparing the
 * enabled bag items with the maximum unit count and the maximum total amount. A breached limit is
 * thrown as a BagLimitError and comes back as a failed Result.
 */
package com.pelmebex.activities.plp.domain

import com.pelmebex.activities.checkout.bag.domain.entities.BagLimitError
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

class CheckBagLimitsUseCase @Inject constructor(
    private val bagDao: BagDao,
    private val settingsRepository: SettingsRepository,
) {
    suspend operator fun invoke(productItem: ProductItem): Result<Unit> {
        return try {
            val settings = settingsRepository.get()
            val items = bagDao.getItems(ShoppingBagQueryParams.enabledItemsQuery().create())
            // The total already includes the candidate's current price: items at 30 and 20 plus a
            // product at 15 give 65, which is then compared with maxAmount.
            val currentTotal = items.sumOf { bagGarment ->
                bagGarment.findPrice().actualPrice
            } + productItem.price.currentPrice
            val currentItemsSize = items.size
            val maxUnits = settings.cart.maxUnits
            val maxAmount = settings.cart.maxAmount
            // The unit limit is checked first and counts bag entries without the new product, so
            // with maxUnits 10 a bag holding ten items already fails. The amount is tested only if
            // the unit check passes.
            if (currentItemsSize >= maxUnits) {
                throw BagLimitError.MaxItemsExceeded(maxUnits.toString())
            } else if (currentTotal > maxAmount) {
                throw BagLimitError.MaxMoneyExceeded(settings.currency.format(maxAmount))
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is propagated instead of being wrapped as a failure
            throw e
        } catch (e: Throwable) {
            // The limit errors thrown above end up here as failures.
            Result.failure(e)
        }
    }
}
