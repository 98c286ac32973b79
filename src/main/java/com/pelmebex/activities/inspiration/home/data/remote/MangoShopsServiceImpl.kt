/*
 * Implements the shop contract by calling the Retrofit endpoint with action "shops" and awaiting
 * the call. Any error thrown along the way is logged and returned as a Left.
 */
package com.pelmebex.activities.inspiration.home.data.remote

import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.home.data.model.Shop
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.network.await
import javax.inject.Inject
import timber.log.Timber

class MangoShopsServiceImpl @Inject constructor(
    private val shopsAPI: MangoShopsAPI
): MangoShopsService {
    override suspend fun getShops(): Either<MangoError, List<Shop>> =
            try {
                // The list comes from the response's result field, and anything await throws falls
                // into the catch below.
                val shops = shopsAPI.getShops("shops").await()
                Either.Right(shops.result)
            } catch (t : Throwable) {
                Timber.e(t,"Error downloading Shops")
                Either.Left(WrappedExceptionError(t))
            }
}
