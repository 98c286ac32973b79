/*
 * Implements the bag service over two remote APIs and turns every outcome into an Either value
 * instead of throwing. A fetch builds action and customer parameters and loads the bag. It then
 * requests prices for each listed garment in parallel and combines each garment with its prices.
 * Insert and delete share one path that differs only in the action string sent alongside the
 * customer and article parameters. Failures are logged and wrapped as Left values, and a 202 reply
 * to a modification is treated as success.
 */
package com.pelmebex.activities.checkout.bag.data.remote

import androidx.annotation.StringDef
import com.pelmebex.activities.checkout.bag.domain.BagItems
import com.pelmebex.activities.checkout.bag.domain.BagService
import com.pelmebex.activities.data.remote.Maps
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.utils.refsShouldBeStrings
import com.pelmebex.core.domain.model.garment.impl.createExtendedGarmentFromModelClothingDetail
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.network.await
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

class BagServiceImpl @Inject internal constructor(
    private val bagAPI: BagAPI,
    private val productApi: ProductApi
) : BagService {
    /**
     * Groups the action names sent as the action parameter, and the annotation lets lint restrict
     * modifyBagItems to these three values.
     */
    private interface BagOperation {
        @StringDef(
                BagOperation.Companion.ACTION_FETCH,
                BagOperation.Companion.ACTION_INSERT,
                BagOperation.Companion.ACTION_DELETE
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class Action

        companion object {
            const val ACTION_FETCH = "verBolsa"
            const val ACTION_INSERT = "insertarBolsa"
            const val ACTION_DELETE = "borrarArticulo"
        }
    }

    /**
     * Returns Right with the priced garments and the removed references, or Left wrapping any
     * exception, including one from a single price request.
     */
    override suspend fun getBagItems(customerId: String, countryCode: String): Either<MangoError, BagItems> {
        val params = Maps.builder()
                .action(BagOperation.ACTION_FETCH)
                .extraParams(PARAM_CUSTOMER_ID, customerId)
                .params()

        return try {
            // Anything thrown by await or by the steps below lands in the catch and becomes Left.
            val response = bagAPI.getBagItems(params!!, true).await()

            val removedGarments = response.removedReferences

            // A missing reference list counts as an empty bag, but the removed references are
            // still passed through.
            if (response.references == null) {
                return Either.Right(BagItems(
                        actualGarments = emptyList(),
                        removedReferences = removedGarments
                ))
            }

            // Prices are fetched concurrently, one request per garment
            val bagItems = coroutineScope {
                // coroutineScope waits for every price request, and if one fails the others are
                // cancelled and its exception reaches the catch, so the whole fetch becomes Left.
                response.references.map {
                    async {
                        // A reference without a model clothing detail id throws here and fails the
                        // whole fetch.
                        val prices = getGarmentPrice(
                                refsShouldBeStrings(it.modelClothingDetailId!!),
                                countryCode
                        )

                        createExtendedGarmentFromModelClothingDetail(it, prices)
                    }
                }.awaitAll()
            }

            Either.Right(BagItems(
                    actualGarments = bagItems,
                    removedReferences = removedGarments
            ))
        } catch (e: Throwable) {
            Timber.e(e, "Failed to get bag items")
            // Errors from the bag call, from a missing id or from a price request all end up in
            // this same wrapper.
            Either.Left(WrappedExceptionError(e))
        }
    }

    override suspend fun insertBagItems(customerId: String, targetId: String) =
            modifyBagItems(
                    BagOperation.ACTION_INSERT,
                    customerId,
                    targetId
            )

    override suspend fun deleteBagItems(customerId: String, targetId: String) =
            modifyBagItems(
                    BagOperation.ACTION_DELETE,
                    customerId,
                    targetId
            )

    /**
     * The reply body is ignored, and only success or failure is reported to the caller.
     */
    private suspend fun modifyBagItems(
            @BagOperation.Action action: String,
            customerId: String,
            targetId: String
    ): Either<MangoError, NoResult> {
        val params = Maps.builder()
                .action(action)
                .extraParams(
                        PARAM_CUSTOMER_ID,
                        customerId,
                        PARAM_ARTICLE,
                        targetId
                ).params()

        return try {
            bagAPI.modifyBagItems(params!!).await()

            Either.Right(NoResult)
        } catch (e: Throwable) {
            // The server may answer 202 Accepted, which still counts as success
            if (e is ApiError && e.code == HttpURLConnection.HTTP_ACCEPTED) {
                Either.Right(NoResult)
            } else {
                Timber.e(e, "Failed to modify bag items. Action '$action'.")
                Either.Left(WrappedExceptionError(e))
            }
        }
    }

    /**
     * Fetches the price info for one garment in one country and is called once per bag reference.
     */
    private suspend fun getGarmentPrice(garmentId: String, countryCode: String): Map<String, PriceInfoResponse> =
            productApi.fetchPriceInfo(countryIso = countryCode, productId = garmentId).await()

    /**
     * These are the parameter names the server expects for the customer and the article.
     */
    companion object {
        private const val PARAM_CUSTOMER_ID = "idCliente"
        private const val PARAM_ARTICLE = "articulo"
    }
}
