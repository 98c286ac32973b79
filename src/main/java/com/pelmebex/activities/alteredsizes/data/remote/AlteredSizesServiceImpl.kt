/*
 * Fetches altered sizes for the configuration's country code by awaiting the Retrofit call. It
 * then flattens the nested response into one map keyed by reference and color id. Any thrown
 * failure comes back as a Left rather than propagating.
 */
package com.pelmebex.activities.alteredsizes.data.remote

import com.pelmebex.activities.alteredsizes.data.model.AlteredSizesResponse
import com.pelmebex.activities.alteredsizes.domain.AlteredSizesService
import com.pelmebex.activities.alteredsizes.domain.model.SizeType
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.network.await
import javax.inject.Inject

internal class AlteredSizesServiceImpl @Inject constructor(private val alteredSizesAPI: AlteredSizesAPI) : AlteredSizesService {

  override suspend fun getAlteredSizes(configuration: Configuration): Either<MangoError, Map<ClothingRef, SizeType>> {
    return try {
      // The configuration's code fills the countryCode path segment.
      val response = alteredSizesAPI.getAlteredSizes(configuration.code).await()
      Either.Right(toAlteredSizes(response))
    } catch (cause: Throwable) {
      // The catch covers network, parsing and mapping failures alike.
      Either.Left(WrappedExceptionError(cause))
    }
  }

  // Colors whose sizeVsDefault is not a known SizeType are skipped
  private fun toAlteredSizes(alteredSizesResponse: AlteredSizesResponse): Map<ClothingRef, SizeType> {
    val map = mutableMapOf<ClothingRef, SizeType>()
    // A later entry with the same reference and color id overwrites an earlier one. For example,
    // two items both with reference R and color 01 leave one entry holding the second size.
    alteredSizesResponse.alteredSizes.forEach { response ->
      response.colors.filter { SizeType.hasValidType(it.sizeVsDefault) }
          .forEach { map[ClothingRef(response.reference, it.id)] = SizeType.valueOf(it.sizeVsDefault) }
    }
    return map
  }
}
