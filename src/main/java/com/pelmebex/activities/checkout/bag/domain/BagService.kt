/*
 * Declares the bag's suspend operations for reading, inserting and deleting items by customer,
 * each returning either a MangoError on the left or the result on the right.
 */
package com.pelmebex.activities.checkout.bag.domain

import com.pelmebex.activities.data.remote.BaseService
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.core.error.MangoError

interface BagService : BaseService {

    suspend fun getBagItems(customerId: String, countryCode: String): Either<MangoError, BagItems>

    suspend fun insertBagItems(customerId: String, targetId: String): Either<MangoError, NoResult>

    suspend fun deleteBagItems(customerId: String, targetId: String): Either<MangoError, NoResult>
}
