/*
 * Renders a vertical checklist in Compose. CheckListComponent takes string resource ids and lays
 * out one CheckListItem per id, with 16dp between items. Each item shows a check icon beside the
 * resource's text, converted by formatHtml. A preview shows three onboarding strings.
 */
package com.pelmebex.activities.consent.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources

@Composable
internal fun CheckListComponent(
    stringRes: List<Int>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Items appear in list order, and a repeated id is shown twice. An empty list renders an
        // empty Column.
        stringRes.forEach {
            CheckListItem(it)
        }
    }
}

@Composable
private fun CheckListItem(
    @StringRes stringRes: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            id = R.drawable.ic_done,
            modifier = Modifier
                .width(16.dp)
                .padding(top = 2.dp),
        )
        Text(
            text = resources().getText(stringRes).formatHtml().text,
            textSpec = TextSpec.Body.M,
        )
    }
}

@Preview
@Composable
private fun CheckListComponentPreview() {
    CheckListComponent(
        listOf(
            R.string.onboard_nativeTracking_choose_text,
            R.string.onboard_nativeTracking_usage_text,
            R.string.onboard_nativeTracking_edit_text,
        ),
    )
}
