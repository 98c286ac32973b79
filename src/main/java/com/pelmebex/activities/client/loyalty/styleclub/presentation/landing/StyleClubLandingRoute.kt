/*
 * Shows the style club landing screen, driven by the state that StyleClubLandingViewModel exposes.
 * StyleClubLandingRoute collects that state and shows a full-screen loader while it is IddleState.
 * Once it is ContentState, the route passes each section's UIContentState and the view model's
 * retry methods down to Content. Content lays out a top bar, a tab row and the for-me tab.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabItem
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.Tabs
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader

@Composable
internal fun StyleClubLandingRoute(
    model: StyleClubLandingViewModel = hiltViewModel(),
    onBackPressed: () -> Unit
) {
    // Collection follows the lifecycle, so each new state the view model emits recomposes this
    // route only while the screen is at least started.
    val state by model.state.collectAsStateWithLifecycle()

    // The delegated state is copied into a local val so that the branches can smart-cast it to
    // ContentState and read its fields.
    when (val uiState = state) {
        is UiState.IddleState -> FullScreenAnimatedLoader(true, Modifier.testTag("msc:loader"), 0L)
        is UiState.ContentState -> {
            // Each section keeps its own UIContentState, so one section can fail and be retried
            // without reloading the others. The view model's benefit fields are passed on under
            // the reward names.
            Content(
                vouchers = uiState.vouchers,
                challenges = uiState.challenges,
                rewards = uiState.benefits,
                unannouncedRewards = uiState.unannouncedBenefits,
                onRetryVouchersButtonClick = model::retryLoadVouchers,
                // Retrying challenges does nothing on this screen
                onRetryChallengesButtonClick = {},
                onRetryRewardsButtonClick = model::retryLoadBenefits,
                onBackPressed = onBackPressed,
            )
        }
    }
}

@Composable
private fun Content(
    vouchers: UIContentState,
    challenges: UIContentState,
    rewards: UIContentState,
    unannouncedRewards: UIContentState,
    onRetryVouchersButtonClick: () -> Unit,
    onRetryChallengesButtonClick: () -> Unit,
    onRetryRewardsButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
) {

    // The tab list is rebuilt on every recomposition, because stringResource can only be read
    // inside a composable.
    val tabs = listOf(
        TabItem(
            id = "0",
            title = stringResource(R.string.club_home_forMe_title),
            gaEvent = GaEvent()
        ),
        TabItem(
            id = "2",
            title = stringResource(id = R.string.club_home_getpoints_title),
            gaEvent = GaEvent()
        )
    )

    // The back arrow in the top bar calls the onBackPressed callback that the caller of the route
    // supplied.
    Scaffold(topBar = {
        Topbar(
            title = stringResource(R.string.myAccount_club_title),
            navigationIcon = R.drawable.ic_arrow_back,
            navigationAction = onBackPressed,
            navigationDescription = stringResource(com.pelmebex.activities.R.string.accessibility_back_button),
            modifier = Modifier.testTag("loyaltyTitle"),
        )
    }) { _ ->
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Tabs(
                onTabClicked = { id ->
                },
                tabsList = tabs,
                testTag = "msc",
                modifier = Modifier.padding(16.dp)
            )
            // This tab is drawn under the tab row whatever tab is clicked, since no selected tab
            // is stored here. Reward retries arrive under its draws parameter.
            StyleClubForMeTab(
                vouchers = vouchers,
                challenges = challenges,
                unannouncedBenefits = unannouncedRewards,
                benefits = rewards,
                onRetryVouchersButtonClick = onRetryVouchersButtonClick,
                onRetryChallangesButtonClick = onRetryChallengesButtonClick,
                onRetryDrawsButtonClick = onRetryRewardsButtonClick
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    MangoThemePreviewProviders {
    }
}
