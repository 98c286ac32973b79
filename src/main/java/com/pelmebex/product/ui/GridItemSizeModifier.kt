/*
 * Transforms a Modifier by appending an onSizeChanged listener. The listener records the cell's
 * size under its index in sizeByIndex through GridItemSizeChangedLambda.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import coil.size.Size

private class GridItemSizeModifier(
    private val sizeByIndex: SnapshotStateMap<Int, Size>,
    private val index: Int,
) : Function1<Modifier, Modifier> {
    /**
     * Each call wraps the given modifier and builds a new listener, so the incoming modifier chain
     * is kept and extended rather than replaced.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.onSizeChanged(
            GridItemSizeChangedLambda(
                sizeByIndex = sizeByIndex,
                index = index,
            )
        )
}
