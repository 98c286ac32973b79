/*
 * Wraps UgcService.getClientPhotos in runCatching, so any thrown error, cancellation included,
 * reaches callers as a failed Result rather than an exception.
 */
package com.pelmebex.ugc.domain.usecase

import com.pelmebex.ugc.domain.UgcService
import com.pelmebex.ugc.domain.model.ProductUgc
import javax.inject.Inject

class GetPhotosUseCase @Inject constructor(
    private val ugcService: UgcService,
) {
    suspend operator fun invoke(album: String, productId: String) : Result<ProductUgc> {
        return runCatching { ugcService.getClientPhotos(album, productId) }
    }
}
