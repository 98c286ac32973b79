/*
 * Shared Compose pieces for banners: a wrapping grid of call-to-action buttons, stacked title and
 * subtitle rows, a tappable info icon, and a box that slides its content vertically. None of them
 * hold state. They read composition locals for screen type, density and the current content color,
 * and callers supply the content or click handler.
 */
package com.pelmebex.activities.newhome.presentation.banners.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.SubtitleGroupItem
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.promo
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.LocalScreenInfo
import kotlinx.collections.immutable.ImmutableList

/**
 * Lays out the ctas in list order, drawing each one with the caller's button lambda. On tablets
 * the caller's maxItemsInEachRow is ignored, so passing 3 still yields up to five per row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CtasGrid(
    modifier : Modifier = Modifier,
    ctas : ImmutableList<BannerCta>,
    maxItemsInEachRow : Int = 2,
    horizontal : Arrangement.Horizontal = Arrangement.Center,
    vertical : Arrangement.Vertical = Arrangement.Top,
    button : @Composable (BannerCta) -> Unit
) {
    val screenInfo = LocalScreenInfo.current
    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalArrangement = vertical,
        // Tablets always allow up to five items per row
        maxItemsInEachRow = if (screenInfo.isTablet) 5 else maxItemsInEachRow
    ) { ctas.forEach { button(it) } }
}

/**
 * A null list renders an empty Column. Each item becomes one row, and a missing title or subtitle
 * is simply left out of that row.
 */
@Composable
fun SubtitleGroup(
    modifier : Modifier = Modifier,
    list : ImmutableList<SubtitleGroupItem>?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        list?.forEach {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The title goes through formatHtml and only its text is uppercased, then it is
                // clipped to one line with an ellipsis.
                it.title?.let { title ->
                    Text(
                        text = title.formatHtml().text.toUpperCase(),
                        style = promo.title.XS,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                it.subtitle?.let { subtitle ->
                    Text(
                        text = subtitle,
                        style = TextSpec.Body.S.Regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Gives the icon a fixed 48dp tappable box with a spoken description, and the icon color defaults
 * to the surrounding content color.
 */
@Composable
fun InfoButton(
    modifier : Modifier = Modifier,
    iconModifier : Modifier = Modifier,
    token: ColorToken<out ContentRole> = LocalColorContent.current,
    onClick: () -> Unit
) {
    // The string is read here because stringResource is composable and cannot be called inside the
    // semantics lambda.
    val description = stringResource(R.string.accessibility_commsBanner_moreInfo_icon)
    Box(
        modifier = modifier
            .size(48.dp)
            .semantics { contentDescription = description }
            .clickable { onClick.invoke() },
        content = {
            Icon(R.drawable.ic_info_square, iconModifier, token = token)
        }
    )
}

/**
 * Pulls the box up by height, then shifts it back down by translationY. For example, with height
 * 40dp and translationY 40dp it ends where it started. A negative translationY is clamped to 0,
 * which leaves the content fully raised.
 */
@Composable
fun VerticalOffsetContent(
    translationY : Dp,
    height: Dp,
    content: @Composable () -> Unit
) {
    // Density is needed because graphicsLayer takes its translation in pixels. That translation
    // only moves the drawing, so the layout size and neighbours stay as they are.
    val density = LocalDensity.current
    Box(
        modifier =
            Modifier
                .offset(x = 0.dp, y = -height)
                .heightIn(min = height)
                .graphicsLayer(translationY = with(density) { translationY.coerceAtLeast(0.dp).toPx() })
    ) {
        content()
    }
}
