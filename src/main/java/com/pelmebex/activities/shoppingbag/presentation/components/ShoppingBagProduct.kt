/*
 * Renders one shopping bag row in Compose: a product image of fixed size beside a column of tags,
 * description, colour and size, prices and a bottom row of controls. ShoppingBagProduct picks a
 * content colour from availability and provides it through LocalColorContent for everything below
 * it. It then hands all data to ProductInfo, which splits it among Tags, Info, Prices, NotifyMe
 * and DropDownOptions. Availability also sets the alpha of the image and prices through toAlpha,
 * and it decides whether NotifyMe is drawn. The preview functions call these pieces with sample
 * data.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Prices arrive already formatted. originalPrice and lowestPrice are optional and are drawn only
 * when non-null. editActions is passed unchanged to DropDownOptions, and onNotifyMeClick can only
 * be reached when isAvailable is false.
 */
@Composable
fun ShoppingBagProduct(
    isAvailable: Boolean,
    isLastUnits: Boolean,
    tags: String?,
    imageUrl: String,
    description: String,
    color: String,
    size: String,
    currentPrice: FormattedPrice,
    originalPrice: FormattedPrice?,
    lowestPrice: FormattedPrice?,
    onNotifyMeClick: () -> Unit,
    editActions: List<ShoppingBagAction>,
    modifier: Modifier = Modifier
) {

    // One flag switches the whole subtree between content.default and content.disabled.
    // PriceDetail and LastUnits set their own colours, so the prices keep their tones and are
    // faded by alpha instead.
    CompositionLocalProvider(
        LocalColorContent provides
            if(isAvailable) content.default
            else content.disabled
    ){

        // IntrinsicSize.Min makes the box as tall as its content's minimum intrinsic height. This
        // gives the Row a bounded height, so ProductInfo's fillMaxSize can reach the bottom edge
        // next to the 170dp image.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(color = background.default)
        ) {

            // Only the end is padded, so the image sits flush against the start edge, with a 16dp
            // gap between the image and the text.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The frame is fixed at 122 by 170 dp, and Crop fills it by cutting off whatever
                // overflows. Alpha is 1 when the item is available and 0.32 when it is not.
                Image(
                    imageUrl = imageUrl,
                    modifier = Modifier
                        .height(170.dp)
                        .width(122.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Crop,
                    alpha = isAvailable.toAlpha()
                )

                // Vertical padding of 16dp insets the text column from the top and bottom.
                // fillMaxSize lets the column's last Box stretch down to the row's bottom.
                ProductInfo(
                    isAvailable = isAvailable,
                    isLastUnits = isLastUnits,
                    tags = tags,
                    description = description,
                    colorName = color,
                    sizeName = size,
                    currentPrice = currentPrice,
                    originalPrice = originalPrice,
                    lowestPrice = lowestPrice,
                    onNotifyMeClick = onNotifyMeClick,
                    editActions = editActions,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 16.dp)
                )
            }

        }
    }

}



/**
 * Stacks three blocks: the tags line, a row with info and prices, and a box at the bottom for
 * actions. Prices are passed by name, so the order of the parameters does not matter.
 */
@Composable
private fun ProductInfo(
    isAvailable: Boolean,
    isLastUnits: Boolean,
    tags: String?,
    description: String,
    colorName: String,
    sizeName: String,
    currentPrice: FormattedPrice,
    lowestPrice: FormattedPrice?,
    originalPrice: FormattedPrice?,
    onNotifyMeClick: () -> Unit,
    editActions: List<ShoppingBagAction>,
    modifier: Modifier = Modifier,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Tags emits nothing for null or empty text, and spacedBy adds gaps only between placed
        // children, so no blank line or extra 2dp appears.
        Tags(tags = tags)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) gives Info the width left over after Prices is measured. Long
            // descriptions therefore ellipsize instead of pushing the prices out of the row.
            Info(
                description = description,
                color = colorName,
                size = sizeName,
                isLastUnits = isLastUnits,
                modifier = Modifier.weight(1f)
            )

            // Alpha fades the prices because PriceDetail sets explicit colours and would not pick
            // up the provided disabled colour.
            Prices(
                currentPrice = currentPrice,
                lowestPrice = lowestPrice,
                originalPrice = originalPrice,
                modifier = Modifier.alpha(isAvailable.toAlpha())
            )

        }

        // fillMaxSize takes the rest of the column height, so BottomStart and BottomEnd pin
        // NotifyMe and the dropdown to the bottom corners of the card.
        Box(modifier = Modifier.fillMaxSize()) {
            if(!isAvailable) {
                // NotifyMe appears only for unavailable items, while DropDownOptions is drawn in
                // both cases.
                NotifyMe(Modifier.align(Alignment.BottomStart), onNotifyMeClick)
            }

            DropDownOptions(
                editActions = editActions,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}

/**
 * Shows one uppercase line and cuts off longer text with an ellipsis.
 */
@Composable
fun Tags(tags: String?, modifier: Modifier = Modifier){
    if (!tags.isNullOrEmpty()) {
        Text(
            modifier = modifier,
            text = tags,
            textSpec = TextSpec.Uppercase.S,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Shows the description in up to two lines, then labelled colour and size lines, then the
 * last-units warning if asked for.
 */
@Composable
private fun Info(
    description: String,
    color: String,
    size: String,
    isLastUnits: Boolean,
    modifier: Modifier = Modifier,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {

        ProductDescription(description)
        ProductAttribute(stringResource(R.string.shoppingbag_color), color)
        ProductAttribute(stringResource(R.string.shoppingbag_size), size)

        // When the flag is false no warning row is emitted, so the column gains no extra spacing.
        if (isLastUnits) LastUnits()

    }
}

@Composable
private fun ProductDescription(description: String){
   Text(
       text = description,
       textSpec = TextSpec.Title.M,
       overflow = TextOverflow.Ellipsis,
       maxLines = 2
   )
}

/**
 * Label and value are joined with one space; for example, name "Size" and value "L" give "Size L".
 */
@Composable
private fun ProductAttribute(name: String, value: String){

    val attribute = "$name ${value}"

    Text(
        text = attribute,
        textSpec = TextSpec.Body.M.Light,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Aligning to End right-aligns price lines of different widths. Only the principal string of each
 * FormattedPrice is used.
 */
@Composable
private fun Prices(
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    lowestPrice: FormattedPrice? = null,
    originalPrice: FormattedPrice? = null
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    )
    {
        // A null originalPrice or lowestPrice stays null through ?., so PriceDetail skips that
        // line.
        PriceDetail(
            currentPrice = currentPrice.principal,
            originalPrice = originalPrice?.principal,
            lowestPrice = lowestPrice?.principal
        )
    }
}

/**
 * Draws up to three lines from top to bottom: the original price, struck through in the default
 * colour; the lowest price, struck through in the subtle colour; then the current price. With the
 * preview data this gives 99,99 €, 123,99 € and 23,99 €.
 */
@Composable
private fun PriceDetail(
    currentPrice: String,
    lowestPrice: String? = null,
    originalPrice: String? = null
){

    if (originalPrice !=null) {
        // includeFontPadding = false drops the extra font padding so the stacked price lines sit
        // close together.
        Text(
            text = originalPrice,
            textSpec = TextSpec.Body.M.Regular,
            decoration = TextDecoration.LineThrough,
            color = content.default,
            includeFontPadding = false
        )
    }


    // Drawn whenever it is present, whether or not there is an original price.
    if (lowestPrice !=null) {
        Text(
            text = lowestPrice,
            textSpec = TextSpec.Body.M.Regular,
            decoration = TextDecoration.LineThrough,
            color = content.subtle,
            includeFontPadding = false
        )
    }

    // A discounted current price is shown in the sales color
    Text(
        text = currentPrice,
        textSpec = TextSpec.Body.M.Regular,
        color = if (originalPrice != null) content.sales else content.default,
        includeFontPadding = false
    )
}

/**
 * The text and the arrow icon together form a single click target, and the test tag lets UI tests
 * find it.
 */
@Composable
private fun NotifyMe(modifier: Modifier = Modifier, onNotifyMeClick: () -> Unit)
{
    Row(
        modifier = modifier
            .testTag("shoppingBag::notifyMe")
            .clickable { onNotifyMeClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.wear_notifyMeTitle1),
            textSpec = TextSpec.Uppercase.M,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            includeFontPadding = false
        )
        Icon(res = R.drawable.ic_next_s)

    }
}

/**
 * Sets semantic.warning explicitly, so the warning keeps its colour even when the disabled content
 * colour is provided.
 */
@Composable
private fun LastUnits(){
    Text(
        text = stringResource(R.string.shoppingBag_lastItems_bodycopy),
        textSpec = TextSpec.Body.M.Regular,
        color = semantic.warning,
        includeFontPadding = false
    )
}


/**
 * Shows an available item with tags, a long description, all three prices and the last-units
 * warning.
 */
@Preview
@Composable
fun AvailableBagItemPreview() {
    ShoppingBagProduct(
        isAvailable = true,
        isLastUnits = true,
        tags = "New Now - Capsule",
        imageUrl = "",
        description = "Abfrige pelo largo muy muy muy largo l texto este que pongo",
        color = "Rojo",
        size = "L",
        currentPrice = FormattedPrice("23,99 €"),
        originalPrice = FormattedPrice("99,99 €"),
        lowestPrice = FormattedPrice("123,99 €"),
        onNotifyMeClick = {},
        editActions = listOf()
    )
}

/**
 * Uses the same data as an unavailable item, showing the disabled colours, 0.32 alpha on the image
 * and prices, and the NotifyMe row.
 */
@Preview
@Composable
fun NotAvailableBagItemPreview() {
    ShoppingBagProduct(
        isAvailable = false,
        isLastUnits = false,
        tags = "New Now - Capsule",
        imageUrl = "",
        description = "Abrigo de pelo largo",
        color = "Rojo",
        size = "L",
        currentPrice = FormattedPrice("23,99 €"),
        originalPrice = FormattedPrice("99,99 €"),
        lowestPrice = FormattedPrice("123,99 €"),
        onNotifyMeClick = {},
        editActions = listOf()
    )
}

/**
 * Shows the price column alone with long amounts, to show how values of different widths align to
 * the end.
 */
@Preview
@Composable
fun PricesPreview()
{
    Prices(
        currentPrice = FormattedPrice("9.999,99 €"),
        lowestPrice = FormattedPrice("999.999,99 €"),
        originalPrice = FormattedPrice("9.999.999,99 €")
    )
}

/**
 * Renders ProductInfo without the image and without the outer LocalColorContent provider.
 */
@Preview
@Composable
fun ProdcutInfoPreview() {
ProductInfo(
    isAvailable = true,
    isLastUnits = true,
    tags = "new now - capsule ",
    description = "Abrigo elo largo muy muy muy largo l texto este que pongo",
    colorName = "rojo",
    sizeName = "XL",
    currentPrice = FormattedPrice("23,99 €"),
    originalPrice = FormattedPrice("99,99 €"),
    lowestPrice = FormattedPrice("123,99 €"),
    onNotifyMeClick = {},
    editActions = listOf()
)
}

// Unavailable items are drawn faded
private fun Boolean.toAlpha() = if (this) 1f else 0.32f
