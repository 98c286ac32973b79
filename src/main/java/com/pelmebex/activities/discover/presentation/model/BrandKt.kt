/*
 * Maps a LineModel to a Brand, marking it selected only when currentBrand equals the lowercased
 * id, so the id's case is ignored but currentBrand's is not.
 */
@file:JvmName("BrandKt")

package com.pelmebex.activities.discover.presentation.model

import com.pelmebex.settings.domain.LineModel

fun LineModel.toBrand(currentBrand: String): Brand =
    Brand(
        id = id,
        label = labelKey,
        isSelected = currentBrand == id.lowercase()
    )
