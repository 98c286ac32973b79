/*
 * Edits reach listeners as DatasetChange objects. replacement builds one that swaps the first
 * entry that is the same object (===) as the original garment for the new one, and leaves the list
 * unchanged when no entry matches.
 */
package com.pelmebex.activities.gallery.presentation.util

import com.pelmebex.core.domain.model.garment.ExtendedGarment

interface ItemEditedListener {
    fun onItemUpdate(datasetChange: DatasetChange)
}

fun replacement(originalGarment: ExtendedGarment, newGarment: ExtendedGarment) = object : DatasetChange {
    override fun applyChangesToDataset(dataSet: MutableList<ExtendedGarment>) {
        val di = dataSet.listIterator()

        while (di.hasNext()) {
            val item = di.next()

            if (item === originalGarment) {
                di.set(newGarment)
                break
            }
        }
    }
}
