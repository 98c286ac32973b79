/*
 * Serves purchase conditions built from preferences and the selected country's config, and
 * refreshes the stored refund values from the server. The getters recompute on every access, so
 * purchaseConditions shows whatever the last successful refresh stored. The refresh checks that
 * setup is done, then that the shop is online, then that the country code is not blank, before it
 * calls the network. Each failure maps to a domain error.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.data.repositories

import com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote.PurchaseConditionsService
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.DownloadPurchaseConditionsError
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.InitialConfigurationNotDone
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsError
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.ShopOnlineNotAvailable
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.repositories.PurchaseConditionsRepo
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import javax.inject.Inject
import timber.log.Timber

class PurchaseConditionsRepoImpl @Inject constructor(
    private val purchaseConditionsService: PurchaseConditionsService,
    private val preferencesHelper: PreferencesHelper,
    private val configRepo: ConfigRepo
) : PurchaseConditionsRepo {

    /**
     * A stored amount of -1 means there is no threshold, so it becomes null.
     */
    override val freeShippingOver: Int?
        get() = configRepo.selectedCountry?.freeShippingMinAmount?.toInt()?.takeUnless { it.isInvalid() }

    /**
     * Any stored value other than "free", including a missing one, becomes "easy".
     */
    override val refundType: String
        get() = if (preferencesHelper.getRefundType() == "free") "free" else "easy"

    /**
     * Falls back to 30 days when the stored time holds the -1 marker.
     */
    override val refundTime: Int
        get() = preferencesHelper.getRefundTime().takeUnless { it.isInvalid() } ?: 30

    /**
     * A null or blank format comes back as null, so callers only get a usable string.
     */
    override val currencyFormat: String?
        get() = configRepo.selectedCountry?.currency?.format.takeIf { !it.isNullOrBlank() }

    override val purchaseConditions: PurchaseConditionsModel
        get() = PurchaseConditionsModel(
            freeShippingOver = freeShippingOver,
            refundType = refundType,
            refundTime = refundTime,
            currencyFormat = currencyFormat
        )

    override fun refreshLocalWithRemotePurchaseConditions(): Either<PurchaseConditionsError, NoParameter> {
        if (!preferencesHelper.isInitialConfigurationDone()) {
            Timber.w("Initial configuration not done yet. Skip refresh local with remote purchase conditions")
            return Either.Left(InitialConfigurationNotDone)
        }

        // Only an explicit false stops here. A null country or a null flag passes on to the
        // country code check.
        if (configRepo.selectedCountry?.online == false) {
            Timber.w("Shop online not available for the current country. Skip refresh local with remote purchase conditions")
            return Either.Left(ShopOnlineNotAvailable)
        }

        // A missing or blank country code skips the network call and reports a download error.
        return (configRepo.selectedCountry?.mangoCode ?: "")
            .takeUnless { it.isBlank() }
            ?.let { mangoCountryCode ->
                when (val response = purchaseConditionsService.getPurchaseConditions(mangoCountryCode)) {
                    is Either.Left -> {
                        // The service's code and message are only logged. Callers get a generic
                        // download error.
                        Timber.e(response.a.message)
                        Either.Left(DownloadPurchaseConditionsError)
                    }
                    is Either.Right -> {
                        // Only the refund type and time are stored. The country code in the
                        // response is ignored.
                        preferencesHelper.storePurchaseConditions(
                            response.b.refundType,
                            response.b.refundTime
                        )
                        Either.Right(NoParameter)
                    }
                }
            } ?: Either.Left(DownloadPurchaseConditionsError)
    }

    // -1 marks a missing value
    private fun Number.isInvalid(): Boolean = this == -1
}
