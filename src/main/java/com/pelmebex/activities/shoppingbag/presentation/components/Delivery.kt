/*
 * Delivery is either free, or paid with its cost and the amount remaining before it becomes free.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import com.pelmebex.product.domain.model.FormattedPrice

sealed class Delivery {
    data object Free : Delivery()

    data class Paid(
        val cost: FormattedPrice,
        val remainingCostToBeFree: FormattedPrice,
    ) : Delivery()
}
