/*
 * Draws a collapsible submenu: a header row that toggles through onExpand, and an animated list of
 * child entries shown only while expanded is true. The caller owns the expansion state, so this
 * composable only reflects the expanded flag and reports taps back. Each child tap sends analytics
 * first and then passes that child's menu type to onClick. The typography for each child comes
 * from the private extension at the end.
 */
package com.pelmebex.activities.search.submenus.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.search.menu.domain.entity.MenuType
import com.pelmebex.activities.search.submenus.presentation.view.SubMenuUI
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.getColorByStringWithDefault

@Composable
fun SubMenuExpandableItem(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    text: String,
    parentLabelAnalytics: String,
    fontColor: String? = null,
    childList: List<SubMenuUI>,
    onClick: (MenuType) -> Unit,
    onExpand: () -> Unit,
    subMenuAnalytics: (action: String, label: String, analyticsTag: String) -> Unit
) {

    // The arrow, icon token and header weight all follow expanded, so the caller must flip that
    // flag in onExpand for the header to change.
    val icon = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
    // The icon uses content.default when open and the dimmer content.subtle when collapsed.
    val spec = if (expanded) content.default else content.subtle
    val typography = if (expanded) {
        TextSpec.Body.M.Regular
    } else {
        TextSpec.Body.M.Light
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onExpand()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) lets the title fill the width left over, so the 16dp icon stays at the
            // end and long titles are cut to one ellipsized line.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp),
                color =
                getColorByStringWithDefault(fontColor, content.default),
                typography = typography,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The icon calls onExpand as well, so tapping either the row or the arrow toggles the
            // same way.
            IconButton(
                modifier = Modifier
                    .size(16.dp)
                    .testTag("expandSubMenu"),
                icon = icon,
                token = spec,
                onClick = {
                    onExpand()
                }
            )
        }

        // Children are only shown while expanded is true, and they animate in and out as the flag
        // changes.
        AnimatedVisibility(
            visible = expanded,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                childList.forEach {

                    val title = it.title
                    val childFontColor =
                        it.fontColor
                    val itemSpec = it.getTypography()

                    // The analytics call gets the child's action, then the parent label, then the
                    // child's label, in that order.
                    SubMenuItem(text = title,
                        spec = itemSpec,
                        token = getColorByStringWithDefault(childFontColor, content.default),
                        modifier = Modifier.padding(vertical = 12.dp),
                        onClick = {
                            subMenuAnalytics(
                                it.gaEvent.action, parentLabelAnalytics, it.gaEvent.label
                            )
                            onClick(it.menuType)
                        })
                }
            }
        }
    }
}

/**
 * A SingleSubMenu with isBold set gets Regular, and every other case, including other SubMenuUI
 * subtypes, falls back to Light.
 */
private fun SubMenuUI.getTypography(): TextSpec = if (this is SubMenuUI.SingleSubMenu) {
    if (isBold) {
        TextSpec.Body.M.Regular
    } else {
        TextSpec.Body.M.Light
    }
} else {
    TextSpec.Body.M.Light
}
