/*
 * Lists the ways a shop lookup can fail: three fixed cases carrying no data, and a service call
 * failure that keeps the cause, requested position, garment reference and response configuration.
 */
package com.pelmebex.activities.shoplocator.domain.usecase

import com.pelmebex.activities.shoplocator.domain.RequestResponseConfiguration
import com.pelmebex.core.domain.model.garment.ClothingRef

sealed class GetShopsError {
    object NoCountrySelected : GetShopsError()
    object NoLocationPermission : GetShopsError()
    object UnableToAqcuireLocation : GetShopsError()
    class FailedServiceCall(
        val exception: Throwable,
        val requestPosition: RequestPosition,
        val garmentRef: ClothingRef,
        val responseConfiguration: RequestResponseConfiguration
    ) : GetShopsError()
}
