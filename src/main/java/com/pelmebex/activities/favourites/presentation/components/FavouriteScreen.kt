/*
 * Composable UI for the favourites screen's error and empty states. Error chooses its title and
 * subtitle strings from whether this is the first attempt, then hands them and the retry callback
 * to the shared EmptyState. EmptyList lays out a centered column: a title, personalized when a
 * name is supplied, followed by two benefit rows. The two previews render each Error variant.
 */
package com.pelmebex.activities.favourites.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Preview with firstAttempt true, which shows the retry copy.
 */
@Preview(showBackground = true)
@Composable
fun ErrorPreviewFirstAttempt() {
    Error(firstAttempt = true)
}

/**
 * Preview with firstAttempt false, which shows the final error copy.
 */
@Preview(showBackground = true)
@Composable
fun ErrorPreviewSecondAttempt() {
    Error(firstAttempt = false)
}

/**
 * The defaults let it render with no arguments, as the previews do; the default onRetryClick is a
 * no-op, so the button does nothing unless the caller passes a handler.
 */
@Composable
fun Error(
    firstAttempt: Boolean = true,
    onRetryClick: () -> Unit = {},
) {
    // A Pair is destructured so that both strings come from the same branch. firstAttempt true
    // gives the retry title and subtitle; false gives the plain title and body copy.
    val (title, subtitle) = if (firstAttempt) {
        stringResource(id = R.string.error500_wishlist_retry_title) to
                stringResource(id = R.string.error500_wishlist_retry_subtitle)
    } else {
        stringResource(id = R.string.error500_wishlist_title) to
                stringResource(id = R.string.error500_wishlist_bodycopy)
    }

    EmptyState(
        onButtonClick = onRetryClick,
        modifier = Modifier.fillMaxSize(),
        title = title,
        description = subtitle,
    )
}

@Composable
fun EmptyList(name: String? = null) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 126.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a non-null name, it is passed as the format argument of the logged-in title; with
        // null, the generic title is used instead.
        val title = name?.let { stringResource(R.string.favoritos_FavoriteEmptyTitleLogged, it) }
            ?: stringResource(R.string.favoritos_FavoriteEmptyTitle)

        Spacer(
            modifier = Modifier.height(56.dp)
        )
        // The "emptyListTitle" test tag lets UI tests find this title node.
        Text(
            text = title,
            modifier = Modifier.testTag("emptyListTitle"),
            textSpec = TextSpec.Title.L,
            textAlign = TextAlign.Center
        )

        Spacer(
            modifier = Modifier.height(19.dp)
        )

        // This row and the one below share one layout: a done icon, a 4dp gap, then small regular
        // body text.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(id = R.drawable.ic_done)
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.wishlist_emptyState_firstBenefit_bodycopy),
                textSpec = TextSpec.Body.S.Regular,
            )
        }

        Spacer(
            modifier = Modifier.height(19.dp)
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(id = R.drawable.ic_done)
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.wishlist_emptyState_secondBenefit_bodycopy),
                textSpec = TextSpec.Body.S.Regular,
            )
        }
    }
}
