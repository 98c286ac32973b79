/*
 * Draws one tappable section tile for the search menu. The tile is a coloured rounded box with an
 * optional cropped image behind bottom-aligned text, and an optional trailing icon. The public
 * overload unpacks a MenuItemUI.Section and forwards its fields to the private overload. It also
 * builds the icon slot: when the section has a legal message, tapping the info icon passes a text
 * composable to openBottomSheet. The private overload turns colour strings into colours with theme
 * fallbacks, picks text sizes by whether the device counts as a tablet, and limits how many sub
 * labels appear.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.ui.foundation.DeprecatedText
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.getColorByStringWithDefault

/**
 * The caller decides the height. The section's subtitle list becomes the sub labels, and
 * openSection becomes the tile's click handler.
 */
@Composable
fun SectionItem(
    modifier: Modifier = Modifier,
    height: Dp,
    data: MenuItemUI.Section,
    openSection: () -> Unit,
    openBottomSheet: (@Composable () -> Unit) -> Unit,
) = with(data) {
    SectionItem(
        modifier = modifier,
        height = height,
        title = title,
        secondTitle = secondTitle,
        subLabels = subtitle,
        fontColor = fontColor,
        imageUrl = imageUrl,
        backgroundColor = backgroundColor,
        onClickEvent = openSection,
        icon = {
            // The info icon is only shown when the section carries a legal message
            if (!legalMessage.isNullOrEmpty()) {
                // openBottomSheet receives a content lambda, not finished text. The message is
                // read again inside that lambda, and orEmpty keeps the argument a non-null String.
                InfoIcon(
                    fontColor = fontColor,
                    onClick = {
                        openBottomSheet {
                            DeprecatedText(
                                text = legalMessage.orEmpty(),
                                fontColor = ColorSpec.Content1,
                                textSpec = TextSpec.Body.M.Light,
                            )
                        }
                    },
                )
            }
        },
    )
}

@Composable
private fun SectionItem(
    modifier: Modifier = Modifier,
    height: Dp,
    title: String,
    secondTitle: String? = null,
    subLabels: List<String>? = null,
    fontColor: String? = null,
    imageUrl: String? = null,
    backgroundColor: String? = null,
    onClickEvent: () -> Unit,
    icon: (@Composable () -> Unit) = {},
) {
    // Read once per composition, then passed to both text spec helpers below.
    val isTablet = BaseUtils.isTabletEnabled(LocalContext.current)
    // The theme colours given here are the fallbacks handed to getColorByStringWithDefault for a
    // missing colour string.
    val bgColor = getColorByStringWithDefault(backgroundColor, ColorSpec.Background4)
    val textColor = getColorByStringWithDefault(fontColor, ColorSpec.Content1)
    // With a second title only one sub label fits, otherwise two
    val numberOfSublabel = if (secondTitle.isNullOrEmpty()) 2 else 1
    // onClickLabel uses the title as the accessibility action label. The clip is applied after
    // clickable and height, so it rounds the background and the content drawn inside the box.
    val modifierWithClick = modifier
        .clickable(
            onClick = onClickEvent,
            onClickLabel = title,
        )
        .height(height)
        .clip(RoundedCornerShape(4.dp))
        .background(bgColor)
    Box(
        modifier = modifierWithClick,
    ) {
        // The image is drawn first, so the text row declared after it sits above it in the Box.
        if (imageUrl != null) {
            Image(
                url = imageUrl,
                contentScale = ContentScale.Crop,
            )
        }
        Row(
            modifier = Modifier.align(Alignment.BottomStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // weight(1F) gives the text column the width left over after the icon. Long titles
            // then get ellipsized instead of pushing the icon out of the row.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1F)
                    .padding(
                        start = dimensionResource(R.dimen.search_section_text_start_padding),
                        top = dimensionResource(R.dimen.search_section_text_top_padding),
                        end = 8.dp,
                        bottom = dimensionResource(R.dimen.search_section_text_bottom_padding),
                    ),
            ) {
                DeprecatedText(
                    text = title,
                    fontColor = textColor,
                    textSpec = getTitleTextSpec(isTablet),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A null or empty second title is skipped, which is the same test that sets
                // numberOfSublabel.
                if (!secondTitle.isNullOrEmpty()) {
                    DeprecatedText(
                        text = secondTitle,
                        fontColor = textColor,
                        textSpec = getTitleTextSpec(isTablet),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // take limits the list before empty strings are filtered, so an empty label still
                // uses a slot. For example, with a second title and subLabels ["", "B"], take(1)
                // keeps only "", and no sub label is shown. A null list shows none.
                subLabels?.take(numberOfSublabel)?.forEach { label ->
                    if (label.isNotEmpty()) {
                        // Unlike the titles, no maxLines is passed here.
                        DeprecatedText(
                            text = label,
                            fontColor = textColor,
                            textSpec = getSubLabelTextSpec(isTablet),
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            // The icon slot sits after the weighted column, at the row's bottom end. By default it
            // is empty.
            icon()
        }
    }
}

/**
 * Tablets get XXL titles; other devices get XL.
 */
private fun getTitleTextSpec(isTablet: Boolean) = when {
    isTablet -> TextSpec.Title.XXL
    else -> TextSpec.Title.XL
}

/**
 * Tablets get Body.L sub labels; other devices get the lighter Body.M.
 */
private fun getSubLabelTextSpec(isTablet: Boolean) = when {
    isTablet -> TextSpec.Body.L
    else -> TextSpec.Body.M.Light
}

/**
 * Calls the private overload directly with only a title and one sub label, so colours stay null,
 * there is no image and the icon is empty.
 */
@Preview
@Composable
private fun SearchSectionItemPreview() {
    LazyColumn {
        item {
            SectionItem(
                height = 120.dp,
                title = "Title",
                subLabels = listOf("Subtitle"),
                onClickEvent = {},
            )
        }
    }
}
