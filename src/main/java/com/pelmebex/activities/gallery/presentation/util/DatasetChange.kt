/*
 * Contract for a change applied directly to a mutable garment list.
 */
package com.pelmebex.activities.gallery.presentation.util

import com.pelmebex.core.domain.model.garment.ExtendedGarment

interface DatasetChange {
    fun applyChangesToDataset(dataSet : MutableList<ExtendedGarment>)
}
