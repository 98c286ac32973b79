/*
 * Exposes the bag's item count straight from the repository's itemCount extension, without adding
 * any logic of its own.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.shoppingbag.domain.repository.itemCount
import javax.inject.Inject

class LoadBagItemCountUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    operator fun invoke() = shoppingBagRepository.itemCount
}
