/*
 * Renders a collection card as a 5:7 box: an image is loaded and cropped to fill the box, and the
 * title is overlaid at its bottom-left. The two public composables do the same thing and differ
 * only in how the title style arrives, either as a raw string or as a TitleStyle value. If the
 * image fails to load, the error slot raises an isError flag and draws ErrorCollectionItem
 * instead. On the recomposition that follows, the overlay title is hidden, so the title is not
 * drawn twice.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.layout.Box
import coil.compose.SubcomposeAsyncImageContent
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.search.newmenu.domain.entity.TitleStyle
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.backgroundVerticalGradient
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.getColorByStringWithDefault

@Composable
fun CollectionItem(
    title: String,
    itemWidth: Dp,
    imageUrl: String?,
    colorName: String?,
    style: String?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(5F / 7F)
    ) {
        // Keyed on imageUrl, so passing a new URL resets the flag to false and the overlay title
        // shows again until that image also fails.
        var isError by remember(imageUrl) { mutableStateOf(false) }
        // The error slot writes isError inside SideEffect, so the write runs after the composition
        // is applied rather than during it; the recomposition it triggers removes the overlay
        // Text.
        NewImage(
            model = imageUrl.orEmpty(),
            modifier = Modifier
                .semantics {
                    contentDescription = title
                }
                .testTag("imagen")
                .fillMaxSize(),
            scale = ContentScale.Crop,
            successContent = { SubcomposeAsyncImageContent() },
            errorContent = {
                SideEffect { isError = true }
                ErrorCollectionItem(
                    title = title,
                    modifier = Modifier
                        .width(itemWidth)
                )
            }
        )
        // String matching is exact and case-sensitive. "DEFAULT" gives onInverse, which pairs with
        // the dark gradient below, and "INVERSE" gives the default color. Anything else, including
        // null or "default", resolves colorName, falling back to content.default, so a null style
        // with a null colorName yields content.default.
        val color = when (style) {
            "DEFAULT" -> content.default.onInverse
            "INVERSE" -> content.default
            else -> getColorByStringWithDefault(colorName, content.default)
        }
        if (!isError) Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .onlyIf(style == "DEFAULT") {
                    Modifier.backgroundVerticalGradient(
                        firstColor = ColorToken.Custom(Color.Transparent),
                        secondColor = ColorToken.Custom(Color.Black),
                    )
                }
                .padding(16.dp),
            color = color,
            text = title,
            textSpec = TextSpec.Uppercase.M
        )
    }
}

/**
 * Fallback card used when the image fails. It has the same 5:7 proportion, but its width is fixed
 * by the caller's itemWidth and the title is drawn in content.default with no gradient.
 */
@Composable
private fun ErrorCollectionItem(
    title: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(5F / 7F)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(16.dp),
            color = content.default,
            text = title,
            textSpec = TextSpec.Uppercase.M
        )
    }
}

/**
 * Same layout and error handling as CollectionItem, but the style is typed.
 */
@Composable
fun NewCollectionItem(
    title: String,
    itemWidth: Dp,
    imageUrl: String?,
    colorName: String?,
    style: TitleStyle?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(5F / 7F)
    ) {
        var isError by remember(imageUrl) { mutableStateOf(false) }
        NewImage(
            model = imageUrl.orEmpty(),
            modifier = Modifier
                .semantics {
                    contentDescription = title
                }
                .testTag("imagen")
                .fillMaxSize(),
            scale = ContentScale.Crop,
            successContent = { SubcomposeAsyncImageContent() },
            errorContent = {
                SideEffect { isError = true }
                ErrorCollectionItem(
                    title = title,
                    modifier = Modifier
                        .width(itemWidth)
                )
            }
        )
        // A null style, or any TitleStyle other than these two, takes the colorName lookup path.
        val color = when (style) {
            TitleStyle.DEFAULT -> content.default.onInverse
            TitleStyle.INVERSE -> content.default
            else -> getColorByStringWithDefault(colorName, content.default)
        }
        // The title is shown only while the image has not failed; otherwise the fallback card
        // already displays it.
        if (!isError) Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .onlyIf(style == TitleStyle.DEFAULT) {
                    Modifier.backgroundVerticalGradient(
                        firstColor = ColorToken.Custom(Color.Transparent),
                        secondColor = ColorToken.Custom(Color.Black),
                    )
                }
                .padding(16.dp),
            color = color,
            text = title,
            textSpec = TextSpec.Uppercase.M
        )
    }
}
