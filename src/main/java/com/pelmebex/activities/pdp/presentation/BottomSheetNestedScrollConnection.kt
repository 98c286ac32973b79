package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Shares a drag between the sheet's scrolling content and the sheet itself. Upwards the sheet moves
 * first, until it is expanded, and then the content scrolls; downwards the content scrolls back to
 * its top first and the rest of the drag moves the sheet down. A fling settles the sheet on an
 * anchor.
 */
class BottomSheetNestedScrollConnection(
    private val sheetState: AnchoredDraggableState<SheetValue>,
    private val contentScrollState: ScrollState,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        // Offsets grow downwards: a negative delta pulls the sheet up towards the expanded anchor.
        return if (delta < 0 && source == NestedScrollSource.UserInput) {
            Offset(0f, sheetState.dispatchRawDelta(delta))
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset =
        // What the content could not scroll (it is at its top) moves the sheet.
        if (source == NestedScrollSource.UserInput) {
            Offset(0f, sheetState.dispatchRawDelta(available.y))
        } else {
            Offset.Zero
        }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val velocity = available.y
        val offset = sheetState.requireOffset()
        val expandedOffset = sheetState.anchors.minAnchor()
        val movingUp = velocity < 0 && offset > expandedOffset
        val movingDownAtTop = velocity > 0 && contentScrollState.value == 0 &&
            offset < sheetState.anchors.maxAnchor()
        return if (movingUp || movingDownAtTop) {
            sheetState.settle(velocity)
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        sheetState.settle(available.y)
        return available
    }
}
