/*
 * Pairs a garment with the size selection result that was made for it.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.processors.SelectSizeResult

internal data class SelectionWithGarment(
    val garment: ExtendedGarment,
    val selection: SelectSizeResult
)
