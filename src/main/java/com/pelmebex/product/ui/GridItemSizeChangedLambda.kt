/*
 * Stores a grid cell's measured size in a shared snapshot map keyed by the cell's index, so
 * readers of that map recompose when it changes.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.IntSize
import coil.size.Size

private class GridItemSizeChangedLambda(
    private val sizeByIndex: SnapshotStateMap<Int, Size>,
    private val index: Int,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        // Width and height are copied from the IntSize pixel values. Each report overwrites the
        // earlier entry for this index.
        sizeByIndex[index] = Size(size.width, size.height)
    }
}
