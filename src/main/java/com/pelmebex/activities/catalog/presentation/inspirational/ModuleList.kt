/*
 * Renders a vertical, scrollable list of product "inspirational" modules, where each Inspirational
 * variant is drawn by its own Module composable in a distinct layout. ModuleList wraps the
 * caller's detail and favourite callbacks so that each action also logs an analytics event. It
 * then hands those wrapped callbacks, the shared favourites set and a size-sheet opener down to
 * every module. Each module destructures its variant into one to four product states and arranges
 * InspirationalModuleProductCard instances as a single card, a weighted row, a carousel or a
 * two-by-two grid. Add-to-cart requests from any card go to a Hilt-provided
 * BottomSheetControlsViewModel, and BottomSheetControls is composed after the list.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.product.analytics.logClickEvent
import com.pelmebex.product.analytics.logFavoriteEvent
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.SlideShow
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.ui.foundation.Carousel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

/**
 * Entry point for the module list. It draws any caller-supplied header items first and then one
 * lazy item per module. The caller owns scrolling through lazyListState and owns the favourites
 * set, which is passed unchanged to every card. The caller also receives raw product ids, while
 * the cards work with whole CatalogProductItem values.
 */
@Composable
fun ModuleList(
    listId: String,
    modules: ImmutableList<Inspirational>,
    favourites: PersistentSet<BasicId>,
    openDetail: (Id) -> Unit,
    updateFavourite: (Id, Boolean) -> Unit,
    loadItems: (List<Id>) -> Unit,
    content: (LazyListScope.() -> Unit)?,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier
) {
    // All modules share one view model, obtained from Hilt for the current ViewModelStoreOwner, so
    // every size-sheet request goes to the same instance.
    val controlsViewModel = hiltViewModel<BottomSheetControlsViewModel>()
    // The analytics instance is read from the composition local, so it depends on whatever
    // provider wraps this composable.
    val analytics = LocalMangoAnalytics.current

    // The detail callback runs before the click is logged. The list id comes from
    // analytics.extraData["listId"] when that key is present, otherwise from the listId parameter.
    // For example, with no such key and listId "sale", the event is logged with "sale".
    val onOpenDetail: (CatalogProductItem) -> Unit = { data ->
        openDetail(data.id)
        analytics.logClickEvent(null, data, analytics.extraData["listId"] ?: listId)
    }
    // The new favourite state is forwarded as is, but logFavoriteEvent receives its negation.
    // Marking a product as favourite (isFavourite true) therefore logs with false. The list id
    // falls back to the listId parameter the same way as for clicks.
    val onUpdateFavourite: (CatalogProductItem, Boolean) -> Unit = { data, isFavourite ->
        updateFavourite(data.id, isFavourite)
        analytics.logFavoriteEvent(!isFavourite, null, data, analytics.extraData["listId"] ?: listId)
    }
    // Cards report add-to-cart as a Size sheet request, and this lambda simply passes that request
    // on to the shared view model.
    val onOpenSizeBottomSheet: (ProductBottomSheet.Size) -> Unit = { sizeBottomSheet ->
        controlsViewModel.showBottomSheet(sizeBottomSheet)
    }

    // Passing the caller's LazyListState lets the scroll position survive outside this composable
    // and be observed or driven by the caller.
    LazyColumn(
        modifier = modifier,
        state = lazyListState
    ) {
        // Header items are added before the modules so they appear above them. When content is
        // null, nothing extra is added.
        content?.invoke(this)

        // Modules are keyed by their position in the list
        itemsIndexed(
            items = modules,
            key = { index, _ -> index }
        ) { _, items ->
            when (items) {
                is Inspirational.Module1 -> Module1(
                    module = items,
                    favourites = favourites,
                    openDetail = onOpenDetail,
                    updateFavourite = onUpdateFavourite,
                    openSizeBottomSheet = onOpenSizeBottomSheet,
                )
                is Inspirational.Module2 -> Module2(
                    module = items,
                    favourites = favourites,
                    openDetail = onOpenDetail,
                    updateFavourite = onUpdateFavourite,
                    openSizeBottomSheet = onOpenSizeBottomSheet
                )
                is Inspirational.Module3 -> Module3(
                    module = items,
                    favourites = favourites,
                    openDetail = onOpenDetail,
                    updateFavourite = onUpdateFavourite,
                    openSizeBottomSheet = onOpenSizeBottomSheet
                )
                is Inspirational.Module4 -> Module4(
                    module = items,
                    favourites = favourites,
                    openDetail = onOpenDetail,
                    updateFavourite = onUpdateFavourite,
                    openSizeBottomSheet = onOpenSizeBottomSheet
                )
                is Inspirational.Module5 -> Module5(
                    module = items,
                    favourites = favourites,
                    openDetail = onOpenDetail,
                    updateFavourite = onUpdateFavourite,
                    openSizeBottomSheet = onOpenSizeBottomSheet
                )
                is Inspirational.Module6 -> Module6(
                    module = items,
                    favourites = favourites,
                    openDetail = onOpenDetail,
                    updateFavourite = onUpdateFavourite,
                    openSizeBottomSheet = onOpenSizeBottomSheet
                )
            }
        }
    }

    // Composed as a sibling after the LazyColumn, not inside it. Colour selections from the sheet
    // are ignored here because the lambda does nothing.
    BottomSheetControls(
        colorSelected = { _, _ -> },
    )
}

/**
 * Shows one product card with 16dp horizontal and 40dp vertical padding. Images use the
 * non-animated slideshow mode, and the card is tagged "plp:module_m1" for UI tests.
 */
@Composable
internal fun Module1(
    module: Inspirational.Module1,
    favourites: PersistentSet<BasicId>,
    openDetail: (CatalogProductItem) -> Unit,
    updateFavourite: (CatalogProductItem, Boolean) -> Unit,
    openSizeBottomSheet: (ProductBottomSheet.Size) -> Unit
) {
    // Positional destructuring takes only the first component of Module1.
    val (productDetail) = module
    InspirationalModuleProductCard(
        state = productDetail,
        favourites = favourites,
        slideShow = SlideShow.WithoutAnimation,
        onItemClicked = openDetail,
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 40.dp
            )
            .testTag("plp:module_m1"),
        toggleFavorite = updateFavourite,
        addToCart = openSizeBottomSheet
    )
}

/**
 * Shows two product cards side by side. Each card takes an equal share of the row width after the
 * 8dp gap.
 */
@Composable
internal fun Module2(
    module: Inspirational.Module2,
    favourites: PersistentSet<BasicId>,
    openDetail: (CatalogProductItem) -> Unit,
    updateFavourite: (CatalogProductItem, Boolean) -> Unit,
    openSizeBottomSheet: (ProductBottomSheet.Size) -> Unit
) {
    // Despite their names, the first component is placed on the left and the second on the right,
    // because both go into a Row.
    val (topProductDetail, bottomProductDetail) = module

    // Padding and the test tag sit on the Row, so both cards share the same 16dp/40dp inset.
    // Alignment.Top keeps cards of different heights aligned at their tops.
    Row(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 40.dp
            )
            .testTag("plp:module_m2"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both cards splits the remaining width evenly. For example, 328dp of usable
        // width minus the 8dp gap gives each card 160dp.
        InspirationalModuleProductCard(
            state = topProductDetail,
            favourites = favourites,
            slideShow = SlideShow.WithoutAnimation,
            modifier = Modifier.weight(1f),
            onItemClicked = openDetail,
            toggleFavorite = updateFavourite,
            addToCart = openSizeBottomSheet
        )
        InspirationalModuleProductCard(
            state = bottomProductDetail,
            favourites = favourites,
            slideShow = SlideShow.WithoutAnimation,
            modifier = Modifier.weight(1f),
            onItemClicked = openDetail,
            toggleFavorite = updateFavourite,
            addToCart = openSizeBottomSheet
        )
    }
}

/**
 * Shows three product cards in a horizontal carousel with one card visible at a time. It has only
 * vertical padding, so the carousel's own horizontal padding sets the side inset.
 */
@Composable
internal fun Module3(
    module: Inspirational.Module3,
    favourites: PersistentSet<BasicId>,
    openDetail: (CatalogProductItem) -> Unit,
    updateFavourite: (CatalogProductItem, Boolean) -> Unit,
    openSizeBottomSheet: (ProductBottomSheet.Size) -> Unit
) {
    // The three components are destructured in declaration order, and that order also becomes the
    // carousel order.
    val (topLeftProductDetail, topRightProductDetail, bottomProductDetail) = module

    // The same 8dp value serves as both the gap between items and the carousel's horizontal
    // padding.
    val widthConstraint = 8.dp
    // Carousel passes itemWidth into its content lambda, and each card is fixed to that width so
    // it matches the carousel's sizing for one visible item.
    Carousel(
        modifier = Modifier
            .padding(vertical = 40.dp)
            .testTag("plp:module_m3"),
        numVisibleItems = 1,
        spacing = widthConstraint,
        horizontalPadding = widthConstraint
    ) { itemWidth ->
        item {
            // This is the first item in the carousel.
            InspirationalModuleProductCard(
                state = topLeftProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                modifier = Modifier.width(itemWidth),
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
        }
        // This is the second item, reached by scrolling.
        item {
            InspirationalModuleProductCard(
                state = topRightProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                modifier = Modifier.width(itemWidth),
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
        }
        // This is the last of the three items.
        item {
            InspirationalModuleProductCard(
                state = bottomProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                modifier = Modifier.width(itemWidth),
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
        }
    }
}

/**
 * Shows four product cards in a horizontal carousel with two cards visible at a time. Spacing and
 * padding match Module3.
 */
@Composable
internal fun Module4(
    module: Inspirational.Module4,
    favourites: PersistentSet<BasicId>,
    openDetail: (CatalogProductItem) -> Unit,
    updateFavourite: (CatalogProductItem, Boolean) -> Unit,
    openSizeBottomSheet: (ProductBottomSheet.Size) -> Unit
) {
    // All four components are destructured. Their order here sets the carousel order from left to
    // right.
    val (topLeftProductDetail, topRightProductDetail, bottomLeftProductDetail, bottomRightProductDetail) = module
    val widthConstraint = 8.dp
    // numVisibleItems = 2 makes Carousel supply an itemWidth meant for two cards at once, and
    // every card below uses that width.
    Carousel(
        modifier = Modifier
            .padding(vertical = 40.dp)
            .testTag("plp:module_m4"),
        numVisibleItems = 2,
        spacing = widthConstraint,
        horizontalPadding = widthConstraint
    ) { itemWidth ->
        item {
            // This is the first item in the carousel.
            InspirationalModuleProductCard(
                state = topLeftProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                modifier = Modifier.width(itemWidth),
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
        }
        // This is the second item. Together with the first, it fills the initial view.
        item {
            InspirationalModuleProductCard(
                state = topRightProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                modifier = Modifier.width(itemWidth),
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
        }
        // This is the third item, reached by scrolling.
        item {
            InspirationalModuleProductCard(
                state = bottomLeftProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                modifier = Modifier.width(itemWidth),
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
        }
        // This is the fourth and last item.
        item {
            InspirationalModuleProductCard(
                state = bottomRightProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                modifier = Modifier.width(itemWidth),
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
        }
    }
}

/**
 * Shows one product card like Module1, but with the slideshow disabled and badges enabled. It is
 * the only module in this file that passes hasBadges = true.
 */
@Composable
internal fun Module5(
    module: Inspirational.Module5,
    favourites: PersistentSet<BasicId>,
    openDetail: (CatalogProductItem) -> Unit,
    updateFavourite: (CatalogProductItem, Boolean) -> Unit,
    openSizeBottomSheet: (ProductBottomSheet.Size) -> Unit
) {
    // Only the first component of Module5 is used.
    val (productDetail) = module
    InspirationalModuleProductCard(
        state = productDetail,
        favourites = favourites,
        slideShow = SlideShow.Disabled,
        hasBadges = true,
        onItemClicked = openDetail,
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 40.dp
            )
            .testTag("plp:module_m5"),
        toggleFavorite = updateFavourite,
        addToCart = openSizeBottomSheet
    )
}

/**
 * Shows four product cards as a two-by-two grid, built from a Column holding two weighted Rows,
 * with 16dp between rows and 8dp between cards.
 */
@Composable
internal fun Module6(
    module: Inspirational.Module6,
    favourites: PersistentSet<BasicId>,
    openDetail: (CatalogProductItem) -> Unit,
    updateFavourite: (CatalogProductItem, Boolean) -> Unit,
    openSizeBottomSheet: (ProductBottomSheet.Size) -> Unit
) {
    // The first two components fill the top row and the last two fill the bottom row.
    val (topLeftProductDetail, topRightProductDetail, bottomLeftProductDetail, bottomRightProductDetail) = module
    // Padding and the test tag sit on the outer Column, so the whole grid shares one inset.
    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 40.dp
            )
            .testTag("plp:module_m6"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // In the top row, each card is weighted 1f and gets half of the row width that remains
        // after the 8dp gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            InspirationalModuleProductCard(
                modifier = Modifier.weight(1f),
                state = topLeftProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
            InspirationalModuleProductCard(
                modifier = Modifier.weight(1f),
                state = topRightProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
        }
        // The bottom row mirrors the top row, so cards line up column by column as long as both
        // rows span the same width.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // This card is bottom-left, placed under the top-left card.
            InspirationalModuleProductCard(
                modifier = Modifier.weight(1f),
                state = bottomLeftProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
            // This card is bottom-right, placed under the top-right card.
            InspirationalModuleProductCard(
                modifier = Modifier.weight(1f),
                state = bottomRightProductDetail,
                favourites = favourites,
                slideShow = SlideShow.WithoutAnimation,
                onItemClicked = openDetail,
                toggleFavorite = updateFavourite,
                addToCart = openSizeBottomSheet
            )
        }
    }
}
