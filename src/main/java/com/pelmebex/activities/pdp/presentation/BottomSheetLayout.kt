/*
 * Lays out full-size background content with a header and a draggable sheet on top, where the
 * sheet's collapsed position comes from the measured height of its always-visible part. Two
 * measurements drive the sheet anchors: the container's height and a peek height derived from the
 * visible content's size. Each measurement is stored by its own onSizeChanged callback, which then
 * calls updateSheetAnchors. Anchors are applied only once both values are positive. The background
 * content is sized to fill the space above the collapsed sheet.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import kotlin.math.roundToInt

@Composable
fun BottomSheetLayout(
    sheetState: SheetState,
    sheetContentScrollState: ScrollState,
    header: @Composable ColumnScope.() -> Unit,
    visibleSheetContent: @Composable ColumnScope.(contentModifier: Modifier) -> Unit,
    hiddenSheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(contentModifier: Modifier) -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize(),
    ) {
        val density = LocalDensity.current
        // maxHeight is already in pixels, so the density scope leaves the value unchanged.
        val constraintsHeight = with(density) { constraints.maxHeight.toFloat() }

        // Zero means not yet measured; both values are filled in by the size callbacks below.
        var sheetPeekHeight by remember { mutableFloatStateOf(0F) }
        var sheetContainerHeight by remember { mutableFloatStateOf(0F) }

        // Keyed on both inputs so the height is recomputed when either changes. For example,
        // 2000px of height minus a 332px peek at density 2 gives 834dp; before the first
        // measurement it stays at 0.dp.
        val expandedImageHeight by remember(sheetPeekHeight, constraintsHeight) {
            derivedStateOf {
                if (sheetPeekHeight > 0F) with(density) { (constraintsHeight - sheetPeekHeight).toDp() } else 0.dp
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The modifier handed to content sets its height to the area left above the collapsed
            // sheet.
            content(
                Modifier
                    .fillMaxWidth()
                    .height(expandedImageHeight),
            )
            Column(Modifier.fillMaxSize()) {
                header()
                // Takes the height left under the header and is shifted down by the sheet state's
                // offset, so the sheet slides within this area.
                Box(
                    modifier = Modifier
                        .weight(1F)
                        .nestedScroll(
                            remember(sheetState.anchoredDraggableState) {
                                // Remembered per draggable state, so a new connection is built
                                // only when that state object changes. It receives both the
                                // draggable state and the content scroll state.
                                BottomSheetNestedScrollConnection(
                                    sheetState.anchoredDraggableState,
                                    sheetContentScrollState,
                                )
                            },
                        )
                        .offset { IntOffset(0, sheetState.requireOffset().roundToInt()) }
                        .onSizeChanged { newSize ->
                            sheetContainerHeight = newSize.height.toFloat()
                            // Re-anchors whenever the container is resized, using the last peek
                            // height measured.
                            updateSheetAnchors(
                                sheetPeekHeight = sheetPeekHeight,
                                sheetContainerHeight = sheetContainerHeight,
                                sheetState = sheetState.anchoredDraggableState,
                            )
                        },
                ) {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .background(background.surface)
                            .verticalScroll(sheetContentScrollState),
                    ) {
                        // The size of this content alone decides how much of the sheet shows when
                        // collapsed.
                        visibleSheetContent(
                            Modifier.onSizeChanged { newSize ->
                                sheetPeekHeight = density.calculateSheetPeekHeight(newSize.height)
                                updateSheetAnchors(
                                    sheetPeekHeight = sheetPeekHeight,
                                    sheetContainerHeight = sheetContainerHeight,
                                    sheetState = sheetState.anchoredDraggableState,
                                )
                            },
                        )
                        // Laid out below the visible part, so it is reached only by expanding the
                        // sheet or scrolling.
                        hiddenSheetContent()
                    }
                }
            }
        }
    }
}

/**
 * Adds the margin and clamps the result in pixels. At density 2, content 100dp tall gives 200 + 32
 * = 232px, which is raised to the 318px minimum; content 150dp tall gives 332px, which is already
 * within range.
 */
private fun Density.calculateSheetPeekHeight(
    visibleSheetContentHeight: Int,
) = (visibleSheetContentHeight + SAFETY_PEEK_HEIGHT_MARGIN.dp.toPx())
    .coerceIn(
        minimumValue = MIN_PEEK_HEIGHT.dp.toPx(),
        maximumValue = MAX_PEEK_HEIGHT.dp.toPx(),
    )

private fun updateSheetAnchors(
    sheetPeekHeight: Float,
    sheetContainerHeight: Float,
    sheetState: AnchoredDraggableState<SheetValue>,
) {
    if (sheetPeekHeight > 0 && sheetContainerHeight > 0) {
        val expandedOffset = 0f
        // With a 1600px container and a 332px peek, Collapsed sits at 1268px, leaving exactly the
        // peek height showing.
        val collapsedOffset = sheetContainerHeight - sheetPeekHeight
        sheetState.updateAnchors(
            DraggableAnchors {
                SheetValue.Expanded at expandedOffset
                SheetValue.Collapsed at collapsedOffset
            },
        )
    }
}

/**
 * Peek bounds and margin are in dp and converted with the current density.
 */
private const val MIN_PEEK_HEIGHT = 159
private const val SAFETY_PEEK_HEIGHT_MARGIN = 16
private const val MAX_PEEK_HEIGHT = 213
