/*
 * Renders a menu collection as one column: a header with a title, a subtitle and an optional
 * view-more button, then at most five image rows. The public overload turns the collection's
 * string resource ids into text and passes its fields to the private overload, which builds the
 * layout. Clicks are not handled here: the view-more tap calls onViewMoreClick, and a row tap
 * passes that row's section to onItemClick.
 */
package com.pelmebex.activities.search.menu.presentation.components.collectiongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The cap is applied before filtering by type, so fewer than five rows appear when the first five
 * entries include items that are not sections.
 */
private const val MAX_ITEMS = 5

@Composable
fun CollectionGroup(
    modifier: Modifier = Modifier,
    data: MenuItemUI.Collection,
    onViewMoreClick: () -> Unit,
    onItemClick: (MenuItemUI.Section) -> Unit,
) {

    // The strings are resolved inside composition, so they follow the current locale and
    // configuration.
    CollectionGroup(
        modifier = modifier,
        title = stringResource(data.title),
        subtitle = stringResource(data.subtitle),
        showViewMore = data.showViewMore,
        menuList = data.menus,
        onViewMoreClick = onViewMoreClick,
        onItemClick = onItemClick,
    )
}

@Composable
private fun CollectionGroup(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    showViewMore: Boolean,
    menuList: List<MenuItemUI>,
    onViewMoreClick: () -> Unit,
    onItemClick: (MenuItemUI.Section) -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // mergeDescendants joins the header's children into one accessibility node, so a screen
        // reader announces the title, subtitle and button together.
        TopSection(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            title = title,
            subtitle = subtitle
        ) {

            if (showViewMore) {
                Button(
                    modifier = Modifier
                        .heightIn(min = 24.dp),
                    text = stringResource(R.string.tile_viewmore_button),
                    onClick = onViewMoreClick,
                    iconEnd = {
                        Icon(
                            id = R.drawable.ic_next,
                        )
                    },
                    contentPadding = PaddingValues(0.dp),
                    textSpec = TextSpec.Title.M,
                )
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
        )

        // With menus [Section, X, Section, Section, Section, Section], take keeps the first five
        // and X is skipped, giving four rows.
        menuList.take(MAX_ITEMS).forEach {
            if (it is MenuItemUI.Section) {
                // Only the first subtitle entry is shown, and it is null when the subtitle is null
                // or empty.
                ImageMenuItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = it.title,
                    subtitle = it.subtitle?.firstOrNull(),
                    imageUrl = it.imageUrl,
                    onClick = {
                        onItemClick(it)
                    },
                )
            }
        }
    }
}
