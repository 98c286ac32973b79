/*
 * Renders the loaded discover screen: a swipe-to-refresh grid of posts under a scrolling header, a
 * collapsed tag bar drawn over it when tags are shown, and an error dialog on top when the state
 * flags an error. All user actions go to DiscoverVM. The only state kept here is the grid scroll
 * state, which the list and both headers share. Brands are collected from a flow with lifecycle
 * awareness, while the refreshing and tag animation flags are read straight from the view model.
 */
package com.pelmebex.activities.discover.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.discover.presentation.DiscoverVM
import com.pelmebex.activities.discover.presentation.ViewState
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.ui.foundation.SwipeRefresh
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.background

@Composable
internal fun Content(
    uiState: ViewState.Content,
    vm: DiscoverVM,
    onBackClick: () -> Unit = {}
) {
    // One grid state feeds PostsList, Header and CollapsedHeader, so both headers react to the
    // same scroll position.
    val gridState = rememberLazyGridState()
    // Read once so both headers get the same tagsExpanded value within one composition.
    val shouldDoTagAnimation = vm.shouldDoTagAnimation
    val brands by vm.brands.collectAsStateWithLifecycle()

    // The refresh lambda is remembered per vm, so SwipeRefresh gets the same instance across
    // recompositions until the view model changes.
    SwipeRefresh(
        onRefresh = remember<() -> Unit>(vm) { { vm.onRefresh() } },
        modifier = Modifier
            .background(background.default)
            .testTag("discoverContent"),
        refreshing = vm.refreshing,
    ) {
        // The tag callbacks map a name back to the matching entry in uiState.tags and pass null to
        // updateTagSelection when no tag has that name. They are remembered per vm and uiState, so
        // a new state rebuilds them against its own tag list.
        PostsList(
            listState = gridState,
            items = uiState.content,
            onItemViewed = vm::registerImpression,
            onItemClicked = vm::openDetail,
            header = {
                Header(
                    listState = gridState,
                    brands = brands,
                    tags = uiState.tags,
                    modifier = Modifier.Companion.fillMaxWidth().ignoreHorizontalParentPadding(
                        padding = dimensionResource(R.dimen.discover_horizontal_margin),
                    ),
                    showTags = uiState.isShowSelectedSize,
                    tagsExpanded = shouldDoTagAnimation,
                    onTagsAnimationDone = vm::onTagAnimationDone,
                    onTagSelected = remember(vm, uiState) {
                        { name ->
                            vm.updateTagSelection(uiState.tags.firstOrNull { it.name == name })
                        }
                    },
                    onBackClick = onBackClick,
                    onBrandSelected = remember(vm) { { brand -> vm.onBrandSelected(brand) } }
                )
            }
        )
        // This uses the same flag as Header's showTags. CollapsedHeader turns the tag animation
        // off through setDoTagAnimation(false) once its collapsed tags are shown.
        if (uiState.isShowSelectedSize) {
            CollapsedHeader(
                modifier = Modifier.statusBarsPadding(),
                state = gridState,
                tags = uiState.tags,
                tagsExpanded = shouldDoTagAnimation,
                onCollapedTagsShowed = remember(vm) { { vm.setDoTagAnimation(false) } },
                onTagsAnimationDone = vm::onTagAnimationDone,
                onTagSelected = remember(vm, uiState) {
                    { name ->
                        vm.updateTagSelection(uiState.tags.firstOrNull { it.name == name })
                    }
                }
            )
        }
    }

    if (uiState.isError) {
        val ctx = LocalContext.current
        // Connectivity is checked during composition. With a network the generic title is used,
        // otherwise the no-internet title. Both use the generic subtitle.
        val isWithConnection = ctx.isNetworkAvailable()
        val (title, description) =
            if (isWithConnection) stringResource(R.string.error_generic_title) to stringResource(R.string.error_generic_subtitle) else stringResource(
                R.string.error_noInternet_title
            ) to stringResource(R.string.error_generic_subtitle)
        val header = ModalHeader(title, description)
        val retry = stringResource(R.string.common_retry)
        val cancel = stringResource(R.string.common_cancel)
        // Retry calls the same onRefresh as a swipe. Cancel and dismissing the dialog both call
        // onCancel.
        SimpleDialog(
            mainText = retry,
            mainAction = vm::onRefresh,
            onDismissRequest = vm::onCancel,
            secondaryText = cancel,
            secondaryAction = vm::onCancel,
            header = header
        )
    }
}
