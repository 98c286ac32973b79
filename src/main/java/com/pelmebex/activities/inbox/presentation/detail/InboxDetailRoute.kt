/*
 * Renders the detail screen for one inbox message from an InboxDetailData value. A scaffold holds
 * a top bar that calls onBackPressed, then a scrollable column with a square image, the title and
 * the description. A footer button is drawn below the scroll area. Pressing that button sends the
 * message's destination URL to openDeeplink. No state is kept here except the scroll position.
 */
package com.pelmebex.activities.inbox.presentation.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.inbox.domain.model.InboxDetailData
import com.pelmebex.activities.inbox.presentation.InboxTopbar
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The caller supplies both callbacks, so navigation and deep-link handling happen outside this
 * composable.
 */
@Composable
fun InboxDetailRoute(
    inboxDetail: InboxDetailData,
    openDeeplink: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    // The background is applied before the system-bar padding, so it fills the area behind the
    // bars while the content is inset from them.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("inboxDetail")
            .background(background.default)
            .padding(WindowInsets.systemBars.asPaddingValues()),
        topBar = {
            InboxTopbar(onBackPressed)
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling column only the height the footer leaves over, which
            // keeps the button pinned at the bottom instead of scrolling away with long text.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The 24dp bottom padding falls inside the square set by aspectRatio, so on a
                // 360dp-wide screen the cropped image is drawn 360dp wide by 336dp tall.
                NewImage(
                    inboxDetail.imageUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .padding(bottom = 24.dp)
                        .testTag("inboxDetail:image"),
                    scale = ContentScale.Crop
                )

                Text(
                    text = inboxDetail.title,
                    style = TextSpec.Title.M,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)
                        .testTag("inboxDetail:title")
                )

                Text(
                    text = inboxDetail.description,
                    style = TextSpec.Body.M,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                        .testTag("inboxDetail:description")
                )
            }

            // The footer sits outside the scrolling column, so it stays visible at any scroll
            // position.
            StickyFooter(inboxDetail, openDeeplink)
        }
    }
}

@Composable
private fun StickyFooter(
    data: InboxDetailData,
    openDeeplink: (String) -> Unit
) {
    val deepLink = data.salesForceKeys.destinationUrl
    val ctaButtonText = data.ctaButton
    // The button is shown only when both the CTA text and the destination URL are present. A null
    // or empty CTA, or an empty URL, leaves the footer blank.
    if (!ctaButtonText.isNullOrEmpty() && deepLink.isNotEmpty()) {
        PrimaryButton(
            text = data.ctaButton,
            onClick = { openDeeplink(deepLink) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .testTag("inboxDetail:button")
        )
    }
}
