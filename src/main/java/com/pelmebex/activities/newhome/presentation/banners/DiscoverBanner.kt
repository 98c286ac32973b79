/*
 * Renders a Discover post as a tappable banner: a cropped image fills a box, and a title with a
 * call-to-action label is layered on top. getCta turns the post type into a label resource and a
 * CtaType. DiscoverBanner builds the BannerCta from these and passes it to onClick. While the item
 * scrolls in the list, trackListItemVisibility reports an offset that DiscoverContent uses to
 * shift the text row vertically.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf

import com.pelmebex.activities.R
import com.pelmebex.activities.discover.domain.entity.Post
import com.pelmebex.activities.discover.domain.entity.PostType
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.CtaType
import com.pelmebex.activities.newhome.domain.entity.Features
import com.pelmebex.activities.newhome.presentation.banners.common.VerticalOffsetContent
import com.pelmebex.activities.newhome.presentation.utils.trackListItemVisibility
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.Palette
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.inspirational
import com.pelmebex.ui.theme.text.TextSpec

import okhttp3.HttpUrl.Companion.toHttpUrl

@Composable
fun DiscoverBanner(
    state: Post,
    lazyListState: LazyListState,
    index: Int,
    onClick: (cta: BannerCta) -> Unit
) {
    // Holds the offset last reported by trackListItemVisibility, starting at 0.dp. DiscoverContent
    // reads .value, so the banner recomposes whenever a new offset arrives.
    var verticalOffset = remember { mutableStateOf(0.dp) }
    // The label is resolved with stringResource, so the BannerCta is rebuilt on each composition.
    // onClick receives the resolved text rather than the resource id.
    val (ctaTextId, ctaType) = getCta(state)
    val cta = BannerCta(
        label = stringResource(ctaTextId),
        ctaType = ctaType
    )

    // aspectRatio is width divided by height, so a 300dp-wide banner is about 420dp tall (300 /
    // 0.715). clipToBounds comes last in the chain, so text moved by the offset is cut off at the
    // banner's edges.
    Box(
        modifier = Modifier
            .aspectRatio(0.715f)
            .clickable { onClick(cta) }
            .trackListItemVisibility(lazyListState, index) {
                verticalOffset.value = it
            }
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        NewImage(
            model = state.imageUrl,
            modifier = Modifier.fillMaxSize(),
            scale = ContentScale.Crop,
        )

        // Declared after the image, so it is drawn on top of it.
        DiscoverContent(
            verticalOffset = verticalOffset.value,
            title = state.title,
            ctaLabel = cta.label,
        )
    }
}

@Composable
private fun DiscoverContent(
    verticalOffset: Dp,
    title: String,
    ctaLabel: String
) {
    val density = LocalDensity.current
    // Starts at 0.dp, so the first frame gives VerticalOffsetContent a height of only 28dp. Once
    // the row has been measured, a 60dp row raises that height to 88dp.
    val minHeight = remember { mutableStateOf(0.dp) }

    VerticalOffsetContent(
        translationY = verticalOffset,
        height = minHeight.value + 28.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        listOf(Palette.Neutral90.copy(alpha = 0f), Palette.Neutral90.copy(alpha = 0.2f)),
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    )
                )
                .padding(16.dp)
                .onSizeChanged { minHeight.value = with(density) { it.height.toDp() } },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween pushes the title to the start and the label to the end. Each text wraps
            // to at most two lines and then ends with an ellipsis.
            Text(
                title,
                style = inspirational.title.S,
                color = content.default.onInverse,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Text(
                ctaLabel,
                spec = TextSpec.Uppercase.M,
                color = content.default.onInverse,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

private fun getCta(post: Post): Pair<Int, CtaType> {
    // The when is an expression, so it must cover every PostType. Article and ThisOrThat both take
    // data from the post's mode: for Article, toHttpUrl throws IllegalArgumentException if
    // mode.url is not a valid http or https URL. ThisOrThat passes its contentId to the feature
    // under the "id" extra.
    return when (val postType = post.postType) {
        is PostType.Article -> Pair(
            R.string.home_discover_readPost_button,
            CtaType.Web(url = postType.mode.url.toHttpUrl())
        )
        is PostType.MangoMatch -> Pair(
            R.string.homes_discover_play_button,
            CtaType.Feature(featureId = Features.MANGO_MATCH.featureId)
        )
        is PostType.ThisOrThat -> Pair(
            R.string.homes_discover_play_button,
            CtaType.Feature(
                featureId = Features.THIS_OR_THAT.featureId,
                extras = bundleOf("id" to postType.mode.contentId)
            )
        )
    }
}
