/*
 * Renders a brand filter as a tappable label with a down arrow that opens a dropdown of shop
 * filters. Each dropdown row shows a dot, the filter's label and its result count. BrandSelector
 * keeps only the open or closed flag itself. The visible label comes solely from the filter
 * argument, so it changes only when the caller passes the chosen filter back after onSelected.
 * Choosing an item both reports it and closes the menu.
 */
package com.pelmebex.activities.search.results.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.ui.foundation.DropDownMenu
import com.pelmebex.ui.foundation.DropDownMenuItem
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.color.gray100
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource

@Composable
fun BrandSelector(
    filter: ShopFilter?,
    options: List<ShopFilter>,
    modifier: Modifier = Modifier,
    onSelected: (ShopFilter) -> Unit = {},
) {
    // Held with remember rather than rememberSaveable, so an open menu is not restored after a
    // configuration change.
    var expanded by remember { mutableStateOf(false) }
    // Menu width is capped at 300dp (or the screen width) minus the horizontal padding on both sides
    val maxWidth = minOf(LocalConfiguration.current.screenWidthDp.dp, 300.dp)
    val horizontalPadding = 10.dp
    Box(contentAlignment = Alignment.TopStart) {
        // The caller's modifier is applied to this label rather than to the outer Box, so outside
        // sizing and padding shape the tap target. The 66dp minimum keeps even a short or empty
        // label at least that wide.
        TextIcon(
            text = stringResource(filter?.labelId.orEmpty()),
            modifier =
            modifier.defaultMinSize(minWidth = 66.dp).semantics {
                // The visible text is the current label, so semantics give accessibility services
                // a fixed name and announce the trigger as a dropdown list.
                contentDescription = "Brand"
                role = Role.DropdownList
            }.clickable { expanded = true },
        )
        // The offset shifts the menu 5dp right and 10dp down from the Box that anchors it.
        DropDownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(maxWidth - horizontalPadding * 2),
            offset = DpOffset(x = 5.dp, y = 10.dp),
        ) {
            // Each option's click lambda is remembered with onSelected and item as keys, so the
            // same instance is reused across recompositions until either changes.
            options.forEach { item ->
                val onBrandSelected = remember(onSelected, item) {
                    {
                        onSelected(item)
                        // Closing here means one tap both selects and dismisses, without waiting
                        // for onDismissRequest.
                        expanded = false
                    }
                }
                DropDownMenuItem(
                    {
                        BrandItem(item)
                    },
                    onBrandSelected,
                )
            }
        }
    }
}

@Composable
private fun BrandItem(item: ShopFilter) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A 4dp gray circle acts as a bullet before the label.
        Box(
            Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(gray100),
        )
        // weight(1f) gives the label all remaining row width, which pushes the count to the row's
        // end.
        Text(
            text = stringResource(item.labelId),
            modifier = Modifier.padding(horizontal = 14.dp).weight(1f),
            textStyle = TextSpec.Uppercase.M,
        )
        // The count is drawn unformatted, so 10 appears as "10".
        Text(
            text = item.countResults.toString(),
            textStyle = TextSpec.Body.M,
        )
    }
}

@Composable
private fun TextIcon(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Puts a 4dp gap between the text and the arrow and centres both when the minimum width
    // exceeds their content.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
    ) {
        Text(text, textStyle = TextSpec.Uppercase.M)
        Icon(R.drawable.ic_arrow_down_s)
    }
}

@Preview
@Composable
private fun DropDownSelectorPreview() {
    MangoTheme {
        Column {
            val selected = remember { ShopFilter("1", "Brand One", 0) }

            // No onSelected is passed, so the default empty handler runs and a tap in the preview
            // only closes the menu.
            BrandSelector(
                filter = selected,
                options = listOf(
                    ShopFilter("1", "Brand One", 2),
                    ShopFilter("2", "Brand Two", 10),
                    ShopFilter("3", "Brand Three", 2),
                    ShopFilter("4", "Brand Four", 3),
                ),
            )
        }
    }
}
