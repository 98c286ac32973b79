/*
 * Re-checks stock for every item stored in the local shopping bag and records the results. Enabled
 * and disabled items are read from BagDao on the IO dispatcher. Each item's product detail is
 * fetched through ProductDetailService in lazily started batches of four, and a callback decides
 * whether the item is auto-removed, auto-added or only refreshed. The callbacks append to lists
 * owned by invoke. Those lists are written back in one IO block, the refresh time is stored, and a
 * RefreshRecap reports the overall stock state and each status change.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.activities.data.local.StatusUpdateCommand
import com.pelmebex.activities.data.local.UpdateCommand
import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.domain.model.garment.copyWithLook
import com.pelmebex.core.domain.model.garment.impl.getSelectedSize
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Refresh the bag items.
 *
 * This use case updates the status (Ex: AutoDisable) of the bag items based on the availability of the garments.
 * The availability of the garments is determined by their selected stock units
 */
class RefreshBagItemsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
    private val bagDao: BagDao,
    private val productDetailService: ProductDetailService,
    private val settingsRepository: SettingsRepository
) {

    /**
     * Items are checked one by one; the product detail lookups run in parallel, in chunks of four.
     * Cancellation is rethrown, any other failure is returned as a failed result.
     */
    suspend operator fun invoke(): Result<RefreshRecap> = runCatching {
        /*
            We use this two list to send all updates and delete in a bulk operation passing the commands to be executed.
         */
        val targetStatusChanges = mutableListOf<StatusUpdateCommand>()
        val updatedItems = mutableListOf<UpdateCommand>()

        /*
            We just want to know the final items and status in order to report changes to the UI layer
         */
        val targetFinalRemove = mutableListOf<BagGarment>()
        // Together with the counter below, this list drives the stockState calculation after both
        // passes.
        val itemsWithStock = mutableListOf<ExtendedGarment>()
        var amountOfProductInTheBag = 0

        val user = userRepository.getSnapshotUser()
        // This only feeds the userLogged field of the recap and does not change how items are
        // checked.
        val shouldFetchCommercial = user.isLogged
        val bagItems = getAvailableGarmentStatus()
        amountOfProductInTheBag += bagItems.garments.size

        // An enabled item whose selected size has no stock gets an AutoRemove command. An item
        // that still has stock gets its stored data refreshed and counts as in stock.
        processBagItems(bagItems.garments) { bagGarment, garment ->
            if (!checkAvailability(garment)) {
                Timber.d("Product without stock: ${bagGarment.clothingRef} -> Delete")
                targetStatusChanges.add(StatusUpdateCommand.AutoRemove(bagGarment))
            } else {
                itemsWithStock.add(garment)
                updatedItems.add(UpdateCommand(bagGarment, garment))
            }
        }

        val bagItemsNotAvailables = getDisabledGarmentStatus()
        amountOfProductInTheBag += bagItemsNotAvailables.garments.size

        processBagItems(bagItemsNotAvailables.garments) { bagGarment, garment ->
            /*
                The idea behind here is catch the bag products that are disabled so we try to enable them
             */
            if (checkAvailability(garment)) {
                Timber.d("Product ${bagGarment.clothingRef} gained stock again. In experiment then status -> AutoAdded")
                targetStatusChanges.add(StatusUpdateCommand.AutoAdd(bagGarment))
                itemsWithStock.add(garment)
            }
            // Every disabled item with a successful lookup is refreshed, whether or not it
            // regained stock.
            updatedItems.add(UpdateCommand(bagGarment, garment))
        }

        // Branch order matters. With 3 items and 3 in stock the result is DONE, with 0 of 3 it is
        // NONE, and with 1 of 3 it is PARTIAL. An empty bag matches the first branch (0 == 0) and
        // gives DONE. Items whose lookup failed count toward the total but never toward
        // itemsWithStock, so they push the result toward PARTIAL or NONE.
        val stockState = when {
            itemsWithStock.size == amountOfProductInTheBag -> StockState.DONE
            itemsWithStock.isEmpty() -> StockState.NONE
            else -> StockState.PARTIAL
        }

        /*
            Apply all collected changes to the local bag in one IO block
         */
        withContext(Dispatchers.IO) {
            bagDao.editItemsStatuses(targetStatusChanges)
            bagDao.updateItems(updatedItems.distinct()) // Duplicated updates are dropped
            bagDao.deleteLocalBagGarments(targetFinalRemove)
        }

        // This runs only after the writes above return. If a DAO call throws, runCatching turns it
        // into a failed result and the timestamp is not updated.
        preferencesHelper.updateLastTimeRefreshShoppingBag()

        val changes = mutableListOf<StockStateChange>()
        for (change in targetStatusChanges) {
            // Only AutoAdd and AutoRemove are added in this use case. The ServerAutoRemoved branch
            // throws inside runCatching, so it would surface as a failed Result.
            val newState = when (change) {
                is StatusUpdateCommand.AutoAdd -> StockStateChange.toNextBagState(change.garment, StockStateChange.StockState.AUTOENABLED)
                is StatusUpdateCommand.AutoRemove -> StockStateChange.toNextBagState(change.garment, StockStateChange.StockState.AUTODISABLED)
                is StatusUpdateCommand.ServerAutoRemoved -> throw IllegalArgumentException("You cannot use this command outside server synchronization")
            }
            changes.add(newState)
        }

        for (bagItem in targetFinalRemove) {
            val newState = StockStateChange.toNextBagState(bagItem, StockStateChange.StockState.REMOVED)
            changes.add(newState)
        }

        // A successful run always reports DONE. Failures are expressed only through the Result.
        RefreshRecap(
            resultDescriptor = RefreshTaskDescriptor.DONE,
            userLogged = shouldFetchCommercial,
            stockState = stockState,
            changes = changes.toList()
        )
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * The isEnabledGroup flag marks which query produced the list and is not read further here.
     */
    private suspend fun getAvailableGarmentStatus(): BagGarmentStatus = withContext(context = Dispatchers.IO) {
        val statusInStock = ShoppingBagQueryParams.enabledItemsQuery().create()
        BagGarmentStatus(garments = bagDao.getItems(statusInStock), isEnabledGroup = true)
    }

    private suspend fun getDisabledGarmentStatus(): BagGarmentStatus = withContext(context = Dispatchers.IO) {
        val statusNotInStock = ShoppingBagQueryParams.disabledItemsQuery().create()
        BagGarmentStatus(garments = bagDao.getItems(statusNotInStock), isEnabledGroup = false)
    }

    private suspend fun processBagItems(
        bagItems: List<BagGarment>,
        checkOperation: (BagGarment, ExtendedGarment) -> Unit
    ) = coroutineScope {
        // Because each async is LAZY, nothing runs until its chunk is started. Each chunk is
        // joined before the next one begins. With 10 items the lookups run as 4, then 4, then 2.
        // An exception escaping any item cancels the whole scope and propagates to invoke.
        bagItems.asSequence()
            .map { bagGarment ->
                async(start = CoroutineStart.LAZY) { processBagItem(bagGarment, checkOperation) }
            }.chunked(4)
            .forEach { productIds ->
                productIds.forEach { it.start() }
                productIds.joinAll()
            }
    }

    private suspend fun processBagItem(
        bagGarment: BagGarment,
        checkOperation: (BagGarment, ExtendedGarment) -> Unit
    ) {
        val productRef = bagGarment.clothingRef
        // Missing settings throw IllegalStateException. This cancels the sibling lookups, and
        // invoke returns a failure.
        val settings = checkNotNull(
            settingsRepository.getOrNull()
        ) { "Selected country is required if some info about stock is requested." }

        val result = productDetailService.getProductInfoByReference(
            clothingRef = productRef,
            isoCode = settings.country.mangoCode,
            isoLang = settings.language.isoCode,
            countryIsoCode = settings.countryIso3166_2,
            hasLowestPrice = settings.hasPriceHistory
        )

        val error = result.exceptionOrNull()
        // A failed lookup is only logged. The callback is not called, so the item gets no status
        // command and no data update.
        return if (error != null) {
            Timber.e(error, "Error getting product detail")
        } else {
            val garment = result.getOrThrow()
            val garmentOrGarmentSelected = when {
                // -1 marks a reference without a valid size
                productRef.sizeId != -1 -> garment.copyWithColorSize(sizeId = productRef.sizeId).copyWithLook(productRef.lookId)
                else -> garment
            }

            checkOperation(bagGarment, garmentOrGarmentSelected)
        }
    }

    private fun checkAvailability(garment: ExtendedGarment): Boolean {
        val selectedSize = garment.getSelectedSize()
        // A garment with no selected size is treated as out of stock.
        return selectedSize?.hasStock ?: false
    }
}
