/*
 * Implements the purchases repository by calling two remote purchase APIs and enriching the
 * results with product data from ProductRepository. The store and online detail calls run on the
 * IO dispatcher. Each one fetches the order, reads settings, looks up product info for the lines
 * of each order, and hands all three to a mapper. The active and inactive list calls pass a
 * linearBackoffRetry(150, 2) policy to await and then fill each line's image URL. Only
 * getLastPurchase turns errors into a Result; the other calls let exceptions propagate to the
 * caller.
 */
package com.pelmebex.activities.client.mypurchases.data

import com.pelmebex.activities.client.mypurchases.data.mapper.toLastPurchase
import com.pelmebex.activities.client.mypurchases.data.mapper.toOnlinePurchase
import com.pelmebex.activities.client.mypurchases.data.mapper.toPaginatedResult
import com.pelmebex.activities.client.mypurchases.data.mapper.toPurchaseItem
import com.pelmebex.activities.client.mypurchases.data.mapper.toStorePurchase
import com.pelmebex.activities.client.mypurchases.data.model.LineDetailResponse
import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesAPI
import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesNewAPI
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchase
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseDetail
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.domain.model.PurchasesPaginatedResult
import com.pelmebex.core.network.await
import com.pelmebex.core.network.linearBackoffRetry
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.ProductData
import com.pelmebex.product.domain.model.bodegonUrl
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyPurchasesApiRepository @Inject constructor(
    private val myPurchasesAPI: MyPurchasesAPI,
    private val myPurchasesNewAPI: MyPurchasesNewAPI,
    private val productRepository: ProductRepository,
    private val settingsRepository: SettingsRepository,
) : MyPurchasesRepository {
    override suspend fun getStorePurchase(
        id: Settings.Id,
        storeOrderId: String
    ): PurchaseDetail.StorePurchase = withContext(Dispatchers.IO) {
        val response = myPurchasesAPI.getStorePurchaseDetail(id.languageTag, storeOrderId).await()
        val settings = settingsRepository.get()
        // Lookups are deduplicated by line id within each order only, so an id that appears in two
        // orders is fetched twice.
        val productsInfo = response.orders.flatMap { getProductsInfo(it.lines) }
        response.toStorePurchase(settings, productsInfo)
    }

    override suspend fun getOnlinePurchase(
        id: Settings.Id,
        onlineOrderId: String
    ): PurchaseDetail.OnlinePurchase = withContext(Dispatchers.IO) {
        val response = myPurchasesAPI.getOnlinePurchaseDetail(id.languageTag, onlineOrderId).await()
        val settings = settingsRepository.get()
        val productsInfo = response.orders.flatMap { getProductsInfo(it.lines) }
        response.toOnlinePurchase(settings, productsInfo)
    }

    override suspend fun getLastPurchase(): Result<LastPurchase> {
        try {
            val response = myPurchasesAPI.getLastActivePurchase().await()
            val model = response.toLastPurchase()
            return Result.success(model)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    override suspend fun getActivePurchases(id: Settings.Id): List<PurchaseItem> {
        val response = myPurchasesAPI
            .getActivePurchases(id.languageTag)
            .await(linearBackoffRetry(150, 2))
        // Images cost one sequential product lookup per line across all purchases, so a list with
        // 5 lines makes 5 calls after the list request.
        return response.map { it.toPurchaseItem() }.populatePurchasesWithImages()
    }

    override suspend fun getInactivePurchases(id: Settings.Id): List<PurchaseItem> {
        val response = myPurchasesAPI
            .getInactivePurchases(id.languageTag)
            .await(linearBackoffRetry(150, 2))
        return response.map { it.toPurchaseItem() }.populatePurchasesWithImages()
    }

    override suspend fun getPurchases(offset: String?): PurchasesPaginatedResult {
        // The language tag comes from the current settings rather than from a caller-supplied id.
        // The page size is fixed at 10, and a null offset is passed to the API unchanged.
        val id = settingsRepository.get().id
        val response = myPurchasesNewAPI
            .getPurchases(id.languageTag, 10, offset)
            .await()
        return response.toPaginatedResult()
    }

    /**
     * A null line list gives an empty list. Lookups that fail, or that return something other than
     * ProductData, are dropped silently, so the result can be shorter than the distinct ids.
     */
    private suspend fun getProductsInfo(lineDetails: List<LineDetailResponse>?): List<ProductData> {
        return lineDetails
            ?.distinctBy { it.id }
            ?.mapNotNull { productRepository.getInfoBy(it.id).getOrNull() as? ProductData }
            ?: emptyList()
    }

    private suspend fun List<PurchaseItem>.populatePurchasesWithImages(): List<PurchaseItem> {
        return map { purchaseItem ->
            val orders = purchaseItem.orders.map { order ->
                val lines = order.lines.map { lines ->
                    val orderProductData = productRepository.getInfoBy(lines.productId).getOrNull()
                    // A failed product lookup leaves orderProductData null, so imageUrl is null
                    // too.
                    val imageUrl = orderProductData?.let {
                        // runCatching covers getImagesByColor or bodegonUrl throwing for this
                        // colour, leaving this line without an image instead of failing the whole
                        // list.
                        runCatching { it.getImagesByColor(lines.colorId).bodegonUrl }.getOrNull()
                    }
                    // The lines, orders and items are rebuilt with copy rather than changed in
                    // place, so the mapped list from the API is not modified.
                    lines.copy(imageUrl = imageUrl)
                }
                order.copy(lines = lines)
            }
            purchaseItem.copy(orders = orders)
        }
    }
}
