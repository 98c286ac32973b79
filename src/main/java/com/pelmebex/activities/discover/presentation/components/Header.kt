/*
 * Builds the top area of the discover screen and a separate collapsed tag strip shown while
 * scrolling. Header lays out a row with a back icon and a brand selector, then a logo, then an
 * optional horizontal tag list. CollapsedHeader watches the grid's scroll state and shows the tag
 * list only once the first item has scrolled off and there are enough tags. Both pass the same
 * grid state and tag callbacks through to HorizontalTags.
 */
package com.pelmebex.activities.discover.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.discover.domain.entity.Tag
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.newhome.presentation.components.BrandSelector
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background

/**
 * Fewest tags for the collapsed strip to appear; with a single tag it stays hidden even after
 * scrolling.
 */
private const val MIN_TAGS = 2

/**
 * The grid state and tag callbacks are only forwarded to HorizontalTags, so when showTags is false
 * they go unused.
 */
@Composable
fun Header(
    listState: LazyGridState,
    brands: List<Brand>,
    tags: List<Tag>,
    modifier: Modifier = Modifier,
    showTags: Boolean = false,
    tagsExpanded: Boolean = false,
    onTagsAnimationDone: () -> Unit,
    onTagSelected: (String?) -> Unit,
    onBackClick: () -> Unit,
    onBrandSelected: (Brand) -> Unit,
) {
    val configuration = LocalConfiguration.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.discover_horizontal_margin))
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // The weighted box takes all leftover width, which pushes BrandSelector to the
            // trailing edge at its own measured width.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Icon(
                    id = R.drawable.ic_arrow_left,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(
                            enabled = true,
                            role = Role.Button,
                            onClick = onBackClick,
                        )
                        .testTag("discover:backButton"),
                    contentDescription = stringResource(R.string.accessibility_back_button),
                )
            }
            // Arguments are passed by position up to brands, so their order must match
            // BrandSelector's parameter order.
            BrandSelector(
                Modifier.padding(top = 8.dp),
                PaddingValues(0.dp),
                36,
                8,
                brands,
                onBrandSelected = onBrandSelected,
            )
        }
        // The logo's maximum width is 60% of the screen width, e.g. 240dp on a 400dp-wide screen;
        // the padding comes after widthIn, so that cap includes the 16dp start inset.
        Icon(
            id = R.drawable.discover_by_mango_logo,
            modifier = Modifier
                .widthIn(max = configuration.screenWidthDp.dp * 0.6F)
                .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 24.dp)
                .align(Alignment.Start)
        )
        if (showTags) {
            HorizontalTags(
                modifier = Modifier.padding(bottom = 20.dp),
                animate = tagsExpanded,
                tags = tags,
                listState = listState,
                onTagsAnimationDone = onTagsAnimationDone,
                onTagSelected = onTagSelected
            )
        }
    }
}

@Composable
@Suppress("MagicNumber")
fun CollapsedHeader(
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    tags: List<Tag>,
    tagsExpanded: Boolean,
    onCollapedTagsShowed: () -> Unit,
    onTagsAnimationDone: () -> Unit,
    onTagSelected: (String?) -> Unit,
) {
    // Keyed on state and tags so the derived value is rebuilt when either changes; derivedStateOf
    // recomposes only when the boolean flips, not on every scroll offset change.
    val collapsed by remember(state, tags) {
        derivedStateOf { state.firstVisibleItemIndex > 0 && tags.size >= MIN_TAGS }
    }
    if (collapsed) {
        // Called during composition, so it runs on each recomposition while collapsed rather than
        // once per transition; callers should tolerate repeated calls.
        onCollapedTagsShowed()
        // Background is applied before padding, so the fill also covers the top and bottom
        // padding.
        HorizontalTags(
            modifier = modifier
                .background(background.default)
                .padding(top = 16.dp, bottom = 8.dp),
            animate = tagsExpanded,
            tags = tags,
            listState = state,
            onTagsAnimationDone = onTagsAnimationDone,
            onTagSelected = { onTagSelected(it) }
        )
    }
}
