package com.pelmebex.ugc.data.remote

import com.pelmebex.ugc.data.remote.api.UgcAPI
import com.pelmebex.ugc.domain.UgcService
import com.pelmebex.ugc.domain.model.ProductUgc
import javax.inject.Inject

class UgcServiceImpl @Inject constructor(
    private val ugcAPI: UgcAPI
) : UgcService {

    /**
     * API errors are not caught here and reach the caller.
     */
    override suspend fun getClientPhotos(album: String, productId: String): ProductUgc =
        ugcAPI.getClientPhotos(album, productId).toDomain()
}
