/*
 * Shows a centered empty or error block whose title and description switch to no-internet text
 * when the network check is on and the device reports no connection. EmptyState picks the text
 * pair and passes it, with the layout flags, to the private EmptyStateContent. EmptyStateContent
 * stacks an optional icon, the title, the description and an optional button in a full-width
 * padded column. The test tags "emptyState" and screenTag plus "retryButton" let UI tests find the
 * block and its button.
 */
package com.pelmebex.activities.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Full-width empty or error block with one action button (unless showButton is false). Text defaults come from string
 * resources.
 */
@Composable
fun EmptyState(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    screenTag: String = "",
    showIcon: Boolean = true,
    expandedButton: Boolean = true,
    checkNetwork: Boolean = true,
    title: String = stringResource(R.string.error_generic_title),
    description: String = stringResource(R.string.error_generic_subtitle),
    buttonText: String = stringResource(R.string.common_retry),
    noInternetTitle: String = stringResource(R.string.error_noInternet_title),
    noInternetDescription: String = stringResource(R.string.error_noInternet_subtitle),
    showButton: Boolean = true,
) {
    // When checkNetwork is false the || short-circuits, so isNetworkAvailable is never called and
    // the generic texts are shown. The connection is read each time this runs and is not observed,
    // so a change in connectivity shows only after a recomposition.
    val isConnected = !checkNetwork || LocalContext.current.isNetworkAvailable()

    // Title and description swap together as a pair, while buttonText stays the same whether or
    // not the device is connected.
    val (titleText, descriptionText) = if (isConnected) {
        title to description
    } else {
        noInternetTitle to noInternetDescription
    }

    EmptyStateContent(
        modifier = modifier,
        title = titleText,
        description = descriptionText,
        buttonText = buttonText,
        screenTag = screenTag,
        onButtonClick = onButtonClick,
        expandedButton = expandedButton,
        showIcon = showIcon,
        showButton = showButton,
    )
}

@Composable
private fun EmptyStateContent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    screenTag: String,
    onButtonClick: () -> Unit,
    expandedButton: Boolean,
    showIcon: Boolean,
    showButton: Boolean,
) {
    // The "emptyState" tag is chained after the caller's modifier, so it is applied on top of
    // whatever the caller passes.
    Surface(
        modifier = modifier
            .testTag("emptyState"),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (showIcon) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    id = R.drawable.ic_error_outline,
                )
                // This spacer sits inside the icon branch, so hiding the icon also removes its
                // 10dp gap.
                Spacer(modifier = Modifier.height(10.dp))
            }

            Text(text = title, spec = TextSpec.Title.XL, textAlign = TextAlign.Center)

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = description,
                spec = TextSpec.Body.M,
                textAlign = TextAlign.Center,
            )

            // Without the button its gap goes too.
            if (showButton) {
                Spacer(modifier = Modifier.height(32.dp))

                // The tag is screenTag plus "retryButton": with screenTag "home" it is
                // "homeretryButton", and with the default screenTag it is just "retryButton".
                PrimaryButton(
                    text = buttonText,
                    onClick = onButtonClick,
                    modifier = Modifier
                        .onlyIf(condition = expandedButton) {
                            // This is applied only when expandedButton is true; otherwise the
                            // button keeps its own width and is centered by the column.
                            Modifier.fillMaxWidth()
                        }
                        .testTag(screenTag + "retryButton"),
                )
            }
        }
    }
}

@Preview
@Composable
private fun EmptyStatePreview() {
    // Uses every default, including the network check and the string resource texts.
    EmptyState(
        onButtonClick = {},
    )
}
