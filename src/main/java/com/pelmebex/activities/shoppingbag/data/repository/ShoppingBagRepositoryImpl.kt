/*
 * Keeps one observable shopping bag state in step with a remote data source. Each call that
 * returns a cart (refresh, remove, clear, add, apply or cancel a promo code) fetches a bag
 * snapshot over the network and passes it to generateShoppingBag. That method maps the deliveries
 * into bag items, reads currencies and cart limits from settings, and publishes a Success into the
 * shared state flow. Only refresh publishes Loading before its call and Error after a failure; the
 * other methods return failures without changing the published state. Cancellation exceptions are
 * rethrown so coroutine cancellation still propagates.
 */
package com.pelmebex.activities.shoppingbag.data.repository

import com.renrivex.mango.bag.fragment.Deliveries
import com.renrivex.mango.bag.fragment.ItemsFields
import com.renrivex.mango.bag.fragment.PromotionFields
import com.renrivex.mango.bag.fragment.SummaryFields
import com.pelmebex.activities.shoppingbag.data.mappers.toBagId
import com.pelmebex.activities.shoppingbag.data.mappers.toBagItem
import com.pelmebex.activities.shoppingbag.data.mappers.toPromotionalCode
import com.pelmebex.activities.shoppingbag.data.mappers.toShoppingBagSummary
import com.pelmebex.activities.shoppingbag.data.remote.ShoppingBagNetworkDataSource
import com.pelmebex.activities.shoppingbag.domain.model.BagLimitsException
import com.pelmebex.activities.shoppingbag.domain.model.PromotionalCode
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagException
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagLimits
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.getOrNull
import com.pelmebex.product.domain.model.BagId
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class ShoppingBagRepositoryImpl @Inject constructor(
    private val shoppingBagNetworkDataSource: ShoppingBagNetworkDataSource,
    private val settingsRepository: SettingsRepository
) : ShoppingBagRepository {
    /**
     * Holds Loading until the first successful snapshot is published by generateShoppingBag.
     */
    private val _bagResource = MutableStateFlow<Resource<ShoppingBag>>(Resource.Loading)
    override val bagResource: StateFlow<Resource<ShoppingBag>> = _bagResource

    override suspend fun refresh(canApplyPromoCode: Boolean): Result<Unit> {
        val result: Result<Unit> = try {
            // Observers see Loading during the request; generateShoppingBag later replaces it with
            // Success, or the failure handler replaces it with Error.
            _bagResource.update { Resource.Loading }

            // getOrThrow turns a failed network Result into an exception, so the catch blocks
            // below handle it.
            with(shoppingBagNetworkDataSource.findByUser(canApplyPromoCode).getOrThrow().findByUser) {
                generateShoppingBag(
                    deliveries,
                    summary.summaryFields,
                    metadata.limitsExceeded,
                    totalItems,
                    promotion?.promotionFields
                )
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Error is published only on failure, because success has already published its state
        // inside generateShoppingBag.
        return result.onFailure { _bagResource.update { Resource.Error() } }
    }

    override suspend fun getBagItems(): Result<List<BagId>> = try {
        // Reuses the promo flag of the last published bag, which is false while the state is
        // Loading or Error. This method reads items but never updates the published bag.
        val promoCodeApplied = bagResource.value.getOrNull()?.promotionalCode?.isApplied ?: false
        Result.success(
            shoppingBagNetworkDataSource.findByUser(promoCodeApplied).getOrThrow().findByUser
                .deliveries.deliveries.filterNotNull().flatMap { delivery ->
                    delivery.items.filterNotNull().map { it.itemsFields.toBagId(delivery.order) }
                }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun removeItem(id: BagId): Result<Unit> = try {
        // The identifier joins the four fields with no separator, so productId "12", sizeId "3",
        // colorId "45" and lookId "7" give "123457".
        val bagIdentification = "${id.productId}${id.sizeId}${id.colorId}${id.lookId}"
        with(shoppingBagNetworkDataSource.removeItem(bagIdentification).getOrThrow().removeItem) {
            generateShoppingBag(
                deliveries,
                summary.summaryFields,
                metadata.limitsExceeded,
                totalItems,
                promotion?.promotionFields
            )
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun removeAll(id: BagId): Result<Unit> = try {
        val bagIdentification = "${id.productId}${id.sizeId}${id.colorId}${id.lookId}"
        // Builds the same joined identifier as removeItem but sends it through clearItem instead.
        with(shoppingBagNetworkDataSource.clearItem(bagIdentification).getOrThrow().clearItem) {
            generateShoppingBag(
                deliveries,
                summary.summaryFields,
                metadata.limitsExceeded,
                totalItems,
                promotion?.promotionFields
            )
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun mergeBagItems(fromCheckout: Boolean): Result<Unit> = try {
        // The merge response is discarded and the published bag is left unchanged, so callers must
        // refresh to see merged items.
        shoppingBagNetworkDataSource.mergeBagItems(fromCheckout).getOrThrow()
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun applyPromoCode(promoCode: String): Result<PromotionalCode?> = try {
        with(shoppingBagNetworkDataSource.applyPromoCode(promoCode).getOrThrow()) {
            // When the response carries no cart, nothing is published, and success(null) is
            // returned below.
            applyShoppingCartPromotionalCode?.let { shoppingCart ->
                generateShoppingBag(
                    shoppingCart.deliveries,
                    shoppingCart.summary.summaryFields,
                    shoppingCart.metadata.limitsExceeded,
                    shoppingCart.totalItems,
                    shoppingCart.promotion?.promotionFields
                )
            }

            // The returned code comes from the response's promotion, so it is null when either the
            // cart or its promotion is missing.
            Result.success(applyShoppingCartPromotionalCode?.promotion?.promotionFields?.toPromotionalCode())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun removePromoCode(): Result<Unit> = try {
        with(shoppingBagNetworkDataSource.removePromoCode().getOrThrow().cancelShoppingCartPromotionalCode) {
            generateShoppingBag(
                deliveries,
                summary.summaryFields,
                metadata.limitsExceeded,
                totalItems,
                promotion?.promotionFields
            )
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Overwrites the shared state with a Success built from one server snapshot, which is why
     * every cart-returning call ends here.
     */
    private suspend fun generateShoppingBag(
        deliveries: Deliveries,
        summaryFields: SummaryFields,
        limitsExceeded: Boolean,
        totalItem: Int,
        promotion: PromotionFields?
    ) {
        // Both a null promotion and an isApplied that is not true count as not applied.
        val isPromoCodeApplied = promotion?.isApplied == true
        val bagItems = deliveries.mapTo(ItemsFields::toBagItem, isPromoCodeApplied)

        // Settings are fetched separately here, in getBagLimits and in mapTo, so a single publish
        // makes three settings calls.
        val (mainCurrency, additionalCurrency) = getCurrentCurrencies()

        // The previous state is ignored; whatever was there (Loading, Error or an older Success)
        // is replaced.
        _bagResource.update { loading ->
            Resource.Success(
                ShoppingBag(
                    bagItems,
                    totalItem,
                    summaryFields.toShoppingBagSummary(),
                    mainCurrency,
                    additionalCurrency,
                    limitsExceeded,
                    getBagLimits(),
                    isMultiWareHouse = bagItems.distinctBy { it.id.warehouseIndex }.size > 1,
                    promotionalCode = promotion?.toPromotionalCode()
                )
            )
        }
    }

    /**
     * The additional currency is the first entry in the settings list, or null when that list is
     * empty.
     */
    private suspend fun getCurrentCurrencies(): Pair<Currency, Currency?> {
        val settings = settingsRepository.get()

        return settings.currency to settings.additionalCurrencies.firstOrNull()
    }

    private suspend fun getBagLimits(): ShoppingBagLimits {
        val settings = settingsRepository.get()

        return ShoppingBagLimits(
            maxUnits = settings.cart.maxUnits,
            maxAmount = settings.cart.maxAmount
        )
    }

    /**
     * Returns the bag's total item count from the server on success.
     */
    override suspend fun addItem(
        productId: String,
        sizeId: String,
        colorId: String,
        lookId: String?,
        applyPromoCode: Boolean
    ): Result<Int> {
        // There is no try/catch here; a failure from the data source is logged and translated
        // instead of being caught.
        val result = shoppingBagNetworkDataSource.addItem(productId, sizeId, colorId, lookId, applyPromoCode)
        val exception = result.exceptionOrNull()
        if (exception == null) {
            // A missing addItem payload counts as a failure and leaves the published bag
            // untouched.
            val item = result.getOrThrow().addItem
                ?: return Result.failure(Exception("Failed to add item to Shopping Bag"))
            item.apply {
                generateShoppingBag(
                    deliveries,
                    summary.summaryFields,
                    metadata.limitsExceeded,
                    totalItems,
                    promotion?.promotionFields
                )
            }
            return Result.success(item.totalItems)
        }
        Timber.e(exception, "Failed to add item to Shopping Bag")
        return Result.failure(transformAddItemException(exception))
    }

    /**
     * Turns both limit errors into the same BagLimitsException, which carries the max units and
     * the max amount formatted in the main currency; any other exception is passed through
     * unchanged.
     */
    private suspend fun transformAddItemException(exception: Throwable): Throwable =
        when (exception) {
            is ShoppingBagException.UnitsLimitExceeded -> {
                val settings = settingsRepository.get()
                BagLimitsException(
                    maxItems = settings.cart.maxUnits,
                    maxAmountWithCurrency = settings.currency.format(settings.cart.maxAmount)
                )
            }

            // The amount error is matched by equality, unlike the type check above.
            ShoppingBagException.AmountLimitExceeded -> {
                val settings = settingsRepository.get()
                BagLimitsException(
                    maxItems = settings.cart.maxUnits,
                    maxAmountWithCurrency = settings.currency.format(settings.cart.maxAmount)
                )
            }

            else -> exception
        }

    /**
     * Flattens the deliveries in their given order. The mapper receives each item's fields, its
     * delivery order, the settings price-history flag and the promo flag.
     */
    private suspend inline fun <T> Deliveries.mapTo(
        mapper: (ItemsFields, Int, Boolean, Boolean) -> T,
        isPromoCodeApplied: Boolean
    ): List<T> {
        val settings = settingsRepository.get()

        // Null deliveries and null items are dropped before mapping.
        return deliveries.filterNotNull().flatMap { delivery ->
            delivery.items.filterNotNull().map { mapper(it.itemsFields, delivery.order, settings.hasPriceHistory, isPromoCodeApplied) }
        }
    }
}
