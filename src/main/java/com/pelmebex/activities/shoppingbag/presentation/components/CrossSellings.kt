/*
 * Adds one lazy-list item per cross-selling carousel to an existing LazyListScope. Each item reads
 * its carousel by index and renders it as a full-width ProductCarousel. Item clicks go to
 * onCrossSellingItemClick. Taps on a product's add-to-cart icon go to openSizeSelector together
 * with that carousel's analyticsId.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.shoppingbag.presentation.CarouselData
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.ProductCarousel
import com.pelmebex.ui.icons.AddToCartIcon

import kotlinx.collections.immutable.ImmutableList

internal fun LazyListScope.crossSellings(
    carousels: ImmutableList<CarouselData>,
    openSizeSelector: (productItem: ProductItem, analyticsId: String) -> Unit,
    onCrossSellingItemClick: (productId: Id) -> Unit,
) {
    items(
        count = carousels.size,
        key = { index -> carousels[index].id },
    ) { index ->
        val data = carousels[index]

        // Only carousels after the first get a 40dp gap above them, so three carousels produce two
        // gaps.
        if (index > 0) {
            Spacer(modifier = Modifier.height(40.dp))
        }

        ProductCarousel(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(data.id),
            16.dp,
            title = data.title.asString().orEmpty(),
            items = data.items,
            loadItems = data.loadItems,
            analyticsId = data.analyticsId,
            onItemClick = onCrossSellingItemClick,
            addToCartIcon = { productItem ->
                AddToCartIcon(
                    onClick = { openSizeSelector(productItem, data.analyticsId) },
                )
            },
        )
    }
}
