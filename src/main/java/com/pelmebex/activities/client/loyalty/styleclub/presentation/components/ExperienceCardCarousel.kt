/*
 * Shows one titled section of experience cards for a UIContentState. A result with items becomes a
 * Carousel of cards. An empty result becomes the title with an empty-state message. An error
 * becomes the title, an error message and a retry button. ExperienceCardSectionTitle supplies the
 * same heading and test tag in all three branches, and three previews drive the composable with an
 * empty result, an error and a one-card result.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.styleclub.presentation.landing.UIContentState
import com.pelmebex.ui.foundation.Carousel
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.theme.getContent
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun ExperienceCardCarousel(
    title: String,
    state: UIContentState,
    emptyStateMessage: String,
    errorStateMessage: String,
    testTag: String,
    onDetailClick: (String) -> Unit,
    onRetryButtonClick: () -> Unit
) {
    when (state) {
        is UIContentState.Result -> {
            // An empty data list does not render an empty Carousel. It falls through to the else
            // branch, which shows emptyStateMessage under the title.
            if (state.data.isNotEmpty()) {
                Carousel(
                    header = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            modifier = Modifier.padding(bottom = 16.dp)
                        ) {
                            // The title sits inside a Column with 16.dp bottom padding, so the
                            // header keeps a gap above the cards.
                            ExperienceCardSectionTitle(title, testTag)
                        }
                    }) {
                    // items is given only the count, and each index is then read back from
                    // state.data. Inside with, id and this refer to that card's state, so a click
                    // passes the card's own id to onDetailClick.
                    items(state.data.size) { index ->
                        with(state.data[index]) {
                            // Every card gets the same section testTag, so tests tell sections
                            // apart by tag but not cards within one section.
                            VerticalExperienceCard(
                                uiState = this,
                                onClick = { onDetailClick(id) },
                                testTag = testTag
                            )
                        }
                    }
                }
            } else {
                // The empty state uses 16.dp padding around the whole Column because there is no
                // Carousel to supply spacing.
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(16.dp)
                ) {
                    ExperienceCardSectionTitle(title, testTag)
                    // The end padding keeps the subtle message from running to the right edge
                    // beyond the title's padding.
                    Text(
                        modifier = Modifier.padding(end = 16.dp),
                        text = emptyStateMessage,
                        style = TextSpec.Body.S,
                        color = getContent().subtle
                    )
                }
            }
        }

        is UIContentState.Error -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(16.dp)
            ) {
                ExperienceCardSectionTitle(title, testTag)
                // The error text uses the default Text styling, unlike the empty-state message,
                // which sets a style and the subtle colour.
                Text(errorStateMessage)
                // The button shows Loading while state.isLoading is true and Enabled otherwise.
                // Its tag adds ":retry" to the title's tag, giving "msc:carrousel:voucher:retry"
                // in the previews.
                SecondaryButton(
                    text = stringResource(R.string.club_error_retry_button),
                    onClick = onRetryButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("msc:carrousel:$testTag:retry"),
                    state = if (state.isLoading) ButtonState.Loading else ButtonState.Enabled
                )
            }
        }
    }
}

/**
 * This is the shared heading for every branch. With testTag "voucher" its tag is
 * "msc:carrousel:voucher", which the retry button's tag builds on.
 */
@Composable
fun ExperienceCardSectionTitle(
    title: String,
    testTag: String
) {
    Text(
        text = title,
        modifier = Modifier.testTag("msc:carrousel:$testTag"),
        style = TextSpec.Title.M
    )
}

// Previews

@Composable
@PreviewLightDark
@Preview(name = "Empty State")
private fun ExperienceCardCarouselEmptyStatePreview() {
    val title = stringResource(R.string.club_home_vouchers_title)
    val emptyStateMessage = stringResource(R.string.club_home_vouchers_noVoucher_text)
    val errorMessage = stringResource(R.string.club_voucher_error_text)
    // The state is typed as UIContentState, not Result, so the preview goes through the same when
    // dispatch as real callers.
    val state: UIContentState =
        UIContentState.Result(data = emptyList())
    ExperienceCardCarousel(
        title = title,
        state = state,
        emptyStateMessage = emptyStateMessage,
        errorStateMessage = errorMessage,
        testTag = "voucher",
        onDetailClick = {},
        onRetryButtonClick = {}
    )
}

@Composable
@PreviewLightDark
@Preview(name = "Error State")
private fun ExperienceCardCarouselErrorStatePreview() {
    val title = stringResource(R.string.club_home_vouchers_title)
    val emptyStateMessage = stringResource(R.string.club_home_vouchers_noVoucher_text)
    val errorMessage = stringResource(R.string.club_voucher_error_text)
    val state: UIContentState =
        UIContentState.Error()
    ExperienceCardCarousel(
        title = title,
        state = state,
        emptyStateMessage = emptyStateMessage,
        errorStateMessage = errorMessage,
        testTag = "voucher",
        onDetailClick = {},
        onRetryButtonClick = {}
    )
}

@Composable
@PreviewLightDark
@Preview(name = "Single card")
private fun VerticalExperienceCardCarouselPreview() {
    val title = stringResource(R.string.club_home_vouchers_title)
    val emptyStateMessage = stringResource(R.string.club_home_vouchers_noVoucher_text)
    val errorMessage = stringResource(R.string.club_voucher_error_text)
    // subList(0, 1) keeps only the first test voucher, so vouchersTestData must hold at least one
    // entry or subList throws. The mapping turns that voucher into the card state the Carousel
    // reads.
    val vouchers = vouchersTestData.subList(0, 1).map { voucher -> voucher.mapToNewExperienceCardUiState() }
    val state: UIContentState =
        UIContentState.Result(data = vouchers)
    ExperienceCardCarousel(
        title = title,
        state = state,
        emptyStateMessage = emptyStateMessage,
        errorStateMessage = errorMessage,
        testTag = "voucher",
        onDetailClick = {},
        onRetryButtonClick = {}
    )
}
