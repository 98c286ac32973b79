/*
 * Domain-side contract that AlteredSizesServiceImpl fulfils: given a configuration, it suspends
 * and yields either a MangoError or a map from ClothingRef to SizeType.
 */
package com.pelmebex.activities.alteredsizes.domain

import com.pelmebex.activities.alteredsizes.domain.model.SizeType
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.error.MangoError

interface AlteredSizesService {
  suspend fun getAlteredSizes(configuration: Configuration): Either<MangoError, Map<ClothingRef, SizeType>>
}
