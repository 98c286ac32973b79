/*
 * Lays out a draggable bottom sheet over an image: the image is drawn first, and over it a column
 * of header, sheet content and footer. The image and footer each report their measured height into
 * shared float state, and every report recomputes the sheet's anchors from both values. The
 * content box moves down by the sheet's current offset and passes nested scrolls to a connection
 * built from the sheet's draggable state and the content's scroll state.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.pdp.presentation.BottomSheetNestedScrollConnection
import com.pelmebex.activities.pdp.presentation.SheetState
import com.pelmebex.activities.pdp.presentation.SheetValue
import kotlin.math.roundToInt

@Composable
fun BottomSheetLayout(
    sheetState: SheetState,
    sheetContentScrollState: ScrollState,
    header: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    image: @Composable BoxScope.(Modifier) -> Unit,
    footer: @Composable ColumnScope.(Modifier) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    // Both heights are kept in state so each size callback can read the other's latest
    // measurement; 0f means that part has not been measured yet.
    val imageHeight = remember { mutableFloatStateOf(0f) }
    val footerHeight = remember { mutableFloatStateOf(0f) }
    Box(modifier = modifier.fillMaxSize()) {
        // Keyed on density and sheetState so the size callback is rebuilt only when the values it
        // captures change.
        val onImageSize = remember(density, sheetState) {
            { size: IntSize ->
                imageHeight.floatValue = size.height.toFloat()
                updateSheetAnchors(
                    density = density,
                    imageHeight = imageHeight.floatValue,
                    footerHeight = footerHeight.floatValue,
                    sheetState = sheetState.anchoredDraggableState
                )
            }
        }
        image(Modifier.onSizeChanged(onImageSize))
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            header()
            // Rebuilt only when the draggable state object changes, so the connection keeps
            // pointing at the current sheet.
            val connection = remember(sheetState.anchoredDraggableState) {
                BottomSheetNestedScrollConnection(
                    sheetState.anchoredDraggableState,
                    sheetContentScrollState
                )
            }
            // The offset is read inside the lambda at placement time, so dragging the sheet moves
            // the content without recomposing this layout.
            val offsetLambda: Density.() -> IntOffset = remember(sheetState) {
                { IntOffset(x = 0, y = sheetState.requireOffset().roundToInt()) }
            }
            // weight(1f) gives the content all the height the header and footer leave free.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .nestedScroll(connection)
                    .offset(offsetLambda),
            ) {
                content()
            }

            // This matches the image callback, so whichever of the two is measured last sets the
            // anchors.
            val onFooterSize = remember(density, sheetState) {
                { size: IntSize ->
                    footerHeight.floatValue = size.height.toFloat()
                    updateSheetAnchors(
                        density = density,
                        imageHeight = imageHeight.floatValue,
                        footerHeight = footerHeight.floatValue,
                        sheetState = sheetState.anchoredDraggableState
                    )
                }
            }
            footer(Modifier.onSizeChanged(onFooterSize))
        }
    }
}

// Anchors are only set once both the image and the footer have been measured.
private fun updateSheetAnchors(
    density: Density,
    imageHeight: Float,
    footerHeight: Float,
    sheetState: AnchoredDraggableState<SheetValue>
) {
    // Example: an image of 600px and a footer of 100px at density 2 give 100 + 32 = 132px, so
    // Collapsed sits at 468px and Expanded at 0.
    if (imageHeight > 0f && footerHeight > 0f) {
        val offsetCollapsed =
            imageHeight - density.calculateFooterHeight(footerHeight)
        val offsetExpanded = 0f
        sheetState.updateAnchors(
            DraggableAnchors {
                SheetValue.Expanded at offsetExpanded
                SheetValue.Collapsed at offsetCollapsed
            },
        )
    }
}

private fun Density.calculateFooterHeight(footerHeight: Float): Float {
    // Adds a fixed 16dp gap above the footer; at density 2.5 this is 40px.
    val additionalOffset = 16.dp.toPx()
    return footerHeight + additionalOffset
}
