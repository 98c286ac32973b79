/*
 * Renders one search-menu banner: a rounded box with a fixed width-to-height ratio, an optional
 * cropped image over a background color, and a text column pinned to the bottom-left with an
 * optional info icon beside it. Nullable color strings become ColorSpec values through a helper
 * that falls back to theme colors. A tablet check picks the title and sub-label text specs
 * together so both scale as a pair. A preview composable shows several typical configurations.
 */
package com.pelmebex.activities.search.menu.components

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import com.pelmebex.activities.R
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.Image
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.modifiers.background
import com.pelmebex.core.ui.modifiers.captureClick
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.ColorType
import com.pelmebex.core.ui.theme.TextSpec

@Composable
fun SearchSectionItem(
    modifier: Modifier = Modifier,
    title: String,
    subLabels: List<String>? = null,
    fontColor: String? = null,
    backgroundImage: String? = null,
    backgroundColor: String? = null,
    showInfoIcon: Boolean = false,
    onClickEvent: () -> Unit,
    onInfoClickEvent: () -> Unit = {}
) {
    val context = LocalContext.current
    // Computed once and passed to both text-spec helpers, so the title and sub-labels always
    // switch size together.
    val isTablet = BaseUtils.isTabletEnabled(context)
    // A null backgroundColor gives ColorSpec.Background4. A non-null value goes through
    // Color.parseColor, which throws IllegalArgumentException on a string it cannot parse.
    val color = getColorByStringWithDefault(backgroundColor, ColorSpec.Background4)
    val colorText = getColorByStringWithDefault(fontColor, ColorSpec.Content1)

    // clip comes before background, so the color is painted with the 4dp rounded corners.
    // aspectRatio 3.98 makes a 398dp-wide item 100dp tall.
    Box(
        modifier = modifier
            .captureClick(onClickEvent)
            .clip(RoundedCornerShape(4.dp))
            .background(color = color)
            .aspectRatio(3.98f),
        contentAlignment = Alignment.BottomStart
    ) {
        // Drawn before the Row, so the image sits behind the text. It covers the background color
        // wherever it paints; with no URL only the color shows.
        backgroundImage?.let {
            Image(
                url = backgroundImage,
                contentScale = ContentScale.Crop
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the column whatever width the icon leaves, so a long title is
            // ellipsized before it reaches the icon.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = dimensionResource(R.dimen.search_section_text_padding),
                        end = 8.dp,
                        bottom = dimensionResource(R.dimen.search_section_text_padding)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = colorText,
                    textSpec = getTitleTextSpec(isTablet),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // At most two sub-labels are shown: a list of three renders only the first two,
                // and null or empty renders none. They have no maxLines, so they may wrap onto
                // several lines.
                subLabels?.take(2)?.forEach { label ->
                    Text(
                        text = label,
                        color = colorText,
                        textSpec = getSubLabelTextSpec(isTablet),
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // The icon has its own captureClick, so a tap on it runs onInfoClickEvent rather than
            // only the box-wide onClickEvent.
            if (showInfoIcon) {
                // captureClick and padding come before size, so the clickable area includes the
                // end and bottom padding around the 20dp glyph.
                Icon(
                    modifier = Modifier
                        .captureClick(onInfoClickEvent)
                        .padding(
                            end = dimensionResource(R.dimen.search_section_item_info_end_padding),
                            bottom = dimensionResource(R.dimen.search_section_item_info_bottom_padding)
                        )
                        .size(20.dp),
                    resource = R.drawable.ic_info_outline,
                    color = colorText
                )
            }
        }
    }
}

/**
 * A non-null string is parsed into an opaque or alpha-carrying ARGB int, so "#C92F2F" becomes a
 * fully opaque red. That value is wrapped as ColorSpec.Custom. Otherwise the supplied default is
 * returned unchanged, with its ColorType T preserved for the caller.
 */
private fun <T : ColorType> getColorByStringWithDefault(
    color: String?,
    spec: ColorSpec<T>
): ColorSpec<T> {
    if (color != null) return ColorSpec.Custom(ComposeColor(Color.parseColor(color)))
    return spec
}

/**
 * Tablets get Title.XXL and phones get Title.XL.
 */
private fun getTitleTextSpec(isTablet: Boolean): TextSpec.Title =
    if (isTablet) TextSpec.Title.XXL else TextSpec.Title.XL

/**
 * Tablets get Body.L and phones get the lighter Body.M variant.
 */
private fun getSubLabelTextSpec(isTablet: Boolean): TextSpec.Body =
    if (isTablet) TextSpec.Body.L else TextSpec.Body.M.Light

/**
 * Covers image-only banners with and without a white text override, a color-text banner with no
 * image, and a red sale banner with two sub-labels and the info icon.
 */
@Preview
@Composable
private fun SearchSectionItemPreview() {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SearchSectionItem(
            title = "New Now",
            fontColor = "#FFFFFF",
            backgroundImage = "https://cdn.example/menu-images/300920220958/TAB_SEARCH.jpg",
            onClickEvent = {}
        )

        SearchSectionItem(
            title = "Selection",
            backgroundImage = "https://cdn.example/menu-images/300820220256/TAB_SEARCH_SELECTION.jpg",
            onClickEvent = {}
        )

        SearchSectionItem(
            title = "Prendas",
            backgroundImage = "https://cdn.example/menu-images/031020220125/TAB_prendas.jpg",
            onClickEvent = {}
        )

        SearchSectionItem(
            title = "Accesorios",
            backgroundImage = "https://cdn.example/menu-images/031020220123/TAB_acc.jpg",
            onClickEvent = {}
        )

        SearchSectionItem(
            title = "Promoción",
            fontColor = "#C92F2F",
            onClickEvent = {}
        )

        SearchSectionItem(
            title = "MID SESSION SALE",
            subLabels = listOf("Hasta -50% en artículos seleccionados", "Hasta -30% extra en artículos de Rebajas"),
            fontColor = "#FFFFFF",
            backgroundColor = "#C92F2F",
            showInfoIcon = true,
            onClickEvent = {},
            onInfoClickEvent = {}
        )
    }
}
