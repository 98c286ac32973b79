/*
 * Draws one row of the home lazy list by index. It looks up the banner, reports its impression,
 * picks a text colour token and works out the row height. It then draws the banner content, and
 * for the first content banner it lays an animated brands header over the top end. The class holds
 * the list-wide state and callbacks, so each call only needs the item scope and the index.
 * headerDistanceToTop is shared: the banner's height-change callback writes it, and this row reads
 * it for both its height and the header placement.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.newhome.domain.entity.CommsBannerCarousel
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.presentation.components.BannerListItems
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentMap

/**
 * items is indexed per row, while sections is only checked for whether its first element is a
 * comms carousel.
 */
class HomeContentItemsIndexedLambda(private val items : List<HomeBanner>, private val scrollState: LazyListState, private val onBannerViewed: (HomeBanner, Int, Int) -> Unit,
    private val density: Density, private val sections: ImmutableList<HomeBanner>, private val homeHeight: MutableIntState, private val headerDistanceToTop: MutableIntState, private val carouselStateItems: Map<Int, CarouselState>,
    private val loadProductItems: (String, List<Int>) -> Unit, private val onClick: (ActionMetadata) -> Unit, private val analyticsHelper: AnalyticsHelper, private val openProductDetail: (ProductPreviewRow) -> Unit,
    private val onAddToCartClick: (BasicData.WishlistPreview) -> Unit, private val infoText: MutableState<String?>, private val headerVisibility: State<Boolean>, private val brands: ImmutableList<Brand>, private val newBrandSelected: (Brand) -> Unit ) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items, or this lookup throws.
        val item = items[index]
        // Keyed on callback, item and index, so the impression action is rebuilt only when one of
        // them changes.
        ItemImpression( index = index, scrollState = scrollState, onImpression = remember(onBannerViewed, item, index) { HomeBannerViewedAction(onBannerViewed, item, index) })

        // Per-row flag toggled through HomeInfoToggleAction; while it is true the theme falls back
        // to the default content colour.
        val info = remember { mutableStateOf(false) }
        // Only a white content colour with the info hidden gives onInverse; any other colour
        // value, or visible info, uses the default.
        val theme: ColorToken =
            if (item.info.contentColor == "white" && !info.value) {
                (content.default.onInverse)
            } else {
                (content.default)
            }
        // Below a leading comms carousel the item height excludes the header offset
        val scopeHeight: Dp = if (index == 1 && sections.firstOrNull() is CommsBannerCarousel) {
            with(density) {
                // For example, a home height of 800 px and a header distance of 120 px give 680
                // px, which is then turned into dp with the density.
                val px = homeHeight.intValue - headerDistanceToTop.intValue
                px.toDp()
            }
        } else {
            // Every other row takes the full home height.
            with(density) { homeHeight.intValue.toDp() }
        }
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
            content = { ->
                BannerItems(
                    index,
                    item,
                    scopeHeight,
                    theme,
                    info
                )
                // Brands header over the first content banner
                if ((index == 0 && item !is CommsBannerCarousel)
                    || (index == 1
                            && sections.firstOrNull() is CommsBannerCarousel)
                ) {
                    // Reading the state here makes this block recompose when the header visibility
                    // changes; the local shadows the field of the same name.
                    val headerVisibility = headerVisibility.value

                    // Enter and exit both use a 600 ms linear fade, so showing and hiding take the
                    // same time.
                    val enterTransition = fadeIn(
                        animationSpec = tween(
                            600,
                            easing = LinearEasing
                        )
                    )
                    val exitTransition = fadeOut(
                        animationSpec = tween(
                            600,
                            easing = LinearEasing
                        )
                    )
                    val alignModifier = Modifier.align(Alignment.TopEnd)
                    // The two onlyIf conditions exclude each other, so exactly one modifier
                    // applies: a distance of 51 picks the far one, and 50 or less picks the near
                    // one.
                    AnimatedVisibility(
                        visible = headerVisibility,
                        modifier = alignModifier
                            .onlyIf(headerDistanceToTop.intValue > 50, remember { HomeBrandsHeaderFarModifier })
                            .onlyIf(headerDistanceToTop.intValue <= 50, remember { HomeBrandsHeaderNearModifier }),
                        enter = enterTransition,
                        exit = exitTransition,
                        content = { -> BrandsHeader(theme) }
                    )
                }
            }
        )
    }

    /**
     * Passes the row to BannerListItems, wrapping the row's info flag, the shared header distance
     * and the info text in remembered actions; carouselStateItems is copied into a persistent map
     * on every recomposition.
     */
    @Composable
    private fun BannerItems(
        it: Int,
        item: HomeBanner,
        height: Dp,
        theme: ColorToken,
        info: MutableState<Boolean>
    ) {
        BannerListItems(
            scrollState = scrollState,
            it = it,
            scopeHeight = height,
            item = item,
            theme = theme,
            carouselStateItems = carouselStateItems.toPersistentMap(),
            loadProductItems =  loadProductItems,
            onBannerClick =  remember(onClick, analyticsHelper, it) { HomeProductClickAction(onClick, analyticsHelper,  it) },
            onInfoToggle =  remember { HomeInfoToggleAction(info) },
            onProductFullyVisible = remember(onBannerViewed, it) { HomeBannerViewedCallback(onBannerViewed, it) },
            onHeightChange = remember { HomeHeaderDistanceAction(headerDistanceToTop) },
            onInfoTextEvent = remember { HomeInfoTextAction(infoText) },
            onProductSelected = openProductDetail,
            onWishlistClick = onAddToCartClick
        )
    }

    /**
     * Shows the brand list with the row's theme and sends taps to newBrandSelected.
     */
    @Composable
    private fun BrandsHeader(theme: ColorToken) {
        HomeBrandsContent(
            brands = brands,
            theme = theme,
            onBrandClick = newBrandSelected
        )
    }
}
