/*
 * Renders a scrollable sheet body for one DetailProductItem: header, close icon, tags, name with
 * prices, colour picker, an optional favourite button, an expandable description, an expandable
 * care section and an optional chatbot entry. SheetContent reads the item once and hands each
 * field to a small private composable, so data flows one way, from item to leaf text. User actions
 * go back up only through the lambda parameters. swipeableStateFraction drives three things
 * together: the header alpha, the close icon's visibility and the animated start padding. The two
 * expandable sections keep their own remembered open or closed flag, and nothing else is shared
 * between composables.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.pdp.presentation.components.Chatbot
import com.pelmebex.activities.pdp.presentation.components.ColorSelector
import com.pelmebex.activities.pdp.presentation.components.DetailCaresExpandable
import com.pelmebex.activities.pdp.presentation.components.DetailDescriptionExpandable
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.product.domain.model.TagsInfo
import com.pelmebex.ui.foundation.BottomSheetHeader
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

@androidx.compose.runtime.Composable
public fun SheetContent(item: DetailProductItem, favourite: Boolean, chatbotEnabled: Boolean, showReleasesMicrofibers: Boolean, onlineSale: Boolean, onFavouriteClick: () -> Unit, onColorBulletSelected: (ColorInfo) -> Unit, onColorCounterSelected: () -> Unit, onChatbotClick: () -> Unit, onCloseClick: () -> Unit, modifier: Modifier = Modifier, swipeableStateFraction: Float = 0f) {
    // The target snaps between 0dp and 40dp at a fraction of 0.5, and animateDpAsState smooths the
    // change. For example, a fraction of 0.6 animates the start padding of the inner column to
    // 40dp. This is the same 0.5 threshold that shows the close icon below, so the icon and the
    // indent appear together.
    val paddingHorizontal = animateDpAsState(targetValue = if (swipeableStateFraction >= 0.5f) 40.dp else 0.dp, label = "padding")
    Column(modifier.background(background.surface)) {
        // The alpha is recomputed inside graphicsLayer from the current fraction, so the header
        // fades in the draw layer without changing its 24dp height.
        BottomSheetHeader(Modifier.height(24.dp).graphicsLayer {
            alpha = calculateHeaderAlpha(swipeableStateFraction)
        })
        Box(contentAlignment = Alignment.TopStart) {
            // Both fades last 200ms. The icon is only present while the sheet fraction is at least
            // 0.5; below that, onCloseClick cannot be reached from this icon.
            AnimatedVisibility(visible = swipeableStateFraction >= 0.5f, enter = fadeIn(animationSpec = tween(200)), exit = fadeOut(animationSpec = tween(200))) {
                // The label is read inside the visible block so the semantics lambda captures a
                // plain string rather than calling a composable.
                val closeLabel = stringResource(R.string.accessibility_close_button)
                Icon(R.drawable.ic_close_m, modifier = Modifier.padding(start = 16.dp).clickable { onCloseClick() }.testTag("pdp:bottomsheet:close").semantics { contentDescription = closeLabel })
            }
        }
        Column(Modifier.padding(start = paddingHorizontal.value)) {
            Tags(item.tags, Modifier.padding(horizontal = 16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.Top) {
                // weight(1f) gives the name all the width left after the prices and the 24dp gap,
                // so long names wrap to two lines and then ellipsize instead of pushing the prices
                // off screen.
                Description(item.description, Modifier.weight(1f).testTag("pdp:name"))
                Prices(item.currentPrice, lowestPrice = item.lowestPrice, originalPrice = item.originalPrice)
            }
            val currentColor = item.color
            val colors = item.colors
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 16.dp, top = 8.dp)) {
                // A tap on the colour that is already selected is swallowed here; only a different
                // ColorInfo, compared with !=, reaches onColorBulletSelected.
                ColorSelector(options = colors, selected = currentColor, onOptionSelected = { if (currentColor != it) onColorBulletSelected(it) }, onColorCounterClick = onColorCounterSelected, modifier = Modifier.padding(end = 24.dp))
                SelectedColor(currentColor.label)
            }
            // The favourite button is omitted entirely when onlineSale is true; no placeholder
            // keeps its space.
            if (onlineSale.not()) {
                // The test tag follows the current state, e.g. "pdp:favouriteButton_add" when not
                // a favourite and "pdp:favouriteButton_remove" when it is.
                FavouriteButton(favourite = favourite, onFavouriteClick = onFavouriteClick, modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp).testTag("pdp:favouriteButton${if (favourite) "_remove" else "_add"}"))
            }
            DetailDescription(item = item, modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 34.dp, end = 16.dp))
            DetailCares(item.tagsInfo, Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp), showReleasesMicrofibers)
            if (chatbotEnabled) {
                // The chatbot entry has no horizontal padding of its own, unlike the sections
                // above it.
                Chatbot(Modifier.fillMaxWidth().padding(top = 40.dp), onChatbotClick)
            }
        }
    }
}

@androidx.compose.runtime.Composable
private fun Tags(tags: String?, modifier: Modifier = Modifier) {
    // A null or empty tag string renders nothing, so no blank line is left above the name.
    if (!tags.isNullOrEmpty()) {
        Text(tags, modifier = modifier.testTag("pdp:tags"), typography = TextSpec.Uppercase.S, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}

@androidx.compose.runtime.Composable
private fun Description(name: String, modifier: Modifier = Modifier) {
    Text(name, modifier = modifier, typography = TextSpec.Title.M, maxLines = 2, overflow = TextOverflow.Ellipsis)
}

@androidx.compose.runtime.Composable
private fun Prices(currentPrice: FormattedPrice, modifier: Modifier = Modifier, lowestPrice: FormattedPrice? = null, originalPrice: FormattedPrice? = null) {
    // Prices stack right-aligned, from top to bottom: struck original price, struck lowest price
    // in the subtle colour, then the current price. Either of the first two is skipped when null.
    Column(horizontalAlignment = Alignment.End, modifier = modifier) {
        originalPrice?.let { Price(it, "pdp:originalPrice", crossedOut = true) }
        lowestPrice?.let { Price(it, "pdp:lowestPrice", color = content.subtle, crossedOut = true) }
        // The current price uses the sales colour only when an original price is shown, marking it
        // as reduced. A lowest price alone does not change its colour.
        val color = if (originalPrice != null) content.sales else content.default
        Price(currentPrice, "pdp:currentPrice", color = color)
    }
}

@androidx.compose.runtime.Composable
private fun Price(value: FormattedPrice, testTag: String, modifier: Modifier = Modifier, color: ColorToken<out ContentRole> = content.default, crossedOut: Boolean = false) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        Text(value.principal, modifier = Modifier.testTag(testTag), typography = TextSpec.Body.M.Light, color = color, textDecoration = if (crossedOut) TextDecoration.LineThrough else null)
        // The optional secondary part shares the principal part's colour and strike-through, so
        // both halves of one price always look alike.
        value.secondary?.let { Text(it, typography = TextSpec.Body.M.Light, color = color, textDecoration = if (crossedOut) TextDecoration.LineThrough else null) }
    }
}

@androidx.compose.runtime.Composable
private fun FavouriteButton(favourite: Boolean, onFavouriteClick: () -> Unit, modifier: Modifier = Modifier) {
    PrimaryButton(text = if (favourite) stringResource(R.string.wear_removeWishlistButton) else stringResource(R.string.wear_addWhishlistButton), onClick = onFavouriteClick, modifier = modifier, leadingIcon = {
if (favourite) Icon(R.drawable.ic_fav_filled) else Icon(R.drawable.ic_fav_outline)
})
}

@androidx.compose.runtime.Composable
private fun StoreAvailabilityButton(onStoreAvailabilityClick: () -> Unit, modifier: Modifier = Modifier) {
    SecondaryButton(text = stringResource(R.string.weardetails_weardetails_store_availability), onClick = onStoreAvailabilityClick, modifier = modifier.testTag("pdp:storeAvailabilityButton"))
}

@androidx.compose.runtime.Composable
private fun ShareButton(onShareClick: () -> Unit, modifier: Modifier = Modifier) {
    SecondaryButton(text = stringResource(R.string.weardetails_share), onClick = onShareClick, modifier = modifier.testTag("pdp:shareButton"))
}

@androidx.compose.runtime.Composable
private fun SelectedColor(name: String, modifier: Modifier = Modifier) {
    Text(name, modifier = modifier.testTag("pdp:selectedColorLabel"), textAlign = TextAlign.End, typography = TextSpec.Body.M.Light, overflow = TextOverflow.Ellipsis, maxLines = 2)
}

@androidx.compose.runtime.Composable
private fun DetailDescription(item: DetailProductItem, modifier: Modifier = Modifier) {
    // Without tagsInfo the whole description section is skipped.
    item.tagsInfo?.let { tagsInfo ->
        var descriptionExpanded by remember { mutableStateOf(false) }
        // Measures appear only when the list is non-empty and item.isSingleSize() returns true;
        // otherwise the value is null. Lines are joined with newlines.
        val measures = tagsInfo.description.measures.takeUnless { it.isEmpty() || !item.isSingleSize() }?.joinToString(separator = "\n")
        // Bullets become one sentence-style string, e.g. ["Cotton", "Slim fit"] yields "Cotton.
        // Slim fit." while an empty list yields null instead of a lone ".".
        val bullets = tagsInfo.description.bullets.takeUnless { it.isEmpty() }?.joinToString(separator = ". ", postfix = ".")
        val capsules = tagsInfo.description.capsules.takeUnless { it.isEmpty() }?.joinToString(separator = "\n")
        // item.reference is passed as the model text regardless of which of the three optional
        // texts are null.
        DetailDescriptionExpandable(descriptionExpanded, modelDescription = item.reference, modifier = modifier, typeDescription = bullets, capsulesDescription = capsules, measuresDescription = measures, onClick = { descriptionExpanded = descriptionExpanded.not() })
    }
}

@androidx.compose.runtime.Composable
private fun DetailCares(tags: TagsInfo?, modifier: Modifier = Modifier, showReleasesMicrofibers: Boolean = false) {
    // A null TagsInfo renders no care section at all.
    tags?.let {
        // This flag has its own remembered state, separate from the description's flag, so the two
        // sections open and close independently.
        var showCares by remember { mutableStateOf(false) }
        val originCountries = tags.originCountries
        val compositions = tags.compositions.joinToString(separator = "\n")
        // Each washing rule is reduced to an (id, description) pair, which is the form
        // DetailCaresExpandable receives.
        val washingRules = tags.washingRules.map { it.id to it.description }
        // Each origin is null when originCountries is null. The microfibres notice requires both
        // the item's releasesMicrofibers flag and the caller's showReleasesMicrofibers to be true.
        DetailCaresExpandable(caresExpanded = showCares, compositions = compositions, washingRules = washingRules, modifier = modifier, weavingOrigin = originCountries?.weaving, dyeingAndPrintingOrigin = originCountries?.dyeingAndPrinting, finishOrigin = originCountries?.finish, assemblyOrigin = originCountries?.assembly, manufacturingOrigin = originCountries?.manufacturing, sewingOrigin = originCountries?.sewing, showReleasesMicrofibers = tags.releasesMicrofibers && showReleasesMicrofibers, recyclableMaterials = tags.recyclableMaterials, onClick = { showCares = showCares.not() })
    }
}
