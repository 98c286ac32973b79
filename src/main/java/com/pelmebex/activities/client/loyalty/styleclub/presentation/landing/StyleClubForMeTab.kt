/*
 * Renders the "for me" tab of the style club landing screen as one scrolling list: a points
 * header, then carousels for vouchers, challenges and benefits, then an optional "coming soon"
 * block. Each carousel gets its own UIContentState, empty and error texts, and a retry callback
 * from the caller, so loading and refetching stay outside this file. Detail clicks use the
 * navigator read from the composition local. The points header shows fixed sample values. Three
 * previews render the tab with every state filled, empty, or failed.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.ExperienceCardCarousel
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.ExperienceCardSectionTitle
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.HorizontalExperienceCard
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.drawsTestData
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.mapToNewExperienceCardUiState
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.privateSalesTestData
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.vouchersTestData
import java.util.Locale
import com.pelmebex.activities.client.myaccount.presentation.view.StyleClubGraph
import com.pelmebex.navigator.localNavigator
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Link
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun StyleClubForMeTab(
    modifier: Modifier = Modifier,
    vouchers: UIContentState,
    challenges: UIContentState,
    benefits: UIContentState,
    unannouncedBenefits: UIContentState,
    onRetryVouchersButtonClick: () -> Unit,
    onRetryChallangesButtonClick: () -> Unit,
    onRetryDrawsButtonClick: () -> Unit
) {
    // Read once per composition; the click lambdas below capture this navigator, so navigation
    // goes through whatever localNavigator provides at this point in the tree.
    val navigator = localNavigator.current

    // Each section is its own lazy item, so the header, carousels and coming-soon block scroll
    // together as one list.
    LazyColumn(
        modifier = modifier,
    ) {
        item {
            UserPointsHeader({ })
        }
        item {
            // The carousel decides from state whether to show cards, the empty message or the
            // error message with retry. onDetailClick receives the clicked card's value, which is
            // passed straight to VoucherDetail.
            ExperienceCardCarousel(
                title = stringResource(id = R.string.club_home_vouchers_title),
                state = vouchers,
                emptyStateMessage = stringResource(R.string.club_home_vouchers_noVoucher_text),
                errorStateMessage = stringResource(R.string.club_voucher_error_text),
                testTag = "voucher",
                onDetailClick = {
                    navigator.navigate(StyleClubGraph.Detail.VoucherDetail(it))
                },
                onRetryButtonClick = onRetryVouchersButtonClick,
            )
        }
        item {
            ExperienceCardCarousel(
                title = stringResource(id = R.string.club_home_challenges_title),
                state = challenges,
                emptyStateMessage = stringResource(R.string.club_home_challenges_noChallenge_text),
                errorStateMessage = "No se pueden mostrar tus desafíos en estos momentos. Vuelve a intentarlo en unos segundos.",
                testTag = "challenge",
                onDetailClick = {
                },
                onRetryButtonClick = onRetryChallangesButtonClick,
            )
        }
        item {
            // Retrying a failed benefits load calls onRetryDrawsButtonClick, not a
            // benefits-specific callback.
            ExperienceCardCarousel(
                title = stringResource(id = R.string.club_home_benefits_title),
                state = benefits,
                emptyStateMessage = stringResource(R.string.club_home_benefits_noBenefit_text),
                errorStateMessage = stringResource(R.string.club_levelBenefits_error_text),
                testTag = "benefit",
                onDetailClick = {
                    navigator.navigate(
                        StyleClubGraph.Detail.BenefitDetail(id = it)
                    )
                },
                onRetryButtonClick = onRetryDrawsButtonClick,
            )
        }

        // The block is added only for a Result, and the smart cast makes data readable below. Any
        // other state adds no item, so there is no loading, error or retry UI here.
        // Result(emptyList()) still shows the title with no cards under it.
        if (unannouncedBenefits is UIContentState.Result) {
            item {
                // All coming-soon cards sit in a plain Column inside a single lazy item, so they
                // are composed together rather than lazily one by one.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ExperienceCardSectionTitle(
                        title = stringResource(id = R.string.club_home_comingSoon_title),
                        testTag = "comingSoon"
                    )
                    // Each card opens BenefitDetail with its own id, the same destination used by
                    // the benefits carousel. The cards reuse the "benefit" test tag, so that tag
                    // alone does not tell them apart from the carousel's cards.
                    unannouncedBenefits.data.forEach { benefit ->
                        HorizontalExperienceCard(
                            uiState = benefit,
                            testTag = "benefit",
                            onClick = {
                                navigator.navigate(
                                    StyleClubGraph.Detail.BenefitDetail(id = benefit.id)
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the tier name and points line on the left and a progress link on the right; the link's
 * click runs onCheckProgressClick as given by the caller.
 */
@Composable
private fun UserPointsHeader(onCheckProgressClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed sample tier
            Text(
                stringResource(R.string.club_tier_explorer_text),
                textSpec = TextSpec.Title.XL
            )
            // Fixed sample points and next level threshold
            val pointsText = stringResource(R.string.club_home_points_text, 1012, 1700)
            Text(
                pointsText,
                textSpec = TextSpec.Uppercase.S,
                modifier = Modifier.testTag("msc:userPoints")
            )
        }
        // Weight 1f takes all width the Column and Link leave free, pushing the link to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        Link(
            text = stringResource(id = R.string.club_home_seeProgress_link),
            onClick = onCheckProgressClick,
            modifier = Modifier.testTag("msc:progress")
        )
    }
}


/**
 * The challenges slot reuses the voucher sample data, benefits use private-sale samples and the
 * coming-soon slot uses draw samples. The last two mappers take Locale.getDefault(), so their
 * output follows the preview machine's locale.
 */
@Preview
@Composable
private fun PreviewWithItems() {
    MangoThemePreviewProviders {
        StyleClubForMeTab(
            Modifier,
            UIContentState.Result(vouchersTestData.map { it.mapToNewExperienceCardUiState() }),
            UIContentState.Result(vouchersTestData.map { it.mapToNewExperienceCardUiState() }),
            UIContentState.Result(privateSalesTestData.map { it.mapToNewExperienceCardUiState(Locale.getDefault()) }),
            UIContentState.Result(drawsTestData.map { it.mapToNewExperienceCardUiState(Locale.getDefault()) }),
            { },
            { },
            { }
        )
    }
}

/**
 * Every carousel shows its empty message, and the coming-soon title still appears because an empty
 * Result passes the check at the top of that block.
 */
@Preview
@Composable
private fun PreviewWithoutItems() {
    MangoThemePreviewProviders {
        StyleClubForMeTab(
            Modifier,
            UIContentState.Result(emptyList()),
            UIContentState.Result(emptyList()),
            UIContentState.Result(emptyList()),
            UIContentState.Result(emptyList()),
            { },
            { },
            { }
        )
    }
}

/**
 * Carousels show their error texts with retry buttons that do nothing here, and the coming-soon
 * block is left out because Error is not a Result.
 */
@Preview
@Composable
private fun PreviewError() {
    MangoThemePreviewProviders {
        StyleClubForMeTab(
            Modifier,
            UIContentState.Error(),
            UIContentState.Error(),
            UIContentState.Error(),
            UIContentState.Error(),
            { },
            { },
            { }
        )
    }
}
