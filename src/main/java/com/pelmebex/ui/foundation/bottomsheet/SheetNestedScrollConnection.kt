package com.pelmebex.ui.foundation.bottomsheet

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.pelmebex.ui.modifiers.SwipeableState

/**
 * Shares a drag between the [SwipeableSheet] and its scrolling content. Upwards the sheet moves
 * first, until it is expanded (offset 0), and then the content scrolls; downwards the content
 * scrolls back to its top first and the rest of the drag moves the sheet down. A fling settles the
 * sheet on an anchor.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class SheetNestedScrollConnection(
    state: SwipeableState<SheetValue>,
    private val scrollState: ScrollState,
) : NestedScrollConnection {

    private val swipeable = state.state

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        // Offsets grow downwards: a negative delta pulls the sheet up towards Expanded.
        return if (delta < 0 && source == NestedScrollSource.UserInput) {
            Offset(0f, swipeable.performDrag(delta))
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        // What the content could not scroll (it is at its top) moves the sheet.
        if (source == NestedScrollSource.UserInput) {
            Offset(0f, swipeable.performDrag(available.y))
        } else {
            Offset.Zero
        }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val velocity = available.y
        val offset = swipeable.offset.value
        val movingUp = velocity < 0 && offset > 0f
        val movingDownAtTop = velocity > 0 && scrollState.value == 0 && offset == 0f
        return if (movingUp || movingDownAtTop) {
            swipeable.performFling(velocity)
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        swipeable.performFling(available.y)
        return available
    }
}
