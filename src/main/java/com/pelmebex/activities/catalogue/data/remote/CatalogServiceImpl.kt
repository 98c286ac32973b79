/*
 * Downloads catalog data through CatalogAPI and turns the outcome into an Either: Right holds the
 * parsed response, and Left wraps whatever was thrown.
 */
package com.pelmebex.activities.catalogue.data.remote

import com.pelmebex.activities.catalogue.data.model.RespCatalogues
import com.pelmebex.activities.catalogue.domain.CatalogService
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.network.process
import javax.inject.Inject
import timber.log.Timber

class CatalogServiceImpl @Inject constructor(
    private val catalogAPI: CatalogAPI
) : CatalogService {

    override suspend fun getCatalogByUrl(url: String): Either<MangoError, RespCatalogues> {
        return try {
            val catalogues: RespCatalogues = catalogAPI.getCatalogByUrl(url).process()
            Either.Right(catalogues)
        } catch (e: Throwable) {
            Timber.e(e, "Error downloading catalog by Url")
            Either.Left(WrappedExceptionError(e))
        }
    }
}
