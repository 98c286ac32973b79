/*
 * Provides screen scaffolds: a plain one that paints a themed surface around a slotted layout, and
 * a variant whose top bar slides away and back as content scrolls. In the collapsing variant, a
 * nested-scroll connection on the outer modifier passes content scroll deltas to a Material3
 * scroll behavior, which moves the shared TopAppBarState's heightOffset. The bar measures itself
 * and stores its negative height as the offset limit. It is then shifted by heightOffset, while
 * content is pushed down by whatever part of the bar is still visible.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.snackbar.Snackbar
import com.pelmebex.ui.foundation.snackbar.SnackbarHost
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content as themeContent
import kotlin.math.abs

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    state: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    isFloatingActionButtonDocked: Boolean = false,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    contentColor: ColorToken<ContentRole> = themeContent.default,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    content: @Composable (PaddingValues) -> Unit
) {
    // The content slot goes to ScaffoldLayout unchanged, so the PaddingValues it receives come
    // from that layout.
    val child = @Composable { childModifier: Modifier ->
        Surface(
            modifier = childModifier,
            color = backgroundColor,
            contentColor = contentColor
        ) {
            // The snackbar slot hosts state.snackbarHostState, so snackbars shown through the
            // ScaffoldState passed in appear here, each drawn by Snackbar.
            ScaffoldLayout(
                fabPosition = floatingActionButtonPosition,
                topBar = topBar,
                content = content,
                snackbar = {
                    SnackbarHost(hostState = state.snackbarHostState) { Snackbar(it) }
                },
                fab = floatingActionButton,
                bottomBar = bottomBar,
                isFabDocked = isFloatingActionButtonDocked
            )
        }
    }

    // Runs once per composition with the caller's modifier as the Surface modifier.
    child(modifier)
}

/**
 * Does not use Scaffold's topBar slot; it overlays its own bar on the content instead.
 */
@Composable
fun CollapsingToolbarScaffold(
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    state: ScaffoldState = rememberScaffoldState(),
    behavior: ScrollBehavior = ScrollBehavior.EnterAlways,
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    isFloatingActionButtonDocked: Boolean = false,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    contentColor: ColorToken<ContentRole> = themeContent.default,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    content: @Composable (PaddingValues) -> Unit
) {
    // The scroll behavior, the padding calculation and the bar all read this one instance, so they
    // stay in step.
    val appBarState = rememberTopAppBarState()

    // Every option wraps the same appBarState; only the way scrolling changes heightOffset
    // differs.
    val scrollBehaviour = when (behavior) {
        ScrollBehavior.ExitUntilCollapsed -> TopAppBarDefaults.exitUntilCollapsedScrollBehavior(appBarState)
        ScrollBehavior.EnterAlways -> TopAppBarDefaults.enterAlwaysScrollBehavior(appBarState)
        ScrollBehavior.Pinned -> TopAppBarDefaults.pinnedScrollBehavior(appBarState)
    }

    // Bar visible height in pixels: with a 150px bar the limit is -150, so an offset of 0 gives
    // 150, -75 gives 75 and -150 gives 0. Derived state recomputes only when either value changes.
    val contentTopPadding by remember {
        derivedStateOf {
            // Height of the top bar that is still visible, never negative
            (abs(appBarState.heightOffsetLimit) + appBarState.heightOffset).coerceAtLeast(0f)
        }
    }

    // The nested-scroll connection wraps the whole scaffold, so scrolling anywhere in content
    // reaches the behavior.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection).then(modifier),
        state = state,
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        isFloatingActionButtonDocked = isFloatingActionButtonDocked,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        floatingActionButtonPosition = floatingActionButtonPosition,
        content = { paddings ->
            Box {
                // Converts the pixel height to dp, so content begins just below the visible part
                // of the bar.
                Box(
                    modifier = Modifier.padding(top = LocalDensity.current.run { contentTopPadding.toDp() })
                ) {
                    // The Scaffold's own paddings are passed on untouched; the top offset comes
                    // only from the enclosing Box.
                    content(paddings)
                }
                // Placed after the content in the Box so the bar is drawn above it.
                CollapsingTopAppBar(
                    topBar = topBar,
                    state = appBarState,
                    onHeightChanged = { appBarState.heightOffsetLimit = it }
                )
            }
        }
    )
}

@Composable
private fun CollapsingTopAppBar(
    state: TopAppBarState,
    onHeightChanged: (Float) -> Unit,
    topBar: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .onSizeChanged {
                // Compares before writing, so a layout that keeps the same height does not write
                // the state again or invalidate its readers.
                if (state.heightOffsetLimit != -it.height.toFloat())
                    onHeightChanged(-it.height.toFloat())
            }
            .graphicsLayer {
                // Moves only the drawn layer, so the measured size stays at full height while the
                // bar slides, and the limit stays put.
                translationY = state.heightOffset
            }
    ) {
        topBar()
    }
}

@Preview
@Composable
private fun CollapsingToolbarScaffoldPreview() {
    // Shows the collapsing scaffold with a titled bar holding one sort action and plain text
    // content.
    MangoTheme {
        CollapsingToolbarScaffold(
            topBar = {
                Topbar(
                    title = "Collapsing Toolbar Example",
                    showBorder = false,
                    actions = {
                        IconButton(onClick = {}) {
                            Icon(
                                painter = painterResource(id = R.drawable.baseline_sort_24),
                                contentDescription = ""
                            )
                        }
                    }
                )
            },
            content = {
                Text(
                    text = "Content",
                    modifier = Modifier.padding(it)
                )
            }
        )
    }
}
