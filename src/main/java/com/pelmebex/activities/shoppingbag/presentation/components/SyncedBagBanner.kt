/*
 * Shows a full-width banner with a localized message and a close button, whose click is passed
 * straight to the caller's onCloseBannerClick. The banner holds no state, so the caller must stop
 * composing it after that callback fires, or it stays on screen.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun SyncedBagBanner(
    onCloseBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The testTag strings are matched by exact value in Compose UI tests, so renaming them needs
    // matching test changes.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .background(ColorSpec.Background3)
            .testTag("shoppingBag:bagSyncBanner")
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all width left after the button and the 16 dp gap, so a
            // long message wraps to at most two lines and ends in an ellipsis rather than pushing
            // the button out.
            Text(
                text = stringResource(R.string.shoppingbag_bolsaActualizadaUltimaSesion),
                style = TextSpec.Title.M,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
            // Because the Row uses Alignment.Top, the button stays at the top edge when the text
            // wraps to two lines.
            IconButton(
                icon = R.drawable.ic_close_m,
                modifier = Modifier.testTag("shoppingBag:closeSyncBanner"),
                contentDescription = stringResource(R.string.accessibility_close_button),
                onClick = onCloseBannerClick,
            )
        }
    }
}
