/*
 * Rebuilds a domain size from storage, where availability becomes a stockCount of Int.MAX_VALUE
 * when true and 0 when false.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.SelfSize

internal fun SizeEntity.toGarmentSize(available: Boolean): GarmentSize {
    return SelfSize(
        id = id,
        name = label,
        stockCount = if (available) Int.MAX_VALUE else 0
    )
}
