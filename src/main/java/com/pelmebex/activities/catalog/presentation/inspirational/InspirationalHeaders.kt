/*
 * Renders a catalog header from a CatalogHeader: nothing when the title is null, otherwise an
 * optional cropped background image behind a column with the title, an optional description and an
 * optional row of link tabs. ModulesHeader passes one invertColors flag to Title, Description and
 * Links, so all three switch between on-inverse and default colours together. When a background is
 * set, the column's minimum height is the available width times a feature-switch ratio. Tapping a
 * link logs analytics and then opens the link's page, if it has one.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.pelmebex.activities.catalog.domain.entity.CatalogHeader
import com.pelmebex.activities.catalog.domain.entity.CatalogHeaderLink
import com.pelmebex.activities.catalog.domain.entity.CatalogHeaderTitle
import com.pelmebex.activities.catalog.presentation.logCatalogHeaderLinkNavigation
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabItem
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun ModulesHeader(
    state: CatalogHeader,
    modifier: Modifier = Modifier,
    openCollection: (collection: Int) -> Unit,
) {
    // A header with a null title draws nothing, even when it has a background, description or
    // links.
    state.title?.let { title ->
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .testTag("plp:banner"),
        ) {
            // Without a background the minimum height is Unspecified, so the column is only as
            // tall as its content plus padding; with a background, a maxWidth of 360.dp and a
            // ratio of 0.5 give a minimum of 180.dp.
            val minHeight = if (state.background != null) rememberMinHeight() else Dp.Unspecified

            // IntrinsicSize.Min sizes the Box from its children's minimum intrinsic height, so the
            // fillMaxSize background fills the area the column needs instead of sizing the header
            // from the image.
            Box(
                modifier = Modifier.height(IntrinsicSize.Min),
                contentAlignment = Alignment.TopStart,
            ) {
                if (state.background != null) {
                    NewImage(
                        model = state.background,
                        modifier = Modifier.fillMaxSize(),
                        scale = ContentScale.Crop,
                    )
                }

                // The caller's modifier is applied to this inner column, not to the outer
                // BoxWithConstraints. When the minimum height exceeds the content,
                // CenterVertically centres the 32.dp-spaced items inside it.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .heightIn(min = minHeight)
                        .padding(horizontal = 16.dp)
                        .padding(top = 72.dp, bottom = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Title(title, invertColors = state.invertColors)

                    state.description?.let { Description(it, invertColors = state.invertColors) }

                    state.links?.let { Links(it, invertColors = state.invertColors, openCollection = openCollection) }
                }
            }
        }
    }
}

// Minimum header height: the available width scaled by the configured header ratio.
@Composable
private fun BoxWithConstraintsScope.rememberMinHeight(): Dp {
    val featureSwitch = LocalFeatureSwitch.current

    // The value is recomputed only when maxWidth changes; for example, 400.dp wide with a ratio of
    // 0.75 gives 300.dp.
    return remember(maxWidth) { maxWidth * featureSwitch.inspirationalCatalogHeaderRatio.toFloat() }
}

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
internal fun Links(links: List<CatalogHeaderLink>, invertColors: Boolean, openCollection: (collection: Int) -> Unit) {
    val analytics = LocalMangoAnalytics.current

    FlowRow(horizontalArrangement = Arrangement.Start) {
        // The index feeds the test tag, so the third link, if selected, is tagged
        // "plp:banner:CTA_2_selected" and otherwise "plp:banner:CTA_2".
        for ((index, link) in links.withIndex()) {
            TabItem(
                selected = link.selected,
                tabTitle = link.text,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .clickable(
                        onClick = remember(analytics, link, openCollection) {
                            {
                                // The navigation event is logged before anything opens, and it is
                                // logged even when the link has no page.
                                analytics.logCatalogHeaderLinkNavigation(link)
                                // A null page skips openCollection, so the tap only records
                                // analytics.
                                link.page?.let(openCollection)
                            }
                        },
                    )
                    .testTag(tag = "plp:banner:CTA_$index${if (link.selected) "_selected" else ""}"),
                selectedColor = if (invertColors) {
                    // Each of the three colours takes its onInverse variant when invertColors is
                    // set, matching the inverted text colours of Title and Description.
                    content.accent.onInverse.active
                } else {
                    content.accent.active
                },
                unselectedColor = if (invertColors) {
                    content.disabled.onInverse
                } else {
                    content.accent.unselected
                },
                borderColor = if (invertColors) {
                    border.accent.onInverse.active
                } else {
                    border.accent.active
                },
            )
        }
    }
}

@Composable
internal fun Description(description: String, invertColors: Boolean) {
    // Long descriptions are cut off after 12 lines with an ellipsis.
    Text(
        text = description,
        textAlign = TextAlign.Start,
        color = if (invertColors) content.default.onInverse else content.default,
        overflow = TextOverflow.Ellipsis,
        maxLines = 12,
    )
}

@Composable
internal fun Title(title: CatalogHeaderTitle, invertColors: Boolean) {
    when (title) {
        is CatalogHeaderTitle.Text -> {
            // A text title is shown in uppercase XXL style and is cut off after 2 lines.
            Text(
                text = title.value,
                spec = TextSpec.Uppercase.XXL,
                textAlign = TextAlign.Start,
                color = if (invertColors) content.default.onInverse else content.default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        is CatalogHeaderTitle.Image -> {
            // successLoading starts false, so the image gets its content description only after
            // the load succeeds. A pending or failed image has no description to announce.
            var successLoading by remember { mutableStateOf(false) }
            NewImage(
                model = title.url,
                modifier = Modifier.fillMaxWidth(fraction = title.width),
                scale = ContentScale.Fit,
                contentDescription = if (successLoading) title.description else null,
                success = { successLoading = true },
            )
        }
    }
}
