package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Enumeration used to differentiate the scaffold elements in the layout.
 */
private enum class ScaffoldLayoutContent {
    /**
     * Indicates that a composable is a top bar of the scaffold.
     */
    TopBar,

    /**
     * Indicates that a composable is a main content of the scaffold.
     */
    MainContent,

    /**
     * Indicates that a composable is a snackbar of the scaffold.
     */
    Snackbar,

    /**
     * Indicates that a composable is a floating action button of the scaffold.
     */
    Fab,

    /**
     * Indicates that a composable is a bottom bar of the scaffold.
     */
    BottomBar
}

/** Space between the floating action button and the edges it keeps clear of. */
private val FabSpacing = 16.dp

/**
 * Lays out the parts of [Scaffold]: [topBar] on top, [bottomBar] at the bottom, [content] in
 * between (it gets the bottom bar's height as bottom padding), [fab] above the bottom bar at
 * [fabPosition] (half over it when [isFabDocked] and a bottom bar is shown) and [snackbar] above
 * the fab or, without one, above the bottom bar.
 */
@Composable
internal fun ScaffoldLayout(
    fabPosition: FabPosition,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    snackbar: @Composable () -> Unit,
    fab: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    isFabDocked: Boolean,
) {
    SubcomposeLayout { constraints ->
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        layout(layoutWidth, layoutHeight) {
            val topBarPlaceables = subcompose(ScaffoldLayoutContent.TopBar, topBar).map { it.measure(looseConstraints) }
            val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

            val snackbarPlaceables = subcompose(ScaffoldLayoutContent.Snackbar, snackbar).map { it.measure(looseConstraints) }
            val snackbarHeight = snackbarPlaceables.maxOfOrNull { it.height } ?: 0

            val fabPlaceables = subcompose(ScaffoldLayoutContent.Fab, fab).map { it.measure(looseConstraints) }
                .filter { it.width != 0 && it.height != 0 }
            val fabWidth = fabPlaceables.maxOfOrNull { it.width } ?: 0
            val fabHeight = fabPlaceables.maxOfOrNull { it.height } ?: 0
            val fabSpacing = FabSpacing.roundToPx()
            val fabLeft = when {
                fabPosition == FabPosition.Center -> (layoutWidth - fabWidth) / 2
                layoutDirection == LayoutDirection.Ltr -> layoutWidth - fabSpacing - fabWidth
                else -> fabSpacing
            }

            val bottomBarPlaceables = subcompose(ScaffoldLayoutContent.BottomBar, bottomBar).map { it.measure(looseConstraints) }
            val bottomBarHeight = bottomBarPlaceables.maxOfOrNull { it.height } ?: 0

            // Distance from the bottom of the layout to the top of the fab, null without a fab.
            val fabOffsetFromBottom = if (fabPlaceables.isEmpty()) null else when {
                isFabDocked && bottomBarHeight != 0 -> bottomBarHeight + fabHeight / 2
                else -> bottomBarHeight + fabSpacing + fabHeight
            }
            val snackbarOffsetFromBottom = if (snackbarHeight == 0) 0 else snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight)

            val bodyHeight = (layoutHeight - topBarHeight).coerceAtLeast(0)
            val bodyPlaceables = subcompose(ScaffoldLayoutContent.MainContent) {
                content(PaddingValues(bottom = bottomBarHeight.toDp()))
            }.map { it.measure(looseConstraints.copy(maxHeight = bodyHeight)) }

            bodyPlaceables.forEach { it.place(0, topBarHeight) }
            topBarPlaceables.forEach { it.place(0, 0) }
            snackbarPlaceables.forEach { it.place(0, layoutHeight - snackbarOffsetFromBottom) }
            bottomBarPlaceables.forEach { it.place(0, layoutHeight - bottomBarHeight) }
            fabPlaceables.forEach { it.place(fabLeft, layoutHeight - (fabOffsetFromBottom ?: 0)) }
        }
    }
}
