/*
 * Maps a stored brand, or its absence, to the domain GlobalBrand, and falls back to
 * defaultGlobalBrand when the entity is null.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.core.domain.model.garment.GlobalBrand
import com.pelmebex.core.domain.model.garment.defaultGlobalBrand

internal fun GlobalBrandEntity?.toGlobalBrand(): GlobalBrand {
    return this?.let {
        GlobalBrand(
            name = name,
            isPartner = isPartner
        )
    } ?: defaultGlobalBrand()
}
