/*
 * Renders the successful menu screen as one vertical lazy list inside a BoxWithConstraints. It
 * works out a cell size from the box width and the current font scale, and chooses the top padding
 * by whether a comms banner has content. Every item-building decision goes to
 * SuccessfulMenuListContent, which receives this object's constructor values along with the box
 * scope and the computed cell size. The LazyListState comes from the caller and is shared with the
 * list builder, which passes it on to the featured-slot content.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.commsbanner.presentation.CommsBannerState
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType

/**
 * Holds the callbacks, optional banner builders and UI state for one successful menu render. The
 * banner builders are nullable, and the list builder calls them with ?.invoke, so an absent banner
 * adds no items.
 */
internal class SuccessfulMenuBoxContent(
    private val commsBannerState: CommsBannerState?,
    private val listState: LazyListState,
    private val dirty: Int,
    private val commsBanner: ((LazyListScope) -> Unit)?,
    private val state: MenuUiState.Success,
    private val customerAcquisitionBanner: ((LazyListScope) -> Unit)?,
    private val orderBanner: ((LazyListScope) -> Unit)?,
    private val onFeaturedImpression: (Boolean) -> Unit,
    private val dirty1: Int,
    private val seeMoreClicked: (collectionType: CollectionType?) -> Unit,
    private val openSubMenus: (menuId: String?) -> Unit,
    private val openCatalog: (
        collectionId: String, menuId: String?, tabId: String?, catalogType: String?
    ) -> Unit,
    private val openEdit: (menuId: String) -> Unit,
    private val collectionItemClicked: (type: CollectionType?, menuId: String?) -> Unit,
    private val sendAnalytics: (GaEvent) -> Unit,
    private val openMatch: () -> Unit,
    private val openBottomSheet: ((content: @Composable () -> Unit) -> Unit),
    private val sectionItemClicked: (sectionId: String?) -> Unit,
    private val lastSeenCarrousel: @Composable (Modifier) -> Unit,
    private val recommendationsCarrousel: @Composable (Modifier) -> Unit
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // The cell size grows with the font scale read from the composition's density. For a 360dp
        // wide box it is (360 - 8) / 3.2 = 110dp at scale 1.0 and 165dp at scale 1.5. The list
        // builder receives this value as its height parameter for section items.
        val fontScale = LocalDensity.current.fontScale
        // Available width without padding, split into 3.2 cells and scaled with the font size
        val cellSize = (boxScope.maxWidth - 8.dp) / 3.2f * fontScale
        val paddingValues = PaddingValues(
            start = 8.dp,
            top = if (commsBannerState != null && commsBannerState.commContent != null) 0.dp else 8.dp,
            end = 8.dp,
            bottom = 40.dp
        )
        // The content lambda is a SuccessfulMenuListContent instance, which works because that
        // class implements Function1<LazyListScope, Unit>. The argument order must match its
        // constructor: dirty1 comes before dirty, and cellSize fills the height slot.
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .testTag("menu_list"),
            state = listState,
            contentPadding = paddingValues,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = SuccessfulMenuListContent(commsBanner,
                state,
                customerAcquisitionBanner,
                orderBanner,
                listState,
                onFeaturedImpression,
                dirty1,
                dirty,
                seeMoreClicked,
                openSubMenus,
                openCatalog,
                openEdit,
                collectionItemClicked,
                sendAnalytics,
                boxScope,
                openMatch,
                cellSize,
                openBottomSheet,
                sectionItemClicked,
                lastSeenCarrousel,
                recommendationsCarrousel

            ))
    }
}
