/*
 * Resolves an EAN barcode string to a garment reference through the barcode service, turning the
 * service's Result into the use case's Either.
 */
package com.pelmebex.activities.barcode.domain.usecase

import com.pelmebex.activities.barcode.domain.BarcodeService
import com.pelmebex.activities.domain.usecase.BaseInlineCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.unknownFeatureError
import javax.inject.Inject

class GetProductInfoByBarcodeUseCase @Inject constructor(
    private val barcodeService: BarcodeService,
    threadingModel: AppThreadingModel
) : BaseInlineCoroutineUseCase<GetProductInfoByBarcodeUseCase.Params, GetProductInfoByBarcodeUseCase.Result>(threadingModel) {

    data class Params(val eanCode: String)
    data class Result(val barcodeRef: ClothingRef)

    /**
     * Any failure, whatever its cause, maps to the generic unknown feature error and its exception
     * is not passed on; success wraps the reference unchanged.
     */
    override suspend fun performWork(params: Params): Either<FeatureError, Result> =
        barcodeService.getProductDetailByBarcode(params.eanCode).fold(
            onSuccess = { Either.Right(Result(it)) },
            onFailure = { Either.Left(unknownFeatureError) }
        )
}
