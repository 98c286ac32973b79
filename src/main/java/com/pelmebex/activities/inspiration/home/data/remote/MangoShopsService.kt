/*
 * Suspending contract for loading shops, with the shop list on the Right and a MangoError on the
 * Left.
 */
package com.pelmebex.activities.inspiration.home.data.remote

import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.home.data.model.Shop
import com.pelmebex.core.error.MangoError

interface MangoShopsService {
    suspend fun getShops(): Either<MangoError, List<Shop>>
}
