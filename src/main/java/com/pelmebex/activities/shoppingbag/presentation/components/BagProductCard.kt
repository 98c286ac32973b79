/*
 * Builds Jetpack Compose cards for items in the shopping bag. The public BagProductCard maps a
 * BagProductItem onto the internal BagProductCard, which takes plain values, and
 * ErrorBagProductCard does the same from a Stock. Both end in the private BagProduct, a
 * fixed-height clickable Row with an image slot on the leading side and a details slot on the
 * trailing side. The trailing side puts ActionButtons above BagProductDescription, which stacks a
 * last-units warning, name, prices, a quantity section supplied by the caller, and size and color
 * labels. SimpleBagProductCard reuses BagProduct at compact height, with no action buttons and a
 * no-op click.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.settings.domain.DeliveryTime
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Every tag in these cards goes through this prefix, so a tag of "price" is found in tests as
 * "shoppingBag:item:price".
 */
fun Modifier.bagItemTestTag(value: String): Modifier = testTag("shoppingBag:item:$value")

/**
 * Draws the leading slot, then the trailing slot, in a full-width Row that triggers onClick when
 * tapped anywhere. The height is given in sp and turned into dp, so 270.sp is 270 dp at font scale
 * 1 and about 351 dp at font scale 1.3. Compact mode uses 234 instead.
 */
@Composable
private fun BagProduct(
    onClick: () -> Unit,
    leading: @Composable RowScope.() -> Unit,
    trailing: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
) {
    // The card height follows the font scale
    val height = with(LocalDensity.current) { if (compact) 234.sp.toDp() else 270.sp.toDp() }
    Row(
        modifier = modifier
            .background(background.default)
            .height(height)
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Leading is measured first, so the image takes its width before the trailing Column's
        // fillMaxSize claims whatever width is left.
        this.leading()
        this.trailing()
    }
}

/**
 * Placeholder card with both slots empty, so only the background shows at full card height. It is
 * still clickable, but a tap does nothing.
 */
@Composable
internal fun LoadingBagProductCard(
    modifier: Modifier = Modifier,
) = BagProduct(
    {},
    modifier = modifier,
    leading = { },
    trailing = { }
)

/**
 * Builds the card from a Stock and a bare quantity, with no image, name, color or size. Their
 * empty defaults make BagProductDescription skip them. The quantity is always read-only text such
 * as the resource label followed by " 3", never a stepper.
 */
@Composable
fun ErrorBagProductCard(
    stock: Stock,
    quantity: Int,
    currentPrice: FormattedPrice,
    lowestPrice: FormattedPrice?,
    originalPrice: FormattedPrice?,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit = {},
    onAddToFavorite: () -> Unit = {},
    onDeleteAllItems: () -> Unit = {},
    onNotifyMeClick: () -> Unit = {},
) {
    BagProductCard(
        isAvailable = stock.available,
        isLastUnits = stock.lastUnits,
        currentPrice = currentPrice,
        lowestPrice = lowestPrice,
        originalPrice = originalPrice,
        onItemClick = onItemClick,
        onAddToFavorite = onAddToFavorite,
        onDeleteAllItems = onDeleteAllItems,
        onNotifyMeClick = onNotifyMeClick,
        modifier = modifier,
        quantitySection = {
            Spacer(Modifier.height(12.dp))
            BagProductInfo(
                quantity = stringResource(R.string.productCard_quantity_text) + " " + quantity,
                modifier = Modifier.bagItemTestTag("quantity")
            )
        },
    )
}

/**
 * Maps a BagProductItem onto the internal card. The quantity section depends on availability: an
 * available item gets a stepper, and an unavailable one gets read-only text.
 */
@Composable
fun BagProductCard(
    bagItem: BagProductItem,
    onItemClick: () -> Unit,
    onAddToFavorite: () -> Unit,
    onDeleteAllItems: () -> Unit,
    onNotifyMeClick: () -> Unit,
    modifier: Modifier = Modifier,
    onIncrementClick: (bagItem: BagProductItem) -> Unit,
    onReduceClick: (bagItem: BagProductItem) -> Unit
) {
    BagProductCard(
        isAvailable = bagItem.isAvailable,
        isLastUnits = bagItem.isLastUnits,
        currentPrice = bagItem.currentPrice,
        lowestPrice = bagItem.lowestPrice,
        originalPrice = bagItem.originalPrice,
        imageUrl = bagItem.defaultImage,
        description = bagItem.description,
        colorName = bagItem.colorName,
        sizeName = bagItem.size.label,
        onItemClick = onItemClick,
        onAddToFavorite = onAddToFavorite,
        onDeleteAllItems = onDeleteAllItems,
        onNotifyMeClick = onNotifyMeClick,
        quantitySection = {
            if (bagItem.isAvailable) {
                // The lambdas hand the whole bagItem back, so the caller knows which bag line to
                // change.
                AmountProductSelector(
                    bagItem.item.quantity,
                    Modifier.graphicsLayer {
                        // graphicsLayer moves only the drawn selector 16 dp to the left. Its
                        // measured size and the space it takes in the column stay the same.
                        translationX = -16.dp.toPx()
                    },
                    {
                        onIncrementClick(bagItem)
                    },
                    {
                        onReduceClick(bagItem)
                    },
                )
            } else {
                // Same read-only quantity text as in ErrorBagProductCard, with a 12 dp gap above
                // it that the stepper branch does not add.
                Spacer(Modifier.height(12.dp))
                BagProductInfo(
                    quantity = stringResource(R.string.productCard_quantity_text) + " " + bagItem.item.quantity,
                    modifier = Modifier.bagItemTestTag("quantity")
                )
            }
        },
        modifier = modifier,
    )
}

/**
 * Core card that takes plain values. The product image sits on the leading side and the details
 * column on the trailing side. Arrangement.SpaceBetween pins the action buttons to the top of that
 * column and the description to the bottom.
 */
@Composable
internal fun BagProductCard(
    isAvailable: Boolean,
    isLastUnits: Boolean,
    currentPrice: FormattedPrice,
    lowestPrice: FormattedPrice?,
    originalPrice: FormattedPrice?,
    onItemClick: () -> Unit,
    onAddToFavorite: () -> Unit,
    onDeleteAllItems: () -> Unit,
    onNotifyMeClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    description: String = "",
    colorName: String = "",
    sizeName: String = "",
    quantitySection: @Composable () -> Unit = {},
) {
    BagProduct(
        modifier = modifier,
        leading = {
            ProductImage(
                imageUrl,
                isAvailable,
                Modifier.bagItemTestTag("image"),
                {
                    // ProductImage invokes this overlay only when the item is unavailable. Only
                    // then does it cover the image, and a tap on the image reaches onNotifyMeClick
                    // instead of the card's onItemClick.
                    Box(Modifier.matchParentSize().clickable(onClick = onNotifyMeClick))
                },
            )
        },
        trailing = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // Aligned to the end of the column and inset 4 dp from the top and end edges.
                ActionButtons(
                    onAddToFavorite,
                    onDeleteAllItems,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            top = 4.dp, end = 4.dp
                        )
                )
                // This is the only caller that forwards isLastUnits, so the last-units warning can
                // appear here but not in SimpleBagProductCard.
                BagProductDescription(
                    currentPrice,
                    lowestPrice,
                    originalPrice,
                    modifier = Modifier.padding(16.dp),
                    name = description,
                    colorName = colorName,
                    sizeName = sizeName,
                    isLastUnits = isLastUnits,
                    quantitySection = quantitySection
                )
            }
        },
        onClick = onItemClick
    )
}

/**
 * Compact, non-interactive variant. It has no action buttons and no notify overlay, because its
 * content lambda is empty. isLastUnits keeps its false default, and the quantity always shows as
 * text.
 */
@Composable
fun SimpleBagProductCard(
    bagItem: BagProductItem,
    modifier: Modifier = Modifier,
) {
    BagProduct(
        onClick = {},
        compact = true,
        leading = {
            ProductImage(bagItem.defaultImage, bagItem.isAvailable, Modifier.bagItemTestTag("image"), {})
        },
        trailing = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // The padding sits on the enclosing Column here. fillMaxHeight gives the
                // description the full inner height, so its Arrangement.Bottom pushes the text to
                // the bottom of the card.
                BagProductDescription(
                    bagItem.currentPrice,
                    bagItem.lowestPrice,
                    bagItem.originalPrice,
                    modifier = Modifier.fillMaxHeight(),
                    name = bagItem.description,
                    colorName = bagItem.colorName,
                    sizeName = bagItem.size.label,
                    quantitySection = {
                        Spacer(Modifier.height(12.dp))
                        BagProductInfo(
                            quantity = stringResource(R.string.productCard_quantity_text) + " " + bagItem.item.quantity,
                            modifier = Modifier.bagItemTestTag("quantity")
                        )
                    }
                )
            }
        },
        modifier = modifier
    )
}

/**
 * Stacks its lines from the bottom up. The order is warning, name, prices, quantity section, then
 * size and color. Each optional line comes with its own spacer, so an absent value leaves no blank
 * gap.
 */
@Composable
private fun BagProductDescription(
    currentPrice: FormattedPrice,
    lowestPrice: FormattedPrice?,
    originalPrice: FormattedPrice?,
    modifier: Modifier = Modifier,
    name: String = "",
    colorName: String = "",
    sizeName: String = "",
    isLastUnits: Boolean = false,
    quantitySection: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {

        // The 12 dp spacer belongs to the warning and appears only when the warning does.
        if (isLastUnits) {
            LastUnits()
            Spacer(Modifier.height(12.dp))
        }

        // An empty name drops both the label and its 4 dp spacer.
        if (name.isNotEmpty()) {
            BagProductInfo(name, Modifier.bagItemTestTag("name"))
            Spacer(Modifier.height(4.dp))
        }

        ProductPrices(
            currentPrice = currentPrice,
            lowestPrice = lowestPrice,
            originalPrice = originalPrice
        )

        // Placed between the prices and the size and color row. Callers add their own top spacing
        // inside this section if they want it.
        quantitySection.invoke()
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Row measures unweighted children first, so the color label is sized before the size
            // label. With weight(1f, fill = false), the size label gets at most the remaining
            // width and ellipsizes instead of pushing the color out.
            if (sizeName.isNotEmpty()) {
                BagProductInfo(
                    sizeName,
                    Modifier
                        .weight(1f, fill = false)
                        .bagItemTestTag("size"),
                )
            }
            // The 24 dp minimum keeps even a one-character color label readable in width.
            if (colorName.isNotEmpty()) {
                BagProductInfo(
                    colorName,
                    Modifier
                        .defaultMinSize(minWidth = 24.dp)
                        .bagItemTestTag("color")
                )
            }
        }
    }
}

/**
 * Single-line Body.M text that ends with an ellipsis when it overflows. Despite the parameter
 * name, callers pass it names, sizes and colors as well as quantity strings.
 */
@Composable
internal fun BagProductInfo(quantity: String, modifier: Modifier = Modifier) {
    Text(
        text = quantity,
        textSpec = TextSpec.Body.M,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Shows the last-items string resource in the theme's warning color, on one line.
 */
@Composable
private fun LastUnits(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.productCard_lastItems_text),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = modifier,
        color = semantic.warning,
        textSpec = TextSpec.Body.M.Regular
    )
}

/**
 * Favorite and remove buttons, side by side and aligned to the end. Remove forwards straight to
 * onRemoveClick. Favorite also switches its own icon.
 */
@Composable
private fun ActionButtons(
    onFavoriteClick: () -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Local UI state that only ever becomes true. Once tapped, the icon stays filled while
            // this card remains in composition. It starts as outline whenever the card is composed
            // anew, whatever onFavoriteClick did.
            val isWishlisted = remember { mutableStateOf(false) }
            IconButton(
                icon = if (isWishlisted.value) {
                    R.drawable.ic_fav_filled
                } else {
                    R.drawable.ic_fav_outline
                },
                modifier = Modifier.bagItemTestTag("favorite"),
                contentDescription = stringResource(R.string.accessibility_shoppingBag_productCard_wishlist_button),
                onClick = {
                    isWishlisted.value = true
                    onFavoriteClick()
                },
            )
            IconButton(
                icon = R.drawable.ic_close_m,
                modifier = Modifier.bagItemTestTag("remove"),
                contentDescription = stringResource(R.string.accessibility_shoppingBag_productCard_remove_button),
                onClick = onRemoveClick
            )
        }
    }
}

/**
 * Lays out up to three prices in a FlowRow, so they wrap to a new line when the column is too
 * narrow. The order is original, then lowest, then current, with the first two struck through.
 * Each price gets a contentDescription built from a formatted string resource, so a screen reader
 * announces which price it is and not just the struck-through number.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ProductPrices(
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    lowestPrice: FormattedPrice? = null,
    originalPrice: FormattedPrice? = null
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Rendered only when the safe-call chain yields a value. It is drawn in content.default
        // with a line through it.
        originalPrice?.principal?.let {
            val originalDescription =
                stringResource(R.string.accessibility_prices_firstStrikethroughPrice_variable, it)
            Text(
                textSpec = TextSpec.Body.M,
                color = content.default,
                modifier = Modifier
                    .semantics {
                        contentDescription = originalDescription
                    }
                    .bagItemTestTag("originalPrice"),
                text = it,
                textDecoration = TextDecoration.LineThrough
            )
        }
        // Drawn struck through in the subtler content color, so it reads as secondary to the
        // original price.
        lowestPrice?.principal?.let {
            val lowestDescription =
                stringResource(R.string.accessibility_prices_secondStrikethroughPrice_variable, it)
            Text(
                textSpec = TextSpec.Body.M,
                color = content.subtle,
                modifier = Modifier
                    .semantics {
                        contentDescription = lowestDescription
                    }
                    .bagItemTestTag("lowestPrice"),
                text = lowestPrice.principal,
                textDecoration = TextDecoration.LineThrough
            )
        }

        // The current price is always shown, because currentPrice is non-null.
        val currentDescription =
            stringResource(R.string.accessibility_prices_currentPrice_variable, currentPrice.principal)
        Text(
            textSpec = TextSpec.Body.M,
            color = if (originalPrice?.principal == null) {
                content.default
            } else {
                content.sales
            },
            modifier = Modifier
                .semantics {
                    contentDescription = currentDescription
                }
                .bagItemTestTag("currentPrice"),
            text = currentPrice.principal
        )
    }
}

@Composable
private fun ProductImage(
    imageUrl: String?,
    isAvailable: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Keyed on isAvailable so the value is recomputed only when availability changes. An opacity
    // of 0.4 dims the image of an unavailable item.
    val alpha = remember(isAvailable) {
        if (isAvailable) {
            1f
        } else {
            0.4f
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Without a non-blank URL, the Box has no sized child and measures at zero width. The
        // trailing details then take the whole row, and a matchParentSize overlay has nothing to
        // cover.
        if (!imageUrl.isNullOrBlank()) {
            // In a 270 dp tall row, the aspect ratio cannot use the full row width, because the
            // height would exceed 270 dp. It therefore falls back to the height, giving an image
            // about 193 dp wide and 270 dp tall, cropped to fill that box.
            NewImage(
                imageUrl,
                modifier = Modifier.aspectRatio(5f / 7f),
                scale = ContentScale.Crop,
                alpha = alpha
            )
        }

        // The overlay is drawn last so it sits above the image. Available items never get it.
        if (!isAvailable) {
            content.invoke(this)
        }
    }
}

@Composable
@Preview
private fun BagProductCardPreview() {
    // Unavailable card with all three prices, so the dimmed image, the struck-through prices, the
    // sales color and the last-units warning all show together.
    BagProductCard(
        isAvailable = false,
        isLastUnits = true,
        imageUrl = "https://shop.example/imagen.jpg",
        description = "Camiseta muy molona con un texto super mega largo",
        colorName = "Azul marino",
        sizeName = "XL",
        currentPrice = FormattedPrice("€ 29.99"),
        lowestPrice = FormattedPrice("€ 19.99"),
        originalPrice = FormattedPrice("€ 39.99"),
        onItemClick = {},
        onAddToFavorite = {},
        onDeleteAllItems = {},
        onNotifyMeClick = {}
    )
}

@Composable
@Preview("NotAvailablePreview")
@Preview("NotAvailablePreviewDark", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
private fun ErrorBagProductCardPreview() {
    // Light and dark previews of the error variant. onDeleteAllItems is omitted, so its default
    // no-op is used.
    ErrorBagProductCard(
        stock = Stock("", "", true, false, DeliveryTime.None),
        quantity = 3,
        currentPrice = FormattedPrice("€ 29.99"),
        lowestPrice = FormattedPrice("€ 19.99"),
        originalPrice = FormattedPrice("€ 39.99"),
        onItemClick = {},
        onAddToFavorite = {},
        onNotifyMeClick = {},
    )
}

@Composable
@Preview
private fun BagProductDescriptionPreview() {
    // The description on its own, with no quantity section and no warning, at its natural size.
    BagProductDescription(
        isLastUnits = false,
        name = "Camiseta muy molona",
        colorName = "Azul marino",
        sizeName = "XL",
        currentPrice = FormattedPrice("€ 29.99"),
        lowestPrice = FormattedPrice("€ 19.99"),
        originalPrice = FormattedPrice("€ 39.99"),
    )
}
