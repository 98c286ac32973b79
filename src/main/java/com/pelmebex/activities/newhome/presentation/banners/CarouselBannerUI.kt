/*
 * Renders a titled product carousel for a home banner, dropping items in error state, with an
 * optional call-to-action link and, when the country settings report online, an add-to-cart icon
 * per item. The carousel's loadItems callback passes ids to loadProductItems and clears a
 * remembered flag, after which a list made only of errors hides the banner.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ProductCarousel
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.settings.ui.localCountrySettings
import com.pelmebex.ui.icons.AddToCartIcon
import com.pelmebex.ui.modifiers.onlyIf

@Composable
fun CarouselBannerUI(
    testTag: String,
    title: String,
    cta: BannerCta?,
    items: List<ItemState<SimpleProductItem, SimpleItem>>,
    loadProductItems: (List<Int>) -> Unit,
    openProductDetail: (Id) -> Unit,
    onCtaClick: (BannerCta) -> Unit,
    onAddToCartClick: (product: ProductItem) -> Unit
) {
    val localItems = items
    val countrySettings = localCountrySettings.current
    val showCart = countrySettings.online

    var showCarouselRemote = remember { mutableStateOf(true) }
    // Items in error state are dropped; if every item is an error and no load has run yet, the
    // carousel shows the unfiltered list instead.
    val itemsL = items.filter { it !is ItemState.Error }
    if (items.isEmpty()) return
    // After loadItems runs, the flag is false, so a list holding only errors renders nothing.
    if(!showCarouselRemote.value && itemsL.isEmpty()) return
    // A null cta gives a null link; otherwise the label is paired with a click lambda remembered
    // per callback and cta.
    var pair = cta?.let {
        val onClick = remember(onCtaClick, it) { { onCtaClick(it) } }
        it.label to onClick
    }

    ProductCarousel(
        modifier = Modifier.padding(bottom = 18.dp).onlyIf(
            condition = cta == null,
            modifier = { padding(top = 18.dp) }
        ).testTag("CarouselBanner"),
        title = title,
        analyticsId = "Home-$testTag",
        items = itemsL.ifEmpty { localItems },
        onItemClick = openProductDetail,
        link = pair,
        loadItems = remember(loadProductItems) {
            {
                loadProductItems(it)
                // Cleared after the request, so a later all-error list hides the carousel.
                showCarouselRemote.value = false
            }
        },
    ) {
        if (showCart) {
            val onAdd = remember(onAddToCartClick, it) { { onAddToCartClick(it) } }
            AddToCartIcon(onClick = onAdd)
        }
    }
}
