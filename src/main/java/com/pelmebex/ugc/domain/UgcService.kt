/*
 * A suspending call that fetches the ProductUgc photo page for an album and product.
 */
package com.pelmebex.ugc.domain

import com.pelmebex.ugc.domain.model.ProductUgc

interface UgcService {

    suspend fun getClientPhotos(album: String, productId: String): ProductUgc
}
