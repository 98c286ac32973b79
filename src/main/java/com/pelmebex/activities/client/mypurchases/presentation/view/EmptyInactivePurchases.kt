/*
 * Renders a centered empty state: the history no-results title above its subtitle, spaced 8dp
 * apart. It is inset 32dp from the top and 16dp at the sides, and comes with a parameterless
 * preview.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun EmptyInactivePurchases(
    modifier: Modifier = Modifier
) {
    // The paddings are chained after the caller's modifier, so anything the caller passes applies
    // outside this inset. The title does not fill the width and relies on CenterHorizontally. The
    // body fills the width and uses TextAlign.Center so that wrapped lines stay centered.
    Column(
        modifier = modifier
            .padding(top = 32.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.myPurchases_showHistory_noResults_title),
            textSpec = TextSpec.Title.M
        )
        Text(
            text = stringResource(R.string.myPurchases_showHistory_noResults_subtitle),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            textSpec = TextSpec.Body.S
        )
    }
}


@Preview
@Composable
fun EmptyInactivePurchasesPreview() {
    EmptyInactivePurchases()
}
