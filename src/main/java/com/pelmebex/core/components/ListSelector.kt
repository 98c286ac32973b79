/*
 * Renders a dropdown-style picker from stateless composables. ListSelector draws the closed header
 * (current text plus a trailing icon) and, on tap, calls openSelector or closeSelector depending
 * on the isSelectorOpen flag the caller passes in. OptionsSelector lists Brand entries as
 * ItemSelection rows, marking selected ones with a check mark and reporting taps through
 * itemSelected. Open state and selection are held by the caller, so both must be fed back in for
 * the UI to change.
 */
package com.pelmebex.core.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource

@Composable
fun ListSelector(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(start = 12.dp, top = 16.dp, bottom = 16.dp),
    isSelectorOpen: Boolean,
    itemSelected: String,
    token: ColorToken<out ContentRole> = content.default,
    textSpec: TextSpec = TextSpec.Body.M.Regular,
    openSelector: () -> Unit,
    closeSelector: () -> Unit,
    icon: @Composable () -> Unit,
) {
    // Makes token the LocalColorContent value for everything composed inside, including the
    // caller's icon.
    CompositionLocalProvider(
        LocalColorContent provides token
    ) {
        Row(
            modifier = modifier
                .clickable {
                    // The flag is only read here, never changed, so if the caller does not update
                    // isSelectorOpen, every tap repeats the same callback.
                    if (isSelectorOpen) closeSelector() else openSelector()
                }
                .padding(paddingValues),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(itemSelected, spec = textSpec)
          icon()
        }
    }
}

@Composable
fun OptionsSelector(
    modifier: Modifier = Modifier,
    listItems: List<Brand>,
    textSpec: TextSpec = TextSpec.Body.M.Regular,
    itemSelected: (Brand) -> Unit,
) {
    LazyColumn(
        modifier = modifier.padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No key is given, so rows are identified by position in listItems.
        items(listItems) { item ->
            ItemSelection(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { itemSelected(item) },
                text = stringResource(item.label),
                spec = textSpec,
                icon = {
                    if (item.isSelected) {
                        Icon(
                            R.drawable.ic_small_check_mark,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    } else {
                        // Leaves an empty 18 dp gap where the check mark would otherwise be drawn.
                        Spacer(modifier = Modifier.padding(end = 18.dp))
                    }
                }
            )
        }
    }
}

@Composable
internal fun ItemSelection(
    modifier: Modifier = Modifier,
    text: String,
    spec: TextSpec = TextSpec.Body.M.Regular,
    icon: @Composable () -> Unit = {}
) {
    Row(
        modifier = modifier.testTag("home:selectionOption"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Text(text, spec = spec)
    }
}
