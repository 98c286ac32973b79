/*
 * Renders a promotional banner in Compose. The banner has a content colour chosen from a type
 * string, an optional square image with an info button, stacked promo texts and a grid of CTA
 * buttons. PromotionalBannerUI holds the image-error flag and the expand state of the CTA labels.
 * It passes that state and its setters to each PromotionalBannerCta, so a chevron tap in one CTA
 * changes the line limit of all of them. The info button sits at the bottom end of the image box
 * while the image shows, and at the bottom end of the outer box otherwise.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.icons.MangoIcon
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerImage
import com.pelmebex.activities.newhome.domain.entity.SubtitleGroupItem
import com.pelmebex.activities.newhome.presentation.banners.common.CtasGrid
import com.pelmebex.activities.newhome.presentation.banners.common.InfoButton
import com.pelmebex.activities.newhome.presentation.banners.common.SubtitleGroup
import com.pelmebex.activities.newhome.presentation.components.BannerRoiImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.promo
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.collections.immutable.ImmutableList

/**
 * Prefixes every tag with "promotionalBanner:", so "cta" becomes "promotionalBanner:cta"; the CTA,
 * the chevron and the info button all use it.
 */
internal fun Modifier.promoBannerTestTag(value: String): Modifier = testTag("promotionalBanner:$value")

/**
 * The subtitle group and the CTAs are drawn only when non-empty, and the info button only when
 * infoText is non-null and non-empty.
 */
@Composable
internal fun PromotionalBannerUI(
    modifier: Modifier = Modifier,
    contentColorType: String,
    customColor: String?,
    image: BannerImage?,
    subtitleTop: String?,
    promoName: String?,
    discount: String?,
    subtitleGroup: ImmutableList<SubtitleGroupItem>?,
    bottomSubtitle: String?,
    ctas: ImmutableList<BannerCta>?,
    infoText: String?,
    onInfoClick: (String) -> Unit,
    onClick: (BannerCta) -> Unit,
) {
    // Screen width in dp, used only to cap each CTA at about half the screen.
    val screeWidth = LocalConfiguration.current.screenWidthDp
    val density = LocalDensity.current
    // Resolved during composition and provided below as LocalColorContent, so the texts and icons
    // inside pick it up.
    val contentColor = contentColorType.toContentColor(customColor)
    // Set when the banner image fails to load, so the layout falls back to the no-image variant
    var imageError by remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalColorContent provides contentColor) {
        Box {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .onlyIf(condition = ctas?.size == 1) {
                        // Only a banner with exactly one CTA is tappable as a whole, and the tap
                        // sends that CTA to onClick.
                        clickable {
                            ctas?.firstOrNull()?.let(onClick)
                        }
                    }
                    .testTag("PromotionalBanner")
                    .semantics(mergeDescendants = true) {
                        // Builds one spoken description from the non-null texts joined by spaces,
                        // and each group item adds "title subtitle". For example, subtitleTop
                        // "Only today", promoName "Sale" and discount "-20%" give "Only today Sale
                        // -20%". Texts keep their given case, and the CTAs and info text are left
                        // out.
                        contentDescription = listOfNotNull(
                            subtitleTop,
                            promoName,
                            discount,
                            subtitleGroup?.joinToString(" ") { "${it.title} ${it.subtitle}" },
                            bottomSubtitle,
                        ).joinToString(" ") { it }
                    },
            ) {
                // A load failure sets imageError, which recomposes the banner without the image
                // and moves the info button to the outer box through the check after the column.
                if (image != null && !imageError) {
                    Box(modifier = Modifier.padding(bottom = 24.dp)) {
                        BannerRoiImage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f),
                            image = image,
                            onImageError = {
                                imageError = true
                            },
                        )
                        // Inside the image box the button aligns to the bottom-end corner of the
                        // image.
                        if (!infoText.isNullOrEmpty()) {
                            PromotionInfoButton(
                                infoText = infoText,
                                onInfoClick = onInfoClick,
                            )
                        }
                    }
                }
                // Each text block appears only when its value is non-null, and the gaps between
                // blocks come from the padding each one carries.
                if (subtitleTop != null) {
                    Text(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = subtitleTop,
                        style = TextSpec.Body.S.Regular,
                    )
                }
                // Name and discount are shown uppercased, while the description above keeps their
                // original case.
                if (promoName != null) {
                    Text(
                        modifier = Modifier.padding(bottom = 4.dp),
                        text = promoName.uppercase(),
                        style = promo.title.M,
                    )
                }
                if (discount != null) {
                    Text(
                        text = discount.uppercase(),
                        style = promo.title.XL,
                    )
                }
                if (!subtitleGroup.isNullOrEmpty()) {
                    SubtitleGroup(modifier = Modifier.padding(top = 12.dp), subtitleGroup)
                }
                if (bottomSubtitle != null) {
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = bottomSubtitle,
                        style = TextSpec.Body.M,
                    )
                }
                if (!ctas.isNullOrEmpty()) {
                    // Half the screen width less 22 dp, so on a 360 dp screen each CTA is at most
                    // 158 dp wide. Integer division drops the half dp on odd widths.
                    val ctaMaxWidth = (screeWidth / 2).dp - 22.dp
                    // Both values are remembered once per banner and shared by every CTA, so
                    // expanding one label expands them all; showMaxRows starts at the collapsed
                    // limit of two lines.
                    var showingMore by remember { mutableStateOf(false) }
                    var showMaxRows by remember { mutableIntStateOf(2) }
                    CtasGrid(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .align(Alignment.Start)
                            .onlyIf(condition = ctas.size == 1) {
                                // With one CTA the column is already the click target and carries
                                // the description, so the grid's own semantics are cleared.
                                clearAndSetSemantics { }
                            },
                        ctas = ctas,
                        horizontal = Arrangement.spacedBy(8.dp),
                        vertical = Arrangement.spacedBy(8.dp),
                    ) { cta ->
                        PromotionalBannerCta(
                            cta = cta,
                            maxWidth = ctaMaxWidth,
                            density = density,
                            isShowingMoreItems = showingMore,
                            onShowingMoreItemsChange = { showingMore = it },
                            showMaxRows = showMaxRows,
                            onShowMaxRowsChange = { showMaxRows = it },
                            onClick = onClick,
                        )
                    }
                }
            }
            // Without a shown image, the info button aligns to the outer box, which spans the
            // whole padded column.
            if (image == null || imageError) {
                if (!infoText.isNullOrEmpty()) {
                    PromotionInfoButton(
                        infoText = infoText,
                        onInfoClick = onInfoClick,
                    )
                }
            }
        }
    }
}

/**
 * One CTA of the promotional banner: a button no wider than [maxWidth] whose label shows at most
 * [showMaxRows] lines while the banner is collapsed. When a label is cut, a chevron beside it
 * expands every CTA label of the banner (the state is shared through the callbacks) and collapses
 * them again; the rest of the button opens the CTA.
 */
@Composable
internal fun PromotionalBannerCta(
    cta: BannerCta,
    maxWidth: Dp,
    density: Density,
    isShowingMoreItems: Boolean,
    onShowingMoreItemsChange: (Boolean) -> Unit,
    showMaxRows: Int,
    onShowMaxRowsChange: (Int) -> Unit,
    onClick: (BannerCta) -> Unit,
) {
    // Whether this label needs more lines than the collapsed limit.
    var isCut by remember(cta.label) { mutableStateOf(false) }
    // Used both as the icon size and as reserved width. With a 158 dp maximum, the label may take
    // up to 138 dp: 158 minus the 12 dp chevron and its 8 dp start padding.
    val chevronSize = 12.dp
    // The label keeps the room of the chevron inside the maximum width.
    val labelMaxWidth = with(density) { (maxWidth.toPx() - (chevronSize + 8.dp).toPx()).coerceAtLeast(0f).toDp() }
    Button(
        onClick = { onClick(cta) },
        modifier = Modifier
            .widthIn(max = maxWidth)
            .promoBannerTestTag("cta"),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
    ) {
        // maxLines becomes unlimited while the shared flag is set. While collapsed, each layout
        // records whether the text overflowed its line limit; while expanded the flag is left as
        // it was, so the chevron stays available to collapse again.
        Text(
            text = cta.label,
            modifier = Modifier.widthIn(max = labelMaxWidth),
            textSpec = TextSpec.Uppercase.M,
            maxLines = if (isShowingMoreItems) Int.MAX_VALUE else showMaxRows,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { layout ->
                if (!isShowingMoreItems) isCut = layout.hasVisualOverflow
            },
        )
        // A label that fits shows no chevron, so only a cut CTA can toggle the shared state.
        if (isCut) {
            Icon(
                MangoIcon.ChevronDown,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(chevronSize)
                    .onlyIf(isShowingMoreItems) { rotate(180f) }
                    .promoBannerTestTag("showMore")
                    .clickable {
                        // Toggles both shared values together: expanding sets unlimited rows and
                        // collapsing restores two. The chevron is turned 180 degrees while
                        // expanded.
                        val expand = !isShowingMoreItems
                        onShowingMoreItemsChange(expand)
                        onShowMaxRowsChange(if (expand) Int.MAX_VALUE else 2)
                    },
            )
        }
    }
}

/**
 * Needs a BoxScope to align with the bottom-end corner of whichever box hosts it.
 */
@Composable
private fun BoxScope.PromotionInfoButton(
    infoText: String,
    onInfoClick: (String) -> Unit,
) {
    // The click lambda is remembered per infoText and callback, so the same instance is kept
    // across recompositions; a tap reports infoText to onInfoClick.
    InfoButton(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .promoBannerTestTag("infoCta"),
        iconModifier = Modifier
            .align(Alignment.Center)
            .size(12.dp),
        token = content.default,
        onClick = remember(infoText, onInfoClick) {
            { onInfoClick(infoText) }
        },
    )
}

/**
 * Maps the content colour type: "promo" gives the sales token, "custom" parses customColor, and
 * any other string gives the default token.
 */
@Composable
private fun String.toContentColor(
    customColor: String?,
): ColorToken<ContentRole> = when (this) {
    "promo" -> content.sales
    "custom" -> {
        // Only values starting with "#" reach parseColor, and a null, any other value or one that
        // parseColor rejects falls back to the default colour. The parsed colour is wrapped as a
        // custom token so it can stand in for the themed ones.
        val parsedColor = customColor?.takeIf { it.startsWith("#") }
            ?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }
        // For example, "#FF0000" parses to an opaque colour and becomes a custom token, while
        // "FF0000" lacks the "#" and gets the default.
        if (parsedColor != null) {
            ColorToken.Custom(Color(parsedColor))
        } else {
            content.default
        }
    }

    else -> content.default
}
