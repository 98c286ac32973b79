/*
 * Exposes the count of enabled bag items as a Flow, adapting the DAO's reactive count stream with
 * asFlow and converting each emitted count to Int.
 */
package com.pelmebex.activities.plp.domain

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class LoadBagItemCountUseCase @Inject constructor(
    private val bagDao: BagDao
) {
    operator fun invoke(): Flow<Int> =
        bagDao.getItemStreamCount(ShoppingBagQueryParams.enabledItemsQuery().create()).asFlow().map { it.toInt() }
}
