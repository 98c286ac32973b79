/*
 * Renders a home banner in capsule style: an optional background image with a row of text and
 * call-to-action buttons laid over it. CapsuleBannerUI reads the item's height from the lazy
 * list's visibility tracking and passes it to CapsuleContent, which uses it as the vertical offset
 * for that row. CapsuleContent picks a text layout from the capsule type and places the CTA grid
 * beside it. The grid reports its measured height back up, so the offset area and the row's
 * minimum height follow the real button size. A shadow mask is drawn behind the row only after the
 * image has loaded and the content color is the inverse one.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.CapsuleBanner
import com.pelmebex.activities.newhome.domain.entity.CapsuleType
import com.pelmebex.activities.newhome.presentation.banners.common.VerticalOffsetContent
import com.pelmebex.activities.newhome.presentation.banners.common.CtasGrid
import com.pelmebex.activities.newhome.presentation.components.BannerRoiImage
import com.pelmebex.activities.newhome.presentation.utils.shadowMask
import com.pelmebex.activities.newhome.presentation.utils.trackListItemVisibility
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun CapsuleBannerUI(
    modifier: Modifier = Modifier,
    state: CapsuleBanner,
    lazyListState: LazyListState,
    index: Int,
    contentColor: ColorToken<out ContentRole>,
    onClick: (BannerCta) -> Unit,
    onImageError: () -> Unit,
) {
    // Only the BannerRoiImage success callback sets this to true. When the banner has no image it
    // stays false, so no shadow is ever drawn.
    var imageSuccess by remember { mutableStateOf(false) }
    // Starts at 0.dp and takes each height reported by trackListItemVisibility. CapsuleContent
    // uses it as the translationY of its content.
    var contentHeight by remember { mutableStateOf(0.dp) }
    val ctas = state.ctas
    // Any type other than MOMENTS gets the collections tag.
    val testTag = if (state.type == CapsuleType.MOMENTS) "MomentsBanner" else "CollectionsBanner"
    // Children that read LocalColorContent.current see contentColor here. The shadow check and the
    // button color compare that value with content.default.onInverse.
    CompositionLocalProvider(LocalColorContent provides contentColor) {
        Box(
            modifier = modifier
                .trackListItemVisibility(lazyListState = lazyListState, itemIndex = index) { height -> contentHeight = height }
                .onlyIf(ctas?.count() == 1) {
                    modifier.clickable { ctas?.firstOrNull()?.let(onClick) }
                }
                .clipToBounds()
                .testTag(testTag),
            contentAlignment = Alignment.TopStart,
        ) {
            // With a null image nothing is drawn behind the content, and imageSuccess stays false.
            state.image?.let {
                BannerRoiImage(
                    Modifier.fillMaxSize(),
                    it,
                    { imageSuccess = true },
                    onImageError,
                )
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                CapsuleContent(
                    state = state,
                    contentHeight = contentHeight,
                    showShadow = imageSuccess && LocalColorContent.current == content.default.onInverse,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
private fun CapsuleContent(
    state: CapsuleBanner,
    contentHeight: Dp,
    showShadow: Boolean,
    onClick: (BannerCta) -> Unit,
) {
    // On inverse content the buttons take the inverse accent, so they match the palette the caller
    // provided.
    val buttonColor =
        if (LocalColorContent.current == content.default.onInverse) {
            content.accent.onInverse
        } else {
            content.accent
        }
    // Starts at 50.dp until the CTA grid reports its size. With fewer than two CTAs there is no
    // grid, so it stays 50.dp. It sets both the row's minimum height and the height passed to
    // VerticalOffsetContent.
    var buttonHeight by remember { mutableStateOf(50.dp) }
    VerticalOffsetContent(
        translationY = contentHeight,
        height = buttonHeight,
    ) {
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .heightIn(min = buttonHeight)
                    .onlyIf(showShadow) { shadowMask() },
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            when (state.type) {
                CapsuleType.MOMENTS -> MomentsTextContent(title = state.title)
                // A null list counts as 0, so null, 0 or 1 CTAs give true and 3 CTAs give false.
                CapsuleType.COLLECTIONS -> CollectionsTextContent(
                    singleCta = (state.ctas?.count() ?: 0) <= 1,
                    title = state.title,
                    tag = state.tag,
                )
            }
            CapsuleCtasContent(
                ctas = state.ctas,
                buttonColor = buttonColor,
                onRecompositeHeightChange = { buttonHeight = it },
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun CapsuleTitle(
    modifier: Modifier = Modifier,
    title: String?,
) {
    // A null title emits nothing, so the layout keeps only the other parts.
    title?.let {
        Text(
            text = it,
            modifier = modifier,
            textSpec = TextSpec.Uppercase.M,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
private fun CapsuleTag(
    modifier: Modifier = Modifier,
    tag: String?,
) {
    // Caps the tag at half the screen width: a 360dp screen gives a 180dp maximum before the
    // ellipsis.
    tag?.let {
        Text(
            tag,
            modifier = modifier.widthIn(max = LocalConfiguration.current.screenWidthDp.dp / 2),
            textSpec = TextSpec.Uppercase.M,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
private fun MomentsTextContent(title: String?) {
    // The width is half the screen minus 16dp, so a 360dp screen gives 164dp, with 16dp of start
    // and bottom padding inside it.
    CapsuleTitle(
        modifier =
            Modifier
                .width(
                    LocalConfiguration.current.screenWidthDp.dp / 2 - 16.dp, // 16dp de padding
                )
                .padding(start = 16.dp, bottom = 16.dp),
        title = title,
    )
}

@Composable
private fun CollectionsTextContent(
    singleCta: Boolean,
    title: String?,
    tag: String?,
) {
    val horizontalPadding = 16.dp
    Row(
        modifier =
            Modifier.padding(start = horizontalPadding, end = horizontalPadding, bottom = horizontalPadding)
                .onlyIf(singleCta) { fillMaxWidth() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
    ) {
        // With at most one CTA the tag sits beside the title and the row fills the width.
        // Otherwise the tag is stacked above the title in the column, which leaves horizontal room
        // for the CTA grid.
        if (singleCta) {
            CapsuleTag(
                modifier = Modifier.padding(end = horizontalPadding),
                tag = tag,
            )
        }
        Column {
            if (!singleCta) {
                CapsuleTag(
                    tag = tag,
                )
            }
            CapsuleTitle(
                title = title,
            )
        }
    }
}

@Composable
private fun CapsuleCtasContent(
    ctas: ImmutableList<BannerCta>?,
    buttonColor: ColorToken.StateToken<ContentRole>,
    onRecompositeHeightChange: (Dp) -> Unit,
    onClick: (BannerCta) -> Unit,
) {
    // The grid is built only for two or more CTAs. With null or an empty list, and with a single
    // CTA, no buttons are drawn here.
    if (ctas != null && ctas.size > 1) {
        val density = LocalDensity.current
        // Allows up to 5 buttons per row at first. Because the value is remembered, it keeps
        // whatever the size callback last set.
        var numberOfColumns by remember { mutableIntStateOf(5) }
        // Every size change reports the grid height, converted from pixels to dp, through
        // onRecompositeHeightChange. This updates buttonHeight in CapsuleContent and so changes
        // the row height and the offset.
        CtasGrid(
            modifier =
                Modifier
                    .padding(bottom = 4.dp)
                    .onSizeChanged { size ->
                        onRecompositeHeightChange(with(density) { size.height.toDp() })
                        // Tall grids fall back to a single column
                        if (size.height >= 150) {
                            // size.height is in pixels, so 150 is a pixel count and matches a
                            // different dp height on each screen density. Nothing sets the value
                            // back to 5, so once the grid has been that tall it stays at one
                            // column.
                            numberOfColumns = 1
                        }
                    },
            ctas = ctas,
            maxItemsInEachRow = numberOfColumns,
            button = {
                Button(
                    onClick = { onClick(it) },
                    modifier = Modifier.testTag("home:bannerCta"),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
                    contentColor = buttonColor,
                ) {
                    // The label is aligned to the end, so button text lines up on the right.
                    Text(
                        text = it.label,
                        textSpec = TextSpec.Uppercase.M,
                        textAlign = TextAlign.End,
                    )
                }
            },
        )
    }
}
