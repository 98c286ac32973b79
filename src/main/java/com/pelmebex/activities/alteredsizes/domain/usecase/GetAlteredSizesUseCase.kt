/*
 * Looks up whether a garment, identified by reference and colour, has an altered size of the
 * smaller or bigger kind. The base class supplies the country configuration, which is passed to
 * the service. The returned map is searched for a key matching the garment, and any service
 * failure is reported as the failed-request error.
 */
package com.pelmebex.activities.alteredsizes.domain.usecase

import com.pelmebex.activities.alteredsizes.domain.AlteredSizesService
import com.pelmebex.activities.alteredsizes.domain.model.SizeType
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.domain.usecase.BaseInlineCoroutineWithCountryUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import javax.inject.Inject

class GetAlteredSizesUseCase @Inject constructor(
    private val alteredSizeService: AlteredSizesService,
    settingsRepository: SettingsRepository,
    threadingModel: AppThreadingModel
) : BaseInlineCoroutineWithCountryUseCase<GetAlteredSizesUseCase.Params, GetAlteredSizesUseCase.Results>(threadingModel, settingsRepository) {

    data class Params(val clothingRef: ClothingRef)
    data class Results(val sizeType: SizeType?)

    override suspend fun performWorkWithCountry(
        params: Params,
        configuration: Configuration
    ): Either<FeatureError, Results> {
        val clothingRef = params.clothingRef
        /**
         * The service's own error detail is dropped, so every Left becomes the same FailedRequest
         * error.
         */
        return when (val job = alteredSizeService.getAlteredSizes(configuration)) {
            is Either.Left -> Either.Left(FailedRequest.asFeatureError())
            is Either.Right -> Either.Right(
                Results(
                    job.b.entries.find {
                        // Only reference and colour are compared, and the first matching entry
                        // wins; with no match the result still succeeds but holds a null size
                        // type.
                        it.key.reference == clothingRef.reference && it.key.colorId == clothingRef.colorId
                    }?.value
                )
            )
        }
    }
}
