@file:JvmName("ShoppingBagRepositoryKt")

package com.pelmebex.activities.shoppingbag.domain.repository

import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.core.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Only Success resources produce a count; loading and error states are dropped rather than mapped
 * to zero.
 */
val ShoppingBagRepository.itemCount: Flow<Int>
    get() = bagResource.filterIsInstance<Resource.Success<ShoppingBag>>().map { it.data.availableItemsCount }
