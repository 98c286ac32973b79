/*
 * Holds one BagGarment and one ExtendedGarment together as a single immutable value.
 */
package com.pelmebex.activities.data.local

import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ExtendedGarment

data class UpdateCommand(
    val sourceGarment: BagGarment,
    val inputGarment: ExtendedGarment
)
