/*
 * Renders a brand filter picker: a tappable label with a down arrow that opens a dropdown listing
 * each ShopFilter option with its result count. BrandSelector holds the open/closed flag and
 * reports the picked option through onSelected. BrandItem lays out one menu row, and TextIcon
 * draws the trigger label.
 */
package com.pelmebex.activities.search.searcher.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource

@Composable
fun BrandSelector(
    filter: ShopFilter?,
    options: List<ShopFilter>,
    modifier: Modifier = Modifier,
    onSelected: (ShopFilter) -> Unit = {},
) {
    // Held with remember, so it survives recomposition but resets to closed when the composable
    // leaves composition. It is set true by a tap and false by dismissal or a selection.
    var expanded by remember { mutableStateOf(false) }

    // The menu is capped at 300dp and then narrowed by 20dp. On a 360dp screen that gives 300 - 20
    // = 280dp; on a 250dp screen it gives 250 - 20 = 230dp.
    val menuWidth = minOf(LocalConfiguration.current.screenWidthDp.dp, 300.dp)
    val dropDownMenuWidth = menuWidth - 10.dp * 2

    Box {
        // The caller's modifier applies only to this trigger, not to the menu. The minimum width
        // keeps a short or blank label tappable.
        TextIcon(
            text = stringResource(filter?.labelId ?: ""),
            modifier = modifier
                .defaultMinSize(minWidth = 66.dp)
                .semantics {
                    // Accessibility services announce the trigger as a dropdown list named
                    // "Brand", since the visible text changes with the selection.
                    contentDescription = "Brand"
                    role = Role.DropdownList
                }
                .clickable { expanded = true },
        )

        DropDownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(dropDownMenuWidth),
            offset = DpOffset(5.dp, 10.dp),
        ) {
            // Rows follow the order of options, and an empty list opens an empty menu. Clicking a
            // row calls onSelected before closing, so the caller receives the option while the
            // menu is still shown.
            options.forEach { shopFilter ->
                DropDownMenuItem(
                    content = { BrandItem(shopFilter) },
                    onClick = {
                        onSelected(shopFilter)
                        expanded = false
                    },
                )
            }
        }
    }
}

@Composable
private fun BrandItem(filter: ShopFilter) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the label fill the spare width, which pushes the count to the row's
        // end.
        Text(
            text = stringResource(filter.labelId),
            modifier = Modifier.weight(1f),
            textSpec = TextSpec.Uppercase.M,
        )
        Text(
            text = filter.countResults.toString(),
            textSpec = TextSpec.Body.M,
        )
    }
}

@Composable
private fun TextIcon(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Text and arrow sit 4dp apart, and the pair is centred when the row is wider than its
    // content, as under the 66dp minimum.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            4.dp,
            Alignment.CenterHorizontally,
        ),
    ) {
        Text(
            text = text,
            textSpec = TextSpec.Uppercase.M,
        )
        Icon(
            id = R.drawable.ic_arrow_down_s,
        )
    }
}

@Preview
@Composable
private fun DropDownSelectorPreview() {
    MangoTheme {
    }
}
