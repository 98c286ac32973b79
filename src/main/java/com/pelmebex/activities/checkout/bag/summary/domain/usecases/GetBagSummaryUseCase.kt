/*
 * Builds the checkout bag summary from the garments in the bag. computeResult reads the settings
 * synchronously and returns NoCountrySale when they are not online. Otherwise it sums the
 * garments' current prices and compares the sum with the free-delivery threshold from the shipment
 * settings. The delivery fee is added only below that threshold, and the total is formatted with
 * the settings' currency. The two injected schedulers are handed to BaseSingleResultUseCase, which
 * decides which thread runs the computation and which receives the result.
 */
package com.pelmebex.activities.checkout.bag.summary.domain.usecases

import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.activities.di.annotation.UsecaseBackgroundThread
import com.pelmebex.activities.di.annotation.UsecaseMainThread
import com.pelmebex.activities.domain.usecase.BaseSingleResultUseCase
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.settings.domain.SettingsRepository
import io.reactivex.Scheduler
import javax.inject.Inject

class GetBagSummaryUseCase @Inject constructor(
    @UsecaseBackgroundThread workThread: Scheduler,
    @UsecaseMainThread uiThread: Scheduler,
    private val settingsRepository: SettingsRepository,
) : BaseSingleResultUseCase<List<BagGarment>, SummaryModelPresenter>(workThread, uiThread) {

    override fun computeResult(params: List<BagGarment>): SummaryModelPresenter {
        // requireNotNull throws IllegalArgumentException with this message when the repository has
        // no settings, so callers must only reach the bag summary once settings exist.
        val settings = requireNotNull(settingsRepository.blocking) {
            "You shouldn't be able to reach this point, if no country is selected"
        }

        if (!settings.online) {
            return SummaryModelPresenter.NoCountrySale
        }
        val actualTotalPrice: Double = params.sumOf { it.findPrice().actualPrice }
        val freeDeliveryPrice = settings.shipment.freeDelivery
        // Reaching the threshold exactly counts as free delivery. For example, garments at 30 and
        // 20 give 50; with a threshold of 60 and a fee of 4, delivery is not free, the difference
        // is 10 and the total is 54.
        val freeDelivery = actualTotalPrice >= freeDeliveryPrice
        val deliveryPrice = settings.shipment.price
        // Once the threshold is reached this value is zero or negative, because it is not clamped.
        val deliveryPriceDifference = freeDeliveryPrice - actualTotalPrice
        val totalPrice = if (!freeDelivery) {
            actualTotalPrice + deliveryPrice
        } else {
            actualTotalPrice
        }
        val totalPriceFormatted = settings.currency.format(totalPrice)

        return SummaryModelPresenter.Regular(
            params.size,
            totalPrice,
            actualTotalPrice,
            freeDelivery,
            deliveryPrice,
            deliveryPriceDifference,
            freeDeliveryPrice,
            totalPriceFormatted
        )
    }
}
