package com.pelmebex.ui.foundation.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.LocalHorizontalPadding
import kotlinx.coroutines.launch

@Composable
fun ScrollableBottomSheet(
    title: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = false,
    useMinHeight: Boolean = true,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    footer: @Composable (() -> Unit)? = null,
    content: LazyListScope.() -> Unit,
) {
    // The done callback is not used here. Callers dismiss this sheet only through
    // onDismissRequest.
    ModalBottomSheet(
        header = ModalHeader(title = title),
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        skipPartiallyExpanded = skipPartiallyExpanded,
        useMinHeight = useMinHeight,
    ) {
        val density = LocalDensity.current
        // This is the footer's measured height, taken after layout. It starts at 0.dp, so on the
        // first frame the trailing spacer is empty until the footer has been positioned once.
        var footerHeight by remember { mutableStateOf(0.dp) }
        // BottomCenter pins the footer to the bottom edge, where it is laid over the LazyColumn
        // rather than stacked below it.
        Box(contentAlignment = Alignment.BottomCenter) {
            LazyColumn(
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
            ) {
                content()
                // This spacer is always the last list item. It lets the final content item scroll
                // clear of the footer drawn on top of the list. Without it, the footer would cover
                // the last row.
                item {
                    // Room for the footer laid over the list
                    Spacer(modifier = Modifier.height(footerHeight))
                }
            }
            if (footer != null) {
                Column(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        footerHeight = with(density) { coordinates.size.height.toDp() }
                    }
                ) {
                    footer()
                }
            }
        }
    }
}

@Composable
fun ModalBottomSheet(
    title: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = false,
    horizontalPadding: Boolean = true,
    useMinHeight: Boolean = true,
    content: @Composable (ColumnScope.(() -> Unit) -> Unit),
) {
    ModalBottomSheet(
        header = ModalHeader(title = title),
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        skipPartiallyExpanded = skipPartiallyExpanded,
        horizontalPadding = horizontalPadding,
        useMinHeight = useMinHeight,
        content = content,
    )
}

/**
 * A Composable function that displays a modal bottom sheet with a customizable header.
 *
 * @param onDismissRequest The callback function to be invoked when the user requests to dismiss the bottom sheet.
 * @param modifier Optional. A [Modifier] instance for customizing the layout and appearance of the bottom sheet.
 * @param header Optional. A [ModalHeader] instance representing the header content of the bottom sheet.
 * @param skipPartiallyExpanded Optional. A boolean indicating whether the bottom sheet should skip partially expanded state.
 * @param horizontalPadding Optional. A boolean indicating whether to include horizontal padding in the bottom sheet content.
 * @param useMinHeight Optional. A boolean indicating whether to keep the content height between a quarter and three quarters of the screen height.
 * @param content Required. A Composable function representing the main content of the bottom sheet.
 */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    header: ModalHeader? = null,
    skipPartiallyExpanded: Boolean = false,
    horizontalPadding: Boolean = true,
    useMinHeight: Boolean = true,
    content: @Composable (ColumnScope.(() -> Unit) -> Unit),
) {
    // A null header gives a null headerContent. The drag handle then shows the bar alone.
    val headerContent: (@Composable () -> Unit)? = header?.let {
        { 
            ModalHeader(
                title = it.title,
                modifier = Modifier.padding(top = 16.dp, bottom = dimensionResource(R.dimen.bottom_sheet_padding)),
                subTitle = it.subTitle,
            )
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        skipPartiallyExpanded = skipPartiallyExpanded,
        horizontalPadding = horizontalPadding,
        useMinHeight = useMinHeight,
        headerContent = headerContent,
        content = content,
    )
}

/**
 * Composable function for displaying a modal bottom sheet with a given header and content.
 *
 * @param onDismissRequest Callback invoked when the bottom sheet requests to be dismissed.
 * @param modifier Modifier applied to the root composable of the bottom sheet.
 * @param skipPartiallyExpanded If true, the bottom sheet will skip the partially expanded state.
 * @param horizontalPadding Whether to apply horizontal padding to the bottom sheet's content.
 * @param useMinHeight Whether to use a minimum height for the bottom sheet's content.
 * @param headerContent Content to be displayed in the header of the bottom sheet.
 * @param content Lambda to define the modal bottom sheet content.
 */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = false,
    horizontalPadding: Boolean = true,
    useMinHeight: Boolean = true,
    headerContent: (@Composable (() -> Unit)?),
    content: @Composable (ColumnScope.(() -> Unit) -> Unit),
) {
    ModalBottomSheet(
        state = rememberModalBottomSheetState(skipPartiallyExpanded),
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        horizontalPadding = horizontalPadding,
        useMinHeight = useMinHeight,
        headerContent = headerContent,
        content = content,
    )
}

/**
 * This overload takes an explicit SheetState. That lets previews pass a standard sheet state
 * instead of a modal one.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ModalBottomSheet(
    state: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Boolean = true,
    useMinHeight: Boolean = true,
    headerContent: (@Composable (() -> Unit)?),
    content: @Composable (ColumnScope.(() -> Unit) -> Unit),
    ) {
    val coroutineScope = rememberCoroutineScope()
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .semantics {
                // This exposes test tags as resource ids, so UI automation tools outside Compose
                // can find nodes inside the sheet.
                testTagsAsResourceId = true
            },
        sheetState = state,
        shape = RectangleShape,
        containerColor = background.default.value,
        contentColor = background.default.value,
        dragHandle = { BottomSheetDragHeader { headerContent?.invoke() } }
    ) {
        val padding = dimensionResource(R.dimen.bottom_sheet_padding)
        Column(
            modifier = Modifier
                .padding(bottom = padding)
                .onlyIf(horizontalPadding) {
                    padding(horizontal = padding)
                }
                .onlyIf(useMinHeight) {
                    // The column is kept between a quarter and three quarters of the screen
                    // height. For example, on an 800dp screen it stays between 200dp and 600dp.
                    heightIn(min = 0.25f * screenHeight, max = 0.75f * screenHeight)
                }
        ) {
            CompositionLocalProvider(
                LocalHorizontalPadding provides padding
            ) {
                // The done callback handed to content hides the sheet first and reports dismissal
                // only afterwards. invokeOnCompletion also runs when the hide is cancelled, so
                // onDismissRequest fires only if the sheet really ended up hidden.
                content {
                    coroutineScope.launch { state.hide() }
                        .invokeOnCompletion {
                            if (!state.isVisible) {
                                onDismissRequest()
                            }
                        }
                }
            }
            // This reserves the navigation bar inset below the content. The IgnoringVisibility
            // variant keeps the space even while the bars are hidden, so the content does not
            // shift when they reappear.
            Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBarsIgnoringVisibility))
        }
    }
}

/**
 * Composable function for creating the content within a modal bottom sheet's drag header.
 *
 * @param content Composable lambda representing the content within the drag header.
 */
@Composable
fun BottomSheetDragHeader(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.bottom_sheet_padding))
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .align(alignment = Alignment.CenterHorizontally)
                .height(1.dp)
                .width(56.dp)
                .background(color = background.inverse)
                .semantics {
                    // The bar is decorative, so it is hidden from accessibility services.
                    invisibleToUser()
                },
        )
        content()
    }
}

@Composable
@Preview(name = "With Header")
fun BottomSheetHeaderPreview() {

    ModalBottomSheet(
        state = rememberStandardBottomSheetState(),
        onDismissRequest = {},
        headerContent = { ModalHeader(title = "Title") },
        content = { onDone ->
        }
    )
}

@Composable
@Preview(name = "With Header and Link")
fun BottomSheetLinkHeaderPreview() {
    ModalBottomSheet(
        state = rememberStandardBottomSheetState(),
        onDismissRequest = {},
        headerContent = {
            ModalHeader(
                title = "Title",
            )
        },
        content = { onDone ->
        }
    )
}

@Composable
@Preview(name = "Without Header")
fun BottomSheetWithouHeaderPreview() {
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = {},
    ) {
    }
}

@Composable
fun BottomSheetShowkase() {
    val state = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier,
    ) {
        Text(
            text = "${if (state.value) "Hide" else "Show"} BottomSheet",
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 8.dp)
                .clickable { state.value = true },
        )
    }
    // The sheet is composed only while the flag is true. Dismissing clears the flag, which removes
    // the sheet from composition.
    if (state.value) {
        ModalBottomSheet(
            state = rememberStandardBottomSheetState(skipHiddenState = false),
            onDismissRequest = { state.value = false },
            headerContent = { ModalHeader(title = "Title") },
            content = { onDone ->
            }
        )
    }
}
