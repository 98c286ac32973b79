/*
 * Fetches product data from two remote APIs and builds domain product items from it, reading
 * country, language, currency and feature flags from the settings repository on each call. The
 * public methods wrap failures in Result but rethrow cancellation. getBy picks a private builder
 * based on the item's subtype. getProduct fetches info and prices at the same time and pairs them,
 * and the detail builder adds a second round of detail and tag fetches in parallel. Overlay
 * families come from remote config each time product info is mapped.
 */
package com.pelmebex.product.data

import com.pelmebex.core.network.await
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.ProductDetailPageApi
import com.pelmebex.product.data.remote.mappers.toDetailInfo
import com.pelmebex.product.data.remote.mappers.toDomain
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.mappers.toStock
import com.pelmebex.product.data.remote.model.DetailResponse
import com.pelmebex.product.data.remote.model.TagsResponse
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.domain.model.DetailItem
import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.Price
import com.pelmebex.product.domain.model.Prices
import com.pelmebex.product.domain.model.ProductData
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.getPercentageFormat
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class DefaultProductRepository @Inject constructor(
    private val productApi: ProductApi,
    private val productDetailPageApi: ProductDetailPageApi,
    private val remoteConfigManager: RemoteConfigManager,
    private val settingsRepository: SettingsRepository
) : ProductRepository {

    /**
     * A getter with no backing field, so every access calls remote config again and mapping always
     * uses the value current at that moment.
     */
    private val overlayFamilies
        get() = remoteConfigManager.getProductCardOverlayFamilies()

    // Failures are wrapped in Result, but cancellation is always rethrown
    override suspend fun getProductStockById(productId: String): Result<List<Stock>> = try {
        // Settings are read once so the country, default warehouse and delivery time all come from
        // the same snapshot.
        val settings = settingsRepository.get()
        Result.success(
            productApi.fetchProductStock(
                countryIso = settings.id.countryIsoWithRegion,
                productId = productId
            ).await().toStock(settings.defaultWarehouseId , settings.deliveryTime)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Exceptions from the call or the mapping are not caught here; each caller wraps them in its
     * own Result handling or lets them reach an enclosing coroutineScope.
     */
    private suspend fun fetchProductApi(
        productId: String,
        countryIso: String,
        languageIso: String
    ): ProductData =
        productApi.fetchProductInfo(
            countryIso = countryIso,
            languageIso = languageIso,
            productId = productId
        ).await().toDomain(productId, overlayFamilies)

    /**
     * hasLowestPrice defaults to false, and getProduct is the only caller, passing
     * settings.hasPriceHistory.
     */
    private suspend fun fetchPriceApi(
        productId: String,
        countryIso: String,
        hasLowestPrice: Boolean = false
    ): Map<String, Price> = productApi.fetchPriceInfo(
        countryIso = countryIso,
        productId = productId
    ).await().toPriceInfo(hasLowestPrice)

    override suspend fun getInfoBy(productId: String): Result<ProductData> {
        // The id lookup sits outside the try, so an exception from it reaches the caller instead
        // of becoming a failed Result.
        val id = settingsRepository.getId()
        return try {
            Result.success(fetchProductApi(productId, id.countryIsoWithRegion, id.languageIso))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Both async children run inside coroutineScope, so if one fails the scope cancels the other
     * and rethrows. The result is a Pair of ProductData and Prices.
     */
    private suspend fun getProduct(id: Id) = coroutineScope {
        val settings = settingsRepository.get()
        val countryIso = settings.id.countryIsoWithRegion

        val deferredInfo = async {
            fetchProductApi(
                productId = id.productId,
                countryIso = countryIso,
                languageIso = settings.id.languageIso
            )
        }

        val deferredPrice = async {
            fetchPriceApi(
                productId = id.productId,
                countryIso = countryIso,
                hasLowestPrice = settings.hasPriceHistory
            )
        }

        // Each request has been running since its async call, so the order of the awaits does not
        // affect timing. The secondary currency is null when additionalCurrencies is empty.
        deferredInfo.await() to Prices(
            deferredPrice.await(),
            settings.currency,
            settings.additionalCurrencies.firstOrNull(),
            settings.getPercentageFormat()
        )
    }

    override suspend fun <T : ProductItem> getBy(item: Item<out T>): Result<T> = try {
        val productItem: ProductItem = when (item) {
            is BagItem -> getBagProductBy(item)
            is DetailItem -> getDetailProductBy(item)
            is SimpleItem -> getProduct(item.id).run {
                SimpleProductItem(item, first, second)
            }
            is CatalogItem -> getProduct(item.id).run {
                CatalogProductItem(item, first, second)
            }
        }
        Result.success(productItem as T)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Bag items fetch product info only, with no price call, and pass the whole settings snapshot
     * to BagProductItem.
     */
    private suspend fun getBagProductBy(bagItem: BagItem): BagProductItem =
        settingsRepository.get().let { settings ->
            val info = fetchProductApi(
                productId = bagItem.id.productId,
                countryIso = settings.id.countryIsoWithRegion,
                languageIso = settings.id.languageIso
            )

            BagProductItem(bagItem, info, settings)
        }

    private suspend fun getDetailProductBy(item: DetailItem) = coroutineScope {
        val id = item.id.productId
        // getProduct finishes before the detail and tag requests start, so the four network calls
        // run in two parallel phases rather than all at once.
        val (data, price) = getProduct(item.id)

        val deferredDetail = async { fetchDetailInfo(id) }
        val deferredTags = async { fetchTagsInfo(id) }

        // Detail info is mandatory, tags are optional
        val detailResponse = deferredDetail.await().getOrThrow()
        // A failed tag fetch becomes null, so colorsTagsInfo is null and the detail item is still
        // built.
        val tagsResponse = deferredTags.await().getOrNull()

        // Settings are read again after the fetches, so these flags may come from a different
        // snapshot than the one getProduct used.
        val settings = settingsRepository.get()
        val detailInfo = detailResponse.toDetailInfo(
            colorsTagsInfo = tagsResponse?.colors,
            conformityCertificateEnabled = settings.legal.conformityCertificate,
            importDataEnabled = settings.shouldShowImportData,
            releasesMicrofibersEnabled = settings.shouldShowReleasesMicrofibers,
            securityCertificate = settings.kcSafetyGenderIds.contains(data.genderId)
        )

        DetailProductItem(
            item,
            data,
            price,
            detailInfo
        )
    }

    /**
     * Returns a Result rather than throwing, so getDetailProductBy chooses whether a failure is
     * fatal (getOrThrow) or ignored.
     */
    private suspend fun fetchDetailInfo(id: String): Result<DetailResponse> = try {
        val settings = settingsRepository.get()

        Result.success(
            productDetailPageApi.fetchPdpInfo(
                productId = id,
                countryIso = settings.id.countryIsoWithRegion.lowercase()
            ).await()
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Uses the same country and language as the info fetch, so the tag colours match the localized
     * product data.
     */
    private suspend fun fetchTagsInfo(productId: String) : Result<TagsResponse> = try {
        val settings = settingsRepository.get()

        Result.success(
            productApi.fetchProductTags(
                countryIso = settings.id.countryIsoWithRegion,
                languageIso = settings.id.languageIso,
                productId = productId
            ).await()
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
