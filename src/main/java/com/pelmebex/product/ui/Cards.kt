/*
 * Builds the product card composables for product lists, all on one shell: a private ProductCard
 * that puts a clickable Surface around an image slot stacked above a content slot. Most public
 * variants turn a ProductItem into loose fields and pass them through ProductCardWithFavorite or
 * ProductCardWithIcon down to that shell. Along the way they pick which images to show, use
 * getOverlay for the overlay text and colorAndSize for the color/size line.
 * BottomSheetRequesterProductCard picks the add-icon or favourite-icon big card and sends color
 * and add taps to BottomSheetControlsViewModel after notifying the caller. The loading, error and
 * overview cards reuse the same shell with a skeleton image, a one-line description, or no
 * content.
 */
package com.pelmebex.product.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.icons.AddToCartIcon
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * An Int divided by a Float gives a Float, so the landscape ratio is 1.4 rather than the integer
 * 1, and the portrait ratio is about 0.714.
 */
const val PRODUCT_IMAGE_LANDSCAPE_ASPECT_RATIO: Float = 28 / 20f
const val PRODUCT_IMAGE_PORTRAIT_ASPECT_RATIO: Float = 10 / 14f

/**
 * Adapts a list of image URLs to the slot-based overload by building a ProductImage for the image
 * slot. landscape becomes ProductImage's wide flag, and a null onImageChanged is replaced with an
 * empty lambda before it reaches ProductImage.
 */
@Composable
private fun ProductCard(
    images: ImmutableList<String>,
    colorScheme: ColorToken<BackgroundRole>?,
    modifier: Modifier = Modifier,
    landscape: Boolean = false,
    overlayLabel: String? = null,
    onImageChanged: ((index: Int) -> Unit)? = {},
    multiImageScrollIndicator: MultiImageScrollIndicator = MultiImageScrollIndicator.None,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = ProductCard(
    modifier = modifier,
    colorScheme = colorScheme,
    onClick = onClick,
    content = content,
    image = {
        ProductImage(
            imageUrls = images,
            label = overlayLabel,
            onImageChanged = onImageChanged ?: {},
            wide = landscape,
            indicator = multiImageScrollIndicator,
        )
    },
)

/**
 * The base shell that every card in the document ends in. The Surface owns the card-wide click and
 * background, with no border. A null colorScheme is passed through to the Surface unchanged, as
 * ProductCardOverview does.
 */
@Composable
private fun ProductCard(
    modifier: Modifier = Modifier,
    colorScheme: ColorToken<BackgroundRole>?,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    image: @Composable () -> Unit,
) = Surface(
    onClick = onClick,
    modifier = modifier,
    backgroundColor = colorScheme,
    border = null,
) {
    // The "ProductCard" test tag sits on the Column, so UI tests can find any card variant by the
    // same tag.
    Column(
        modifier = Modifier.testTag("ProductCard"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is emitted before the content in a top-arranged Column, so the picture always
        // sits above the text block.
        image()
        content()
    }
}

/**
 * Wraps the single imageUrl in a one-element list. It takes colorAndSizes as a ready-made string
 * instead of counts. Its Content gets only top padding, not the 8dp horizontal padding the other
 * variants add.
 */
@Deprecated("Use ProductCardWithFavorite instead", ReplaceWith("ProductCardWithFavorite"))
@Composable
fun ProductCard(
    imageUrl: String,
    description: String,
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    originalPrice: FormattedPrice? = null,
    lowestPrice: FormattedPrice? = null,
    colorAndSizes: String? = null,
    overlayLabel: String? = null,
    tags: String? = null,
    onItemClicked: () -> Unit,
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
    action: (@Composable () -> Unit)? = null,
) = ProductCard(
    images = persistentListOf(imageUrl),
    colorScheme = colorScheme,
    modifier = modifier,
    overlayLabel = overlayLabel,
    onClick = onItemClicked,
    content = {
        Content(
            tags = tags,
            description = description,
            currentPrice = currentPrice,
            originalPrice = originalPrice,
            lowestPrice = lowestPrice,
            colorAndSizes = colorAndSizes,
            modifier = Modifier.padding(top = 4.dp),
        )
        action?.let {
            // The 8dp spacer guarantees a minimum gap above the action. The weighted spacer takes
            // any extra height the card is given, which pushes the action to the bottom; with fill
            // = false it can shrink to nothing when there is no spare height.
            Spacer(Modifier.height(8.dp))
            Spacer(Modifier.fillMaxHeight().weight(1f, false))
            it()
        }
    },
)

/**
 * A null defaultImage becomes "", so the image list always has exactly one entry. The default icon
 * fills the trailing slot, and passing icon = null leaves that slot empty.
 */
@Composable
fun ProductCard(
    item: ProductItem,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
    icon: (@Composable () -> Unit)? = {
        Icon(
            id = R.drawable.ic_entry24,
            contentDescription = stringResource(R.string.productlist_listadoProductoEntrar),
        )
    },
) = ProductCard(
    colorScheme = colorScheme,
    images = persistentListOf(item.defaultImage ?: ""),
    modifier = modifier,
    overlayLabel = getOverlay(item),
    onClick = onItemClicked,
    content = {
        Content(
            tags = item.tags,
            description = item.description,
            currentPrice = item.currentPrice,
            originalPrice = item.originalPrice,
            lowestPrice = item.lowestPrice,
            colorAndSizes = colorAndSize(item.colorCount, item.sizesCount),
            modifier = Modifier.padding(horizontal = 8.dp).padding(top = 4.dp),
            trailing = { icon?.invoke() },
        )
    },
)

/**
 * colorCount is forced to 0, so the text line never shows a color count; colors are reached
 * through the color button instead. The image list is the item's full images, or the default image
 * when that list is empty, or an empty list if both are missing.
 */
@Composable
fun BigProductCardWithFavouriteIcon(
    isFavorite: Boolean,
    item: ProductItem,
    hasOnlineSale: Boolean,
    onItemClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    onColorClicked: () -> Unit,
    onAddItemClicked: () -> Unit,
    onImageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
) = ProductCardWithFavorite(
    isFavorite = isFavorite,
    images = item.images.ifEmpty { listOfNotNull(item.defaultImage).toImmutableList() },
    description = item.description,
    currentPrice = item.currentPrice,
    modifier = modifier,
    landscape = false,
    originalPrice = item.originalPrice,
    lowestPrice = item.lowestPrice,
    colorCount = 0,
    sizesCount = item.sizesCount,
    overlayLabel = getOverlay(item),
    tags = item.tags,
    onItemClicked = onItemClicked,
    onFavoriteClicked = onFavoriteClicked,
    onImageChanged = onImageChanged,
    colorScheme = colorScheme,
    multiImageScrollIndicator = MultiImageScrollIndicator.Dots,
    action = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            // Each button has weight 1f. When both show they split the row in half; a single
            // button takes the full width.
            if (item.colorCount > 1) {
                SecondaryButton(
                    text = stringResource(R.string.productlist_listadoProductoColor),
                    onClick = onColorClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("productList:colorsButton")
                        .weight(1f),
                )
            }
            // Shown only for online sale when the current color has sizes. The test tag records
            // whether the item is single-size or multi-size, for example
            // "productList:addButton:singleSize".
            if (hasOnlineSale && item.color.sizes.isNotEmpty()) {
                val isSingleSize = !item.isMultiSize
                PrimaryButton(
                    text = stringResource(R.string.productlist_listadoProductoAnadir),
                    onClick = onAddItemClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(
                            "productList:addButton:" +
                                if (isSingleSize) "singleSize" else "multiSize"
                        )
                        .weight(1f),
                )
            }
        }
    },
)

/**
 * When showColorButton is true, colorCount is passed as 0 so the count is not shown both as text
 * and as a button. Otherwise the count appears in the text line. The add-to-cart action lives in
 * the trailing icon, not in a button row.
 */
@Composable
fun BigProductCardWithAddIcon(
    item: ProductItem,
    showColorButton: Boolean,
    onItemClicked: () -> Unit,
    onColorClicked: () -> Unit,
    onAddItemClicked: () -> Unit,
    onImageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
) = ProductCardWithIcon(
    images = item.images.ifEmpty { listOfNotNull(item.defaultImage).toImmutableList() },
    description = item.description,
    price = item.currentPrice,
    modifier = modifier,
    landscape = false,
    originalPrice = item.originalPrice,
    lowestPrice = item.lowestPrice,
    colorCount = if (showColorButton) 0 else item.colorCount,
    sizesCount = item.sizesCount,
    overlayLabel = getOverlay(item),
    tags = item.tags,
    onItemClicked = onItemClicked,
    onImageChanged = onImageChanged,
    colorScheme = colorScheme,
    action = {
        if (showColorButton && item.colorCount > 1) {
            // Needs both showColorButton and more than one color. With showColorButton true and a
            // single color, neither this button nor a color count appears, because colorAndSize
            // also skips counts of 1.
            SecondaryButton(
                text = stringResource(R.string.productlist_listadoProductoColor),
                onClick = onColorClicked,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .testTag("productList:colorsButton"),
            )
        }
    },
    multiImageScrollIndicator = MultiImageScrollIndicator.Dots,
    icon = {
        AddToCartIcon(
            tag = "productList:addButton:" + if (item.isMultiSize) "multiSize" else "singleSize",
            onClick = onAddItemClicked,
        )
    },
)

/**
 * Shows only the image. There is no text content, and a null colorScheme goes to the Surface.
 */
@Composable
fun ProductCardOverview(
    url: String,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = ProductCard(
    images = persistentListOf(url),
    colorScheme = null,
    modifier = modifier,
    onClick = onItemClicked,
    content = {},
)

/**
 * Images come from item.images only when the slideshow is enabled; otherwise the empty list falls
 * through to the default image. Example: disabled gives [defaultImage]; enabled with three images
 * gives all three; enabled with none gives [defaultImage]. Tags are dropped unless showTags is
 * set, and onImageChanged keeps its no-op default.
 */
@Composable
fun ProductCardWithFavorite(
    isFavorite: Boolean,
    item: ProductItem,
    onItemClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    modifier: Modifier = Modifier,
    landscape: Boolean = false,
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
    action: (@Composable () -> Unit)? = null,
    slideShow: SlideShow = SlideShow.Disabled,
    multiImageScrollIndicator: MultiImageScrollIndicator = MultiImageScrollIndicator.None,
    showTags: Boolean = false,
) = ProductCardWithFavorite(
    isFavorite = isFavorite,
    images = (if (slideShow.enabled) item.images else persistentListOf()).ifEmpty {
        // listOfNotNull drops a null defaultImage, so the card can end up with an empty image
        // list.
        listOfNotNull(item.defaultImage).toImmutableList()
    },
    description = item.description,
    currentPrice = item.currentPrice,
    modifier = modifier,
    landscape = landscape,
    originalPrice = item.originalPrice,
    lowestPrice = item.lowestPrice,
    colorCount = item.colorCount,
    sizesCount = item.sizesCount,
    overlayLabel = getOverlay(item),
    tags = item.tags.takeIf { showTags },
    onItemClicked = onItemClicked,
    onFavoriteClicked = onFavoriteClicked,
    colorScheme = colorScheme,
    multiImageScrollIndicator = multiImageScrollIndicator,
    action = action,
)

/**
 * The slideshow setting becomes the showImages flag. The add icon's test tag uses the
 * "productCard:" prefix with "add" or "addMultiSize", unlike the "productList:" tags on the big
 * cards.
 */
@Composable
fun ProductCardWithAddToCart(
    item: ProductItem,
    onItemClicked: () -> Unit,
    singleSize: Boolean,
    modifier: Modifier = Modifier,
    landscape: Boolean = false,
    slideShow: SlideShow = SlideShow.Disabled,
    multiImageScrollIndicator: MultiImageScrollIndicator = MultiImageScrollIndicator.None,
    showTags: Boolean = false,
    onAddItemClicked: () -> Unit,
) = ProductCardWithIcon(
    item = item,
    onItemClicked = onItemClicked,
    modifier = modifier,
    landscape = landscape,
    showImages = slideShow.enabled,
    multiImageScrollIndicator = multiImageScrollIndicator,
    showTags = showTags,
    icon = {
        AddToCartIcon(
            tag = "productCard:" + if (singleSize) "add" else "addMultiSize",
            onClick = onAddItemClicked,
        )
    },
)

/**
 * Picks images the same way as ProductCardWithFavorite, but from the showImages flag: item.images
 * when true, otherwise the default image alone. Tags pass only when showTags is true.
 */
@Composable
fun ProductCardWithIcon(
    item: ProductItem,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
    landscape: Boolean = false,
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
    action: (@Composable () -> Unit)? = null,
    showImages: Boolean = false,
    multiImageScrollIndicator: MultiImageScrollIndicator = MultiImageScrollIndicator.None,
    showTags: Boolean = false,
    icon: @Composable () -> Unit,
) = ProductCardWithIcon(
    images = (if (showImages) item.images else persistentListOf()).ifEmpty {
        listOfNotNull(item.defaultImage).toImmutableList()
    },
    description = item.description,
    price = item.currentPrice,
    modifier = modifier,
    landscape = landscape,
    originalPrice = item.originalPrice,
    lowestPrice = item.lowestPrice,
    colorCount = item.colorCount,
    sizesCount = item.sizesCount,
    overlayLabel = getOverlay(item),
    onItemClicked = onItemClicked,
    colorScheme = colorScheme,
    action = action,
    multiImageScrollIndicator = multiImageScrollIndicator,
    tags = item.tags.takeIf { showTags },
    icon = icon,
)

/**
 * The shared body for the icon and favourite cards. A null description becomes an empty string,
 * the counts become the color/size line, and Content gets 8dp horizontal and 4dp top padding. The
 * icon goes in the trailing slot, and any action is added below the text.
 */
@Composable
private fun ProductCardWithIcon(
    images: ImmutableList<String>,
    description: String?,
    price: FormattedPrice,
    modifier: Modifier = Modifier,
    landscape: Boolean = false,
    originalPrice: FormattedPrice? = null,
    lowestPrice: FormattedPrice? = null,
    colorCount: Int = 0,
    sizesCount: Int = 0,
    overlayLabel: String? = null,
    tags: String? = null,
    onItemClicked: () -> Unit,
    onImageChanged: ((index: Int) -> Unit)? = {},
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
    action: (@Composable () -> Unit)? = null,
    multiImageScrollIndicator: MultiImageScrollIndicator = MultiImageScrollIndicator.None,
    icon: @Composable () -> Unit,
) = ProductCard(
    images = images,
    colorScheme = colorScheme,
    modifier = modifier,
    landscape = landscape,
    overlayLabel = overlayLabel,
    multiImageScrollIndicator = multiImageScrollIndicator,
    onImageChanged = onImageChanged,
    onClick = onItemClicked,
    content = {
        Content(
            tags = tags,
            description = description.orEmpty(),
            currentPrice = price,
            originalPrice = originalPrice,
            lowestPrice = lowestPrice,
            colorAndSizes = colorAndSize(colorCount, sizesCount),
            modifier = Modifier.padding(horizontal = 8.dp).padding(top = 4.dp),
            trailing = { icon() },
        )
        action?.let {
            // Same spacer pair as the deprecated card: a fixed 8dp gap, then a weighted spacer
            // that pushes the action to the bottom when the card has spare height.
            Spacer(Modifier.height(8.dp))
            Spacer(Modifier.fillMaxHeight().weight(1f, false))
            it()
        }
    },
)

/**
 * Uses the icon card with a favourite toggle as the icon: the filled drawable when isFavorite, the
 * outline one otherwise. The toggle has its own onFavoriteClicked, separate from the card's
 * onItemClicked. Role.Switch tells accessibility services it is a toggle.
 */
@Composable
private fun ProductCardWithFavorite(
    isFavorite: Boolean,
    images: ImmutableList<String>,
    description: String?,
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    landscape: Boolean = false,
    originalPrice: FormattedPrice? = null,
    lowestPrice: FormattedPrice? = null,
    colorCount: Int = 0,
    sizesCount: Int = 0,
    overlayLabel: String? = null,
    tags: String? = null,
    onItemClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    onImageChanged: ((index: Int) -> Unit)? = {},
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
    multiImageScrollIndicator: MultiImageScrollIndicator = MultiImageScrollIndicator.None,
    action: (@Composable () -> Unit)? = null,
) = ProductCardWithIcon(
    images = images,
    description = description,
    price = currentPrice,
    modifier = modifier,
    landscape = landscape,
    originalPrice = originalPrice,
    lowestPrice = lowestPrice,
    colorCount = colorCount,
    sizesCount = sizesCount,
    overlayLabel = overlayLabel,
    tags = tags,
    onItemClicked = onItemClicked,
    onImageChanged = onImageChanged,
    colorScheme = colorScheme,
    action = action,
    multiImageScrollIndicator = multiImageScrollIndicator,
    icon = {
        Icon(
            id =
                if (isFavorite) R.drawable.ic_fav_filled else R.drawable.ic_fav_outline,
            modifier = Modifier
                .size(24.dp)
                .testTag("toggleFavorite")
                .clickable(role = Role.Switch, onClick = onFavoriteClicked),
        )
    },
)

/**
 * Adds each count only when it is above 1, using the count both as the plural quantity and as the
 * format argument. Parts are joined with " - ", and the result is null when neither part applies.
 * Example: 3 colors and 1 size gives one part with no separator; 3 and 5 give "colors - sizes".
 */
@Composable
private fun colorAndSize(colorCount: Int, sizesCount: Int): String? =
    buildList {
        if (colorCount > 1) {
            add(
                pluralStringResource(
                    R.plurals.plp_colors,
                    colorCount,
                    colorCount,
                ),
            )
        }
        if (sizesCount > 1) {
            add(
                pluralStringResource(
                    R.plurals.plp_home_sizes_text_withVariable,
                    sizesCount,
                    sizesCount,
                ),
            )
        }
    }.takeIf { it.isNotEmpty() }?.joinToString(" - ")

/**
 * The plus-size label takes priority over the item's homeOverlay. This must be composable because
 * stringResource reads resources during composition.
 */
@Composable
private fun getOverlay(item: ProductItem): String? =
    if (item.hasPlusSize) {
        stringResource(R.string.product_woman_availablePlus_label)
    } else {
        item.homeOverlay
    }

/**
 * A null image becomes "", so the image list still has one entry. The Column has a 72dp minimum
 * height, and the description is cut to one ellipsized line. onClick does nothing by default.
 */
@Composable
fun ErrorProductCard(
    modifier: Modifier = Modifier,
    image: String? = null,
    description: String? = null,
    onClick: () -> Unit = {},
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
) = ProductCard(
    images = persistentListOf(image.orEmpty()),
    modifier = modifier,
    onClick = onClick,
    colorScheme = colorScheme,
    content = {
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 72.dp)
                .padding(horizontal = 8.dp)
                .padding(top = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = description.orEmpty(),
                textSpec = TextSpec.Body.M,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    },
)

/**
 * Skips the image-list overload and puts the loading skeleton straight into the image slot. There
 * is no text content, and clicks do nothing.
 */
@Composable
fun LoadingProductCard(
    modifier: Modifier = Modifier,
    colorScheme: ColorToken<BackgroundRole>? = background.surface,
) = ProductCard(
    modifier = modifier,
    colorScheme = colorScheme,
    content = {},
    image = { ProductCardLoadingSkeleton() },
    onClick = {},
)

/**
 * Calls the private favourite overload directly with sample values. colorCount 5 makes the color
 * line appear; sizesCount keeps its default of 0, so no size part is added.
 */
@Preview
@Composable
private fun CompleteProductCardPreview() {
    ProductCardWithFavorite(
        isFavorite = true,
        images = persistentListOf(""),
        description = "This is very awesome shirt for awesome people",
        currentPrice = FormattedPrice("3000000€", "550000000Kn"),
        originalPrice = FormattedPrice("500000000€", "730000000Kn"),
        colorCount = 5,
        overlayLabel = "Disponible Plus",
        tags = "NEW NOW - PERFORMANCE",
        onItemClicked = {},
        onFavoriteClicked = {},
    )
}

/**
 * Previews the deprecated overload with no action and no color/size line, so neither the spacers
 * nor the separator text appear.
 */
@Preview
@Composable
private fun ProductCardWithoutFavoritesPreview() {
    ProductCard(
        imageUrl = "",
        description = "This is very awesome shirt for awesome people",
        currentPrice = FormattedPrice("3000000€", "550000000Kn"),
        originalPrice = FormattedPrice("500000000€", "730000000Kn"),
        lowestPrice = null,
        colorAndSizes = null,
        onItemClicked = {},
        action = null,
    )
}

/**
 * Previews the error card with only a description, so the image list is [""].
 */
@Preview
@Composable
private fun ProductCardSkeletonPreview() {
    ErrorProductCard(description = "Camisa larga algodón", onClick = {})
}

/**
 * Chooses which big card to show and turns color and add taps into bottom-sheet requests. The
 * model comes from Hilt by default.
 */
@Composable
fun BottomSheetRequesterProductCard(
    item: ProductItem,
    isFavorite: Boolean,
    hasOnlineSale: Boolean,
    showColorButton: Boolean,
    onItemClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    onImageChanged: (Int) -> Unit,
    onBottomSheetRequested: () -> Unit,
    modifier: Modifier = Modifier,
    model: BottomSheetControlsViewModel = hiltViewModel(),
) {
    // remember keeps the same lambda across recompositions until the callback, model or item
    // changes. The caller is notified before the color sheet is shown.
    val onColorClicked = remember(onBottomSheetRequested, model, item) {
        {
            onBottomSheetRequested()
            model.showBottomSheet(ProductBottomSheet.Color(item))
        }
    }
    // Same pattern as onColorClicked, but opens the size sheet for the item.
    val onAddItemClicked = remember(model, onBottomSheetRequested, item) {
        {
            onBottomSheetRequested()
            model.showBottomSheet(ProductBottomSheet.Size(item))
        }
    }
    // Uses the same check as the favourite card's add button. When it holds, the add-icon card is
    // used. Otherwise the favourite card is used, where that check fails, so only its color button
    // can appear. showColorButton affects only the add-icon branch.
    if (hasOnlineSale && item.color.sizes.isNotEmpty()) {
        BigProductCardWithAddIcon(
            item = item,
            onColorClicked = onColorClicked,
            onAddItemClicked = onAddItemClicked,
            showColorButton = showColorButton,
            onItemClicked = onItemClicked,
            onImageChanged = onImageChanged,
            modifier = modifier,
        )
    } else {
        BigProductCardWithFavouriteIcon(
            isFavorite = isFavorite,
            item = item,
            hasOnlineSale = hasOnlineSale,
            onItemClicked = onItemClicked,
            onFavoriteClicked = onFavoriteClicked,
            onColorClicked = onColorClicked,
            onAddItemClicked = onAddItemClicked,
            onImageChanged = onImageChanged,
            modifier = modifier,
        )
    }
}
