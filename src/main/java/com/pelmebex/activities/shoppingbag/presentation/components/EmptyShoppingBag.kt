/*
 * Renders the empty shopping bag state: a centered title, a subtitle and a full-width primary
 * button that calls the caller's callback. A preview shows it filling the screen with padding and
 * logs button clicks.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.text.TextSpec

import timber.log.Timber

@Composable
internal fun EmptyShoppingBag(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Vertical centering only shows when the caller's modifier gives the column more height than
    // its content needs, as the preview does with fillMaxSize.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.shoppingbag_emptyShoppingBagTitle),
            spec = TextSpec.Title.L,
            textAlign = TextAlign.Center,
        )

        // Fixed spacing: 12dp between title and subtitle, and 20dp before the button.
        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.shoppingbag_shoppingBagEmptySubtitle),
            spec = TextSpec.Body.M,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(20.dp))

        PrimaryButton(
            text = stringResource(R.string.shoppingBag_emptyBag_button),
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("shoppingBag:continueShoppingButton"),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EmptyShoppingBagPreview() {
    // Fills the preview area and pads 16dp on every side, so the centered layout and the
    // full-width button can be seen.
    val modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp, vertical = 16.dp)

    EmptyShoppingBag(
        onButtonClick = {
            Timber.d("Button clicked")
        },
        modifier = modifier,
    )
}
