/*
 * Checks the enabled bag items against the item-count and money limits from settings, optionally
 * counting a garment about to be added. computeResult loads the enabled items synchronously, reads
 * the limits from the blocking settings and passes everything to the top-level checkBagLimits.
 * That function throws a BagException on a breach, which is mapped to a BagLimitError holding the
 * broken limit as display text. An empty Results means either no limit was broken or no blocking
 * settings were available.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.checkout.bag.domain.entities.BagLimitError
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.activities.data.local.SyncBagDaoWrapper
import com.pelmebex.activities.data.local.wrapIntoSynchronous
import com.pelmebex.activities.domain.usecase.BaseSingleResultUseCase
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

class CheckBagLimitsUseCase(
    appThreadingModel: AppThreadingModel,
    private val bagDao: SyncBagDaoWrapper,
    private val settingsRepository: SettingsRepository
) :
    BaseSingleResultUseCase<CheckBagLimitsUseCase.Params, CheckBagLimitsUseCase.Results>(
        appThreadingModel
    ) {

    /**
     * Injection constructor; it wraps the raw DAO so the primary constructor receives the
     * synchronous wrapper it calls.
     */
    @Inject
    constructor(
        appThreadingModel: AppThreadingModel,
        bagDao: BagDao,
        settingsRepository: SettingsRepository
    ) : this(appThreadingModel, bagDao.wrapIntoSynchronous(), settingsRepository)

    /**
     * JustCheck tests the bag as it stands; PreInsertCheck also adds the garment's price to the
     * total, which makes the count check use >= instead of >.
     */
    sealed class Params {
        object JustCheck : Params()
        class PreInsertCheck(val garment: ExtendedGarment) : Params()
    }

    data class Results(val bagLimitError: BagLimitError? = null)

    override fun computeResult(params: Params): Results =
        checkBagLimits(
            bagDao.getItemsSync(ShoppingBagQueryParams.enabledItemsQuery().create()),
            params
        )

    private fun generateErrorResults(
        exception: BagException,
        maxItems: String,
        maxMoney: String,
        maxVolume: String
    ): Results {
        val bagLimitError = with(exception) {
            when (this) {
                is BagException.MaxQuantityItemsExceed -> BagLimitError.MaxItemsExceeded(maxItems)
                is BagException.MaxAmountMoneyExceed -> BagLimitError.MaxMoneyExceeded(maxMoney)
            }
        }
        return Results(bagLimitError)
    }

    /**
     * When blocking settings are null, no limits are known and the result is an empty Results.
     */
    private fun checkBagLimits(bagElements: List<BagGarment>, params: Params) = settingsRepository
        .blocking?.run {
            val maxUnits = cart.maxUnits
            val maxAmount = cart.maxAmount
            // Example: a format of "%@ €" with maxAmount 200.0 gives "200.0 €", because the
            // Double's toString is inserted.
            val maxMoney = currency.format.replace("%@", maxAmount.toString())
            val maxVolume = 0
            val maxVolumeText = formatVolumeLiters(maxVolume / 1000.0)
            try {
                checkBagLimits(
                    bagElements,
                    price = getNewItemPriceValue(params),
                    newVolume = getNewItemVolumeValue(params),
                    maxUnits, maxAmount, maxVolume
                )
                Results()
            } catch (ex: BagException) {
                generateErrorResults(ex, maxUnits.toString(), maxMoney, maxVolumeText)
            }
        } ?: Results()

    private fun getNewItemVolumeValue(params: Params) = when (params) {
        Params.JustCheck -> 0.0
        is Params.PreInsertCheck -> params.garment.getVolumeInMilliliters()
    }

    private fun getNewItemPriceValue(params: Params) = when (params) {
        Params.JustCheck -> 0.0
        is Params.PreInsertCheck -> params.garment.selectedColor.price.actualPrice
    }
}
