/*
 * Measures how much of one lazy-list item is on screen and reports it in Dp through a callback,
 * and also supplies a faint vertical shade. trackListItemVisibility records the item's measured
 * height from onSizeChanged. It also launches a coroutine that watches the list layout through
 * snapshotFlow and converts the visible pixels to Dp on each change. The effect restarts only when
 * a different LazyListState is passed.
 */
package com.pelmebex.activities.newhome.presentation.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.theme.color.Palette
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

fun Modifier.trackListItemVisibility(
    lazyListState: LazyListState,
    itemIndex: Int,
    onHeightChange: (Dp) -> Unit
): Modifier = composed {
    val density = LocalDensity.current
    var realHeight by remember { mutableStateOf(0.dp) }
    val heightUpdater by rememberUpdatedState(onHeightChange)
    val isNotAtStartPosition by remember {
        derivedStateOf {
            // This is true whenever another item is first visible, and derivedStateOf recomputes
            // it only when firstVisibleItemIndex changes.
            lazyListState.firstVisibleItemIndex != itemIndex
        }
    }

    LaunchedEffect(lazyListState) {
        trackListItemVisibilityEffect(
            lazyListState,
            itemIndex,
            density,
            realHeight,
            heightUpdater,
            isNotAtStartPosition
        )
    }

    this.onSizeChanged {
        // onSizeChanged reports whole pixels, so the current density converts them to match the Dp
        // values sent to the callback.
        realHeight = with(density) { it.height.toDp() }
    }
}

/**
 * Reports, each time it changes while the item is laid out, how far down the item its visible part
 * reaches: the viewport end minus the item's top, capped at the item's height (its measured
 * [realHeight] once known). An item that starts as the first visible one reports its full height
 * at once.
 */
private suspend fun trackListItemVisibilityEffect(
    lazyListState: LazyListState,
    itemIndex: Int,
    density: Density,
    realHeight: Dp,
    onHeightChange: (Dp) -> Unit,
    isNotAtStartPosition: Boolean,
) {
    if (!isNotAtStartPosition && realHeight > 0.dp) onHeightChange(realHeight)
    snapshotFlow {
        val layoutInfo = lazyListState.layoutInfo
        // Yields null while the item is not laid out, and those values are filtered out. For
        // example, a viewport end of 1000 px and an item offset of 700 px with size 500 px gives
        // 300 px, while offset 400 px gives 600 px, capped to 500.
        layoutInfo.visibleItemsInfo.firstOrNull { it.index == itemIndex }?.let { item ->
            (layoutInfo.viewportEndOffset - item.offset).coerceIn(0, item.size)
        }
    }.filterNotNull().distinctUntilChanged().collect { visiblePx ->
        onHeightChange(with(density) { visiblePx.toDp() })
    }
}

/**
 * Paints a top-to-bottom gradient from fully transparent Neutral90 to 20% alpha, and the infinite
 * end offset stretches it to the element's bottom edge.
 */
fun Modifier.shadowMask(): Modifier = composed {
    this.background(
        brush = Brush.linearGradient(
            colors = listOf(Palette.Neutral90.copy(alpha = 0f), Palette.Neutral90.copy(alpha = 0.2f)),
            start = Offset(0f, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        )
    )
}
