/*
 * Builds the product cards used in lists. Every public card passes through private ProductCard
 * overloads down to one base, which wraps a clickable Surface around a Column and draws the image
 * layout above the text content. The image-list overload fills that image slot with ProductImage.
 * The favorite overload adds a FavoriteIcon and a color/size summary line. The public variants map
 * ProductItem, SimpleProductItem or raw fields onto these overloads, and the error and loading
 * cards reuse the same base. Any trailing action is placed below the content after an 8dp spacer.
 */
package com.pelmebex.product.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

const val PRODUCT_IMAGE_ASPECT_RATIO = 0.71428573f

/**
 * Base layout that every card in this file reaches. It owns only the click target, the background
 * and the order of the two slots, and leaves all product data to the slot lambdas.
 */
@Composable
private fun ProductCard(
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole>,
    onItemClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    productLayout: @Composable () -> Unit,
) {
    // The caller's modifier goes on the Surface, so size and padding set by callers cover the
    // background and the click area. The inner Column starts from a fresh Modifier.
    Surface(
        onClick = onItemClicked,
        modifier = modifier,
        color = backgroundColor,
    ) {
        // SpaceBetween pushes any spare height between the image and the text, so the image stays
        // at the top and the content stays at the bottom when a grid cell is taller than the card.
        Column(
            modifier = Modifier.testTag("ProductCard"),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The image layout must run before content so it renders above the text block.
            // Swapping these two calls would put the image under the description.
            productLayout()
            content()
        }
    }
}

/**
 * Fills the base image slot with ProductImage using the given URL list and overlay label.
 * onImageChanged defaults to a no-op, and among the cards here only BigProductCard passes a real
 * callback.
 */
@Composable
private fun ProductCard(
    list: ImmutableList<String>,
    backgroundColor: ColorToken<BackgroundRole>,
    modifier: Modifier = Modifier,
    overlayLabel: String? = null,
    onImageChanged: (Int) -> Unit = {},
    onItemClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ProductCard(
        modifier = modifier,
        backgroundColor = backgroundColor,
        onItemClicked = onItemClicked,
        content = content,
        productLayout = {
            ProductImage(
                images = list,
                onImageChanged = onImageChanged,
                overlayLabel = overlayLabel,
            )
        },
    )
}

/**
 * Card built from raw fields with a single image and no favorite icon. The description gets only
 * top padding here, while the item-based cards also pad it 8dp horizontally.
 */
@Composable
fun ProductCard(
    imageUrl: String,
    description: String,
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    originalPrice: FormattedPrice? = null,
    colorAndSizes: String? = null,
    overlayLabel: String? = null,
    tags: String? = null,
    onItemClicked: () -> Unit,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    action: @Composable (() -> Unit)? = null,
) {
    // The single URL is wrapped in a one-element list because the image overload always takes a
    // list.
    ProductCard(
        list = persistentListOf(imageUrl),
        backgroundColor = backgroundColor,
        modifier = modifier,
        overlayLabel = overlayLabel,
        onItemClicked = onItemClicked,
    ) {
        Content(
            tags = tags,
            description = description,
            currentPrice = currentPrice,
            originalPrice = originalPrice,
            colorAndSizes = colorAndSizes,
            descriptionModifier = Modifier.padding(top = 4.dp),
        )
        // The spacer is emitted only together with an action, so cards without an action end right
        // after the content with no trailing 8dp gap.
        action?.let {
            Spacer(modifier = Modifier.height(8.dp))
            it()
        }
    }
}

/**
 * ProductItem card without a favorite button. The icon slot defaults to an empty composable, so
 * nothing is drawn beside the text unless a caller supplies one.
 */
@Composable
fun ProductCard(
    item: ProductItem,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    icon: @Composable () -> Unit = {},
) {
    // A null imageUrl becomes an empty string, so ProductImage always receives exactly one entry.
    ProductCard(
        list = persistentListOf(item.imageUrl ?: ""),
        backgroundColor = backgroundColor,
        modifier = modifier,
        overlayLabel = item.getOverlay(),
        onItemClicked = onItemClicked,
    ) {
        // The summary is derived from the counts. For example, colorCount 3 and sizesCount 1 give
        // only the colors text, because colorAndSize drops any count of 1 or less.
        Content(
            tags = item.tags,
            description = item.description,
            currentPrice = item.currentPrice,
            originalPrice = item.originalPrice,
            colorAndSizes = colorAndSize(item.colorCount, item.sizesCount),
            descriptionModifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 4.dp),
            iconContent = { icon() },
        )
    }
}

/**
 * Full-width card that passes the item's whole image list and the onImageChanged callback through
 * to ProductImage. colorCount is not forwarded, so it defaults to 0 and the summary line can carry
 * only the sizes text. Colors are offered through the button below instead.
 */
@Composable
fun BigProductCard(
    isFavorite: Boolean,
    item: SimpleProductItem,
    hasOnlineSale: Boolean,
    onItemClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    onColorClicked: () -> Unit,
    onAddItemClicked: () -> Unit,
    onImageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
) {
    ProductCard(
        isFavorite = isFavorite,
        imageUrls = item.images,
        description = item.description,
        currentPrice = item.currentPrice,
        modifier = modifier,
        originalPrice = item.originalPrice,
        sizesCount = item.sizesCount,
        overlayLabel = item.getOverlay(),
        tag = item.tags,
        onItemClicked = onItemClicked,
        onFavoriteClicked = onFavoriteClicked,
        onImageChanged = onImageChanged,
        backgroundColor = backgroundColor,
        action = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The colors button appears only when there is more than one color. With a single
                // color there is nothing to pick.
                if (item.colorCount > 1) {
                    SecondaryButton(
                        text = stringResource(id = R.string.productlist_listadoProductoColor),
                        onClick = onColorClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .testTag("productList:colorsButton")
                            .weight(1f),
                    )
                }

                // The add button needs both an online sale and at least one colorSizes entry.
                // Otherwise the row may hold only the colors button or nothing at all.
                if (hasOnlineSale && item.colorSizes.isNotEmpty()) {
                    // The test tag tells single-size items apart from multi-size ones. For
                    // example, three colorSizes entries give "productList:addButton:multiSize" and
                    // one entry gives "singleSize".
                    val tag = if (item.colorSizes.size > 1) {
                        "multiSize"
                    } else {
                        "singleSize"
                    }
                    // Both buttons use weight(1f), so when both are shown they split the row
                    // evenly. When only one is shown, it takes the whole row.
                    PrimaryButton(
                        text = stringResource(id = R.string.productlist_listadoProductoAnadir),
                        onClick = onAddItemClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .testTag("productList:addButton:$tag")
                            .weight(1f),
                    )
                }
            }
        },
    )
}

/**
 * ProductCard component.
 *
 * A card to be used in lists.
 * @param isFavorite indicates whether the product is a favorite item or not
 * @param item [ProductItem] with all the information to be displayed.
 * @param onItemClicked function to be called when the product card is clicked
 * @param onFavoriteClicked function called when favorite icon is triggered
 * @param modifier modifier to be applied to whole component
 * @param backgroundColor the background color of the component
 * @param action action item e.g. (remove from favorites, share...)
 */
@Composable
fun ProductCard(
    isFavorite: Boolean,
    item: ProductItem,
    onItemClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    action: @Composable (() -> Unit)? = null,
) {
    // Same single-entry list as the item card: a missing URL is turned into one empty string, not
    // an empty list.
    val imagesList = persistentListOf(item.imageUrl ?: "")
    ProductCard(
        isFavorite = isFavorite,
        imageUrls = imagesList,
        description = item.description,
        currentPrice = item.currentPrice,
        modifier = modifier,
        originalPrice = item.originalPrice,
        colorCount = item.colorCount,
        sizesCount = item.sizesCount,
        overlayLabel = item.getOverlay(),
        tag = item.tags,
        onItemClicked = onItemClicked,
        onFavoriteClicked = onFavoriteClicked,
        backgroundColor = backgroundColor,
        action = action,
    )
}

/**
 * Shared body for every card with a favorite icon. It computes the color/size summary from the two
 * counts, pads the description 8dp horizontally and 4dp on top, and puts FavoriteIcon in the icon
 * slot wired to onFavoriteClicked.
 */
@Composable
private fun ProductCard(
    isFavorite: Boolean,
    imageUrls: ImmutableList<String>,
    description: String,
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    originalPrice: FormattedPrice? = null,
    colorCount: Int = 0,
    sizesCount: Int = 0,
    overlayLabel: String? = null,
    tag: String? = null,
    onItemClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    onImageChanged: (Int) -> Unit = {},
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
    action: @Composable (() -> Unit)? = null,
) {
    ProductCard(
        list = imageUrls,
        backgroundColor = backgroundColor,
        modifier = modifier,
        overlayLabel = overlayLabel,
        onImageChanged = onImageChanged,
        onItemClicked = onItemClicked,
    ) {
        Content(
            tags = tag,
            description = description,
            currentPrice = currentPrice,
            originalPrice = originalPrice,
            colorAndSizes = colorAndSize(colorCount, sizesCount),
            descriptionModifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 4.dp),
            iconContent = {
                FavoriteIcon(
                    isFavorite = isFavorite,
                    onFavoriteClicked = onFavoriteClicked,
                )
            },
        )
        // As in the raw-field card, the 8dp spacer appears only when an action is given.
        action?.let {
            Spacer(modifier = Modifier.height(8.dp))
            it()
        }
    }
}

/**
 * Builds the optional summary line. Each count adds its plural resource only when it is above 1,
 * so 0 and 1 both add nothing. For example, 5 colors and 4 sizes give the colors text and the
 * sizes text joined by " - ". 5 colors and 0 sizes give just the colors text. When both counts are
 * 1 or less, the result is null. The function is composable because pluralStringResource reads
 * resources in composition.
 */
@Composable
private fun colorAndSize(
    colorCount: Int,
    sizesCount: Int,
): String? {
    val textList = mutableListOf<String>()

    if (colorCount > 1) {
        textList.add(
            pluralStringResource(
                id = R.plurals.plp_colors,
                count = colorCount,
                colorCount,
            ),
        )
    }

    if (sizesCount > 1) {
        textList.add(
            pluralStringResource(
                id = R.plurals.plp_home_sizes_text_withVariable,
                count = sizesCount,
                sizesCount,
            ),
        )
    }

    // Returning null, not an empty string, lets the content treat the summary as absent.
    if (textList.isEmpty()) {
        return null
    }
    return textList.joinToString(" - ")
}

/**
 * The plus-size label takes priority over homeOverlay. When hasPlusSize is false, the result is
 * whatever homeOverlay holds, null included.
 */
@Composable
private fun ProductItem.getOverlay(): String? =
    if (hasPlusSize) {
        stringResource(id = R.string.product_woman_availablePlus_label)
    } else {
        homeOverlay
    }

/**
 * ProductCardWithAction component.
 *
 * A card to be used in lists.
 * @param imageUrl the image to show
 * @param description the description of the product
 * @param currentPrice the current price
 * @param modifier the modifier to be applied to the whole component
 * @param originalPrice the price before discount
 * @param colorAndSizes the list of colors and sizes
 * @param overlayLabel the overlay label to display
 * @param tag the tags with info e.g. new tag
 * @param onActionClicked the handler for the action button
 * @param onItemClicked the handler for click
 * */
@Composable
fun ProductCardWithAction(
    imageUrl: String,
    description: String,
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    originalPrice: FormattedPrice? = null,
    colorAndSizes: String? = null,
    overlayLabel: String? = null,
    tag: String? = null,
    onItemClicked: () -> Unit,
    onActionClicked: () -> Unit,
) {
    // Goes through the raw-field card, so the button has no horizontal padding, matching that
    // overload's top-only description padding. The "AddToBag" tag is shared with the favorite
    // variant below.
    ProductCard(
        imageUrl = imageUrl,
        description = description,
        currentPrice = currentPrice,
        modifier = modifier,
        originalPrice = originalPrice,
        colorAndSizes = colorAndSizes,
        overlayLabel = overlayLabel,
        tags = tag,
        onItemClicked = onItemClicked,
        action = {
            SecondaryButton(
                text = stringResource(id = R.string.favoritos_FavoriteListAdd),
                onClick = onActionClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("AddToBag"),
            )
        },
    )
}

/**
 * ProductCardWithAction
 * A card with action component.
 *
 * @param isFavorite the favorite state
 * @param imageUrl the image url
 * @param description the description
 * @param currentPrice the current price
 * @param modifier the modifier to apply to the whole product card
 * @param originalPrice the original price if any
 * @param colors the number of colors to select
 * @param sizes the number of sizes
 * @param overlayLabel the overlay to show
 * @param tag the tag to show
 * @param onItemClicked the item clicked handler
 * @param onFavoriteClicked the item clicked for favorites
 * @param onActionClicked the action handler
 */
@Composable
fun ProductCardWithAction(
    imageUrl: String,
    description: String,
    isFavorite: Boolean,
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    originalPrice: FormattedPrice? = null,
    colors: Int = 0,
    sizes: Int = 0,
    overlayLabel: String? = null,
    tag: String? = null,
    onItemClicked: () -> Unit,
    onFavoriteClicked: () -> Unit = {},
    onActionClicked: () -> Unit,
) {
    // Goes through the favorite overload. The button is padded 8dp horizontally to line up with
    // that overload's description padding. onFavoriteClicked defaults to a no-op, so the icon is
    // shown but does nothing unless a handler is passed.
    ProductCard(
        isFavorite = isFavorite,
        imageUrls = persistentListOf(imageUrl),
        description = description,
        currentPrice = currentPrice,
        modifier = modifier,
        originalPrice = originalPrice,
        colorCount = colors,
        sizesCount = sizes,
        overlayLabel = overlayLabel,
        tag = tag,
        onItemClicked = onItemClicked,
        onFavoriteClicked = onFavoriteClicked,
        action = {
            SecondaryButton(
                text = stringResource(id = R.string.favoritos_FavoriteListAdd),
                onClick = onActionClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .testTag("AddToBag"),
            )
        },
    )
}

/**
 * ErrorProductCard
 * An error state of a card
 * It is a simple product card but with just the product image, and text.
 * @param modifier modifier
 * @param imageUrl product image url
 * @param description the description of the product
 * @param onItemClicked item clicked handler
 * @param backgroundColor the background color of the component
 */
@Composable
fun ErrorProductCard(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    description: String? = null,
    onItemClicked: () -> Unit = {},
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
) {
    // Reuses the image overload with no overlay label and no favorite icon. A null imageUrl
    // becomes a single empty string, as in the other cards.
    ProductCard(
        list = persistentListOf(imageUrl ?: ""),
        backgroundColor = backgroundColor,
        modifier = modifier,
        onItemClicked = onItemClicked,
    ) {
        // The 72dp minimum height reserves room below the image even when the description is
        // missing or short.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .defaultMinSize(minHeight = 72.dp)
                .padding(horizontal = 8.dp)
                .padding(top = 4.dp),
        ) {
            // A null description renders as empty text. Long text is cut to one line with an
            // ellipsis.
            Text(
                text = description.orEmpty(),
                style = TextSpec.Body.M.Light,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * LoadingProductCard
 * Loading state of a card
 * It is a simple product card but with just skeleton images, and text.
 * @param modifier modifier
 * @param backgroundColor the background color of the component
 */
@Composable
fun LoadingProductCard(
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole> = background.surface,
) {
    // Calls the base directly, so the skeleton image replaces ProductImage entirely. Clicks are
    // ignored through the empty onItemClicked lambda.
    ProductCard(
        modifier = modifier,
        backgroundColor = backgroundColor,
        onItemClicked = {},
        content = { LoadingContent() },
        productLayout = { LoadingImage() },
    )
}

/**
 * Exercises the favorite overload with colorCount 5 and the default sizesCount of 0, so the
 * summary shows only the colors text.
 */
@Preview(name = "Complete ProductCard")
@Composable
private fun CompleteProductCardPreview() {
    ProductCard(
        isFavorite = true,
        imageUrls = persistentListOf(
            "",
        ),
        description = "This is very awesome shirt for awesome people",
        currentPrice = FormattedPrice("3000000€", "550000000Kn"),
        originalPrice = FormattedPrice("500000000€", "730000000Kn"),
        colorCount = 5,
        overlayLabel = "Disponible Plus",
        tag = "NEW NOW - PERFORMANCE",
        onItemClicked = {},
        onFavoriteClicked = {},
    )
}

/**
 * Shows the favorite-variant action card with isFavorite false, no color or size counts, and
 * therefore no summary line.
 */
@Preview(name = "Complete ProductCard With Action button")
@Composable
private fun ProductCardWithButtonPreview() {
    ProductCardWithAction(
        imageUrl = "",
        description = "This is very awesome shirt for awesome people",
        isFavorite = false,
        currentPrice = FormattedPrice("3000000€", "550000000Kn"),
        originalPrice = FormattedPrice("500000000€", "730000000Kn"),
        tag = "NEW NOW - PERFORMANCE",
        onItemClicked = {},
        onFavoriteClicked = {},
        onActionClicked = {},
    )
}

/**
 * Raw-field card with no action, so no spacer or button is drawn below the content.
 */
@Preview
@Composable
private fun ProductCardWithoutFavoritesPreview() {
    ProductCard(
        imageUrl = "",
        description = "This is very awesome shirt for awesome people",
        currentPrice = FormattedPrice("3000000€", "550000000Kn"),
        originalPrice = FormattedPrice("500000000€", "730000000Kn"),
        onItemClicked = {},
    )
}

/**
 * Raw-field action variant. Its button has no horizontal padding, unlike the favorite variant.
 */
@Preview
@Composable
private fun ProductCardWithoutFavoritesWithButtonPreview() {
    ProductCardWithAction(
        imageUrl = "",
        description = "This is very awesome shirt for awesome people",
        currentPrice = FormattedPrice("3000000€", "550000000Kn"),
        originalPrice = FormattedPrice("500000000€", "730000000Kn"),
        tag = "NEW NOW - PERFORMANCE",
        onItemClicked = {},
        onActionClicked = {},
    )
}

/**
 * Renders the error card with a description and no imageUrl, so the image list holds a single
 * empty string.
 */
@Preview
@Composable
private fun ProductCardSkeletonPreview() {
    ErrorProductCard(
        description = "Camisa larga algodón",
        onItemClicked = {},
    )
}
